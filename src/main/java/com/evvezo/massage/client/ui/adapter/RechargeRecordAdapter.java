/*
 * Binds recharge history entries to rows through data binding. getInflate supplies the row layout
 * id to the base adapter. Each bind sets the item variable, flushes pending bindings, and then
 * sets the pay type, amount and time texts by hand.
 */
package com.evvezo.massage.client.ui.adapter;

import android.content.Context;

import com.evvezo.massage.client.BR;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.adapter.BaseAdapter;
import com.evvezo.massage.client.base.adapter.BaseViewHolder;
import com.evvezo.massage.client.bean.SuccessInfoBean502;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.databinding.RechargeRecordDatebing;
import com.evvezo.massage.client.utils.DateUtil;

import java.util.List;

public class RechargeRecordAdapter extends BaseAdapter<SuccessInfoBean502.ResultBean> {
    private List<SuccessInfoBean502.ResultBean> list;
    private Context context;
    /**
     * Binding of the row bound most recently; it is replaced on every bind.
     */
    private RechargeRecordDatebing ordersDatebing;

    public RechargeRecordAdapter(Context context, List<SuccessInfoBean502.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getInflate() {
        return R.layout.item_rechargerecord;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (list != null) {
            SuccessInfoBean502.ResultBean item = list.get(position);
            ordersDatebing = (RechargeRecordDatebing) holder.getBinding();
            ordersDatebing.setVariable(BR.item, item);
            // Applying the pending bindings here runs the binding pass before the hand-set texts
            // below are written.
            ordersDatebing.executePendingBindings();
            // Only a pay type equal to Constant.ZHIFUBAO gets the first label; any other value
            // gets the second.
            if (Constant.ZHIFUBAO==list.get(position).getPayType()) {
                ordersDatebing.tvReitemZffs.setText("支付宝支付");
            } else {
                ordersDatebing.tvReitemZffs.setText("微信支付");
            }
            // The amount gets a leading plus sign and the 元 unit; for example, amount 50 shows as
            // +50元.
            ordersDatebing.tvReitemCzje.setText("+"+list.get(position).getAmount()+"元");
            // The creation time is formatted as year/month/day hour:minute.
            ordersDatebing.tvReitemMonthDay.setText(DateUtil.longToString(list.get(position).getCreateTime(),"yyyy/MM/dd HH:mm"));
        }
    }


}
