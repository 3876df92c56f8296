/*
 * Binds each expense record into the item_expenserecord layout through data binding, then fills
 * the time, payment channel and amount fields by hand. The record is set as the binding's item
 * variable and the pending bindings are executed at once, so the manual setText calls run after
 * the binding's own expressions and take precedence over them.
 */
package com.evvezo.massage.client.ui.adapter;

import android.content.Context;

import com.evvezo.massage.client.BR;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.adapter.BaseAdapter;
import com.evvezo.massage.client.base.adapter.BaseViewHolder;
import com.evvezo.massage.client.bean.SuccessInfoBean502;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.databinding.ExpenseRecordDatebing;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.utils.DoubleCalculation;

import java.util.List;

public class ExpenseRecordAdapter extends BaseAdapter<SuccessInfoBean502.ResultBean> {

    private Context context;
    private List<SuccessInfoBean502.ResultBean> list;
    /**
     * Holds the binding of the most recently bound row and is reassigned on every bind.
     */
    private ExpenseRecordDatebing ordersDatebing;

    public ExpenseRecordAdapter(Context context, List<SuccessInfoBean502.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getInflate() {
        return R.layout.item_expenserecord;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (list != null) {
            SuccessInfoBean502.ResultBean item = list.get(position);

            ordersDatebing = (ExpenseRecordDatebing) holder.getBinding();
            ordersDatebing.setVariable(BR.item, item);
            ordersDatebing.executePendingBindings();
            // The creation time is a long and is shown with the pattern year/month/day
            // hour:minute.
            ordersDatebing.tvExitemMonthDay.setText(DateUtil.longToString(list.get(position).getCreateTime(), "yyyy/MM/dd HH:mm"));
            // Trade types 1, 2 and 3 map to a channel name; any other value clears the text, so a
            // recycled row keeps none of the previous record's label.
            if (Constant.ZHIFUBAO == list.get(position).getTradeType()) {
                ordersDatebing.tvExitemPaywith.setText("支付宝支付");
            } else if (Constant.WEIXING == list.get(position).getTradeType()) {
                ordersDatebing.tvExitemPaywith.setText("微信支付");
            } else if (Constant.YUE == list.get(position).getTradeType())
                ordersDatebing.tvExitemPaywith.setText("余额支付");
            else
                ordersDatebing.tvExitemPaywith.setText("");
            // DoubleCalculation formats the amount, which is then shown with a leading minus sign
            // and a 元 suffix, so an amount X is displayed as -X元.
            ordersDatebing.tvExitemCoast.setText("-" + DoubleCalculation.doubleCaculat(list.get(position).getAmount()) + "元");
        }
    }

}
