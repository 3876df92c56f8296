/*
 * Lists the user's orders; each row shows a store header, the paid amount and one inflated
 * sub-view for each service detail of the order. Every bind clears and rebuilds these sub-views.
 * getProductView wires each sub-view to open the detail screen, to toggle the technician's
 * favourite flag, or, for finished orders, to open the evaluation screen. A favourite toggle goes
 * through changeScState, which updates every detail with that technician across all orders and
 * rebinds the affected rows, and then the hosting MyOrdersActivity is told of the change. The
 * click handlers cast the context to MyOrdersActivity, so the adapter must be created with that
 * activity.
 */
package com.evvezo.massage.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.common.image.ImageLoader;
import com.evvezo.massage.client.BR;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.adapter.BaseAdapter;
import com.evvezo.massage.client.base.adapter.BaseViewHolder;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.databinding.OrdersDatebing;
import com.evvezo.massage.client.ui.account.MyOrdersActivity;
import com.evvezo.massage.client.ui.account.OrderMoreActivity;
import com.evvezo.massage.client.ui.account.OrderdetailActivity;
import com.evvezo.massage.client.ui.account.OrdersEvaluateActivity;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.utils.DoubleCalculation;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.view.ShapedImageView;

import java.util.List;

public class MyOrdersAdapter extends BaseAdapter<SuccessInfoBean500.ResultBean> {

    private Context context;

    private List<SuccessInfoBean500.ResultBean> list;

    private int teId;

    /**
     * Holds the binding of the most recently bound row and is reassigned on every bind.
     */
    private OrdersDatebing ordersDatebing;

    public MyOrdersAdapter(Context context, List<SuccessInfoBean500.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // The id of each row is its position in the list.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getInflate() {
        return R.layout.item_orders_more;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (list != null) {
            SuccessInfoBean500.ResultBean item = list.get(position);

            ordersDatebing = (OrdersDatebing) holder.getBinding();
            ordersDatebing.setVariable(BR.item, item);
            ordersDatebing.executePendingBindings();

            //店铺名
            ordersDatebing.tvOrdersDian.setText(list.get(position).getClubName());

            //实付
            ordersDatebing.tvOrdersActuallyPaid.setText(DoubleCalculation.doubleCaculat(list.get(position).getPayableAmount()) + "元");

            // Removes the detail views added by the row's previous bind; without this, a recycled
            // row would show the details of both orders.
            ordersDatebing.ordersMoreLayout.removeAllViews();
            for (final SuccessInfoBean500.ResultBean.UserOrdersDetailBean pd : list.get(position).getUserOrdersDetail()) {
                ordersDatebing.ordersMoreLayout.addView(getProductView(pd, position));
            }
            // The arrow shows only when the order has two or more details; with zero or one detail
            // it is hidden.
            if (list.get(position).getUserOrdersDetail().size() <= 1) {
                ordersDatebing.ivGodetailXq.setVisibility(View.GONE);
            } else {
                ordersDatebing.ivGodetailXq.setVisibility(View.VISIBLE);
            }

            // With exactly one detail, a tap on the store header opens that detail directly. With
            // any other count, including zero, it opens the multi-detail screen, passing the whole
            // detail list as JSON and StoreId as a String.
            ordersDatebing.layoutOrdersDian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).getUserOrdersDetail().size() == 1) {
                        Intent i = new Intent(context, OrderdetailActivity.class);
                        i.putExtra("OrderNumber", list.get(position).getOrderCode());
                        i.putExtra("StoreName", list.get(position).getClubName());
                        // OrderdetailActivity reads StoreId as an int, as the per-detail click
                        // below sends it.
                        i.putExtra("StoreId", list.get(position).getStoreId());
                        // The single detail is serialised with GsonHelper so it can travel as a
                        // String extra.
                        i.putExtra("OrderDetail", GsonHelper.toJson(list.get(position).getUserOrdersDetail().get(0)));
                        context.startActivity(i);
                    } else {
                        Intent i = new Intent(context, OrderMoreActivity.class);
                        i.putExtra("OrderNumber", list.get(position).getOrderCode());
                        i.putExtra("StoreName", list.get(position).getClubName());
                        i.putExtra("StoreId", String.valueOf(list.get(position).getStoreId()));
                        i.putExtra("ListOrderDetail", GsonHelper.toJson(list.get(position).getUserOrdersDetail()));
                        context.startActivity(i);
                    }
                }
            });
        }
    }

    /**
     * desc:动态创建view
     *
     * @param pd
     * @return View
     */
    private View getProductView(final SuccessInfoBean500.ResultBean.UserOrdersDetailBean pd, final int position) {

        // The reservation time is a long and is formatted as year/month/day hour:minute.
        String startTime = DateUtil.longToString(pd.getReserveTime(), "yyyy/MM/dd HH:mm");

        // Inflated with no parent; onBindViewHolder adds the returned view to ordersMoreLayout.
        View productView = LinearLayout
                .inflate(context, R.layout.orders_more_item, null);

        ((TextView) productView.findViewById(R.id.tv_dingdan_state)).setText(pd.getOrderCondition());//订单状态
        ((TextView) productView.findViewById(R.id.tv_orders_startTime)).setText(startTime);//时间
        ((TextView) productView.findViewById(R.id.tv_orders_project)).setText(pd.getMassageProductName());//项目名称
        ((TextView) productView.findViewById(R.id.tv_orders_jishi)).setText(pd.getTechnicianName() + " \t" +
                pd.getTechnicianPrice() + "元/" +
                " 分钟");//技师，价格

        // A tap on the detail body opens the detail screen for this one detail, with the parent
        // order's code, store name and store id, and then applies the pop_alpha fade transition.
        productView.findViewById(R.id.layout_relative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, OrderdetailActivity.class);

                i.putExtra("OrderNumber", list.get(position).getOrderCode());
                i.putExtra("StoreName", list.get(position).getClubName());
                i.putExtra("OrderDetail", GsonHelper.toJson(pd));
                i.putExtra("StoreId", list.get(position).getStoreId());
                context.startActivity(i);
                ((MyOrdersActivity) context).overridePendingTransition(R.anim.pop_alpha_in, R.anim.pop_alpha_out);
            }
        });

        productView.findViewById(R.id.ll_collect_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A flag of 1 means the technician is a favourite, so a tap sends 0; any other
                // value sends 1. Local state changes first so that the rows redraw, and then
                // MyOrdersActivity receives the new value, the technician id and the name.
                // Integer.valueOf parses the id from a String and throws NumberFormatException if
                // the text is not numeric.
                if (pd.getCollectFlag() == 1) {
                    changeScState(Integer.valueOf(pd.getTechnicianID()), 0);
                    ((MyOrdersActivity) context).collect(0, Integer.valueOf(pd.getTechnicianID()), pd.getTechnicianName());
                } else {
                    changeScState(Integer.valueOf(pd.getTechnicianID()), 1);
                    ((MyOrdersActivity) context).collect(1, Integer.valueOf(pd.getTechnicianID()), pd.getTechnicianName());
                }
            }
        });

        //图片网址
        if (!TextUtils.isEmpty(pd.getImgUrl())) {
            // A non-empty image URL is loaded through ImageLoader; a null or empty URL falls back
            // to the iv_default picture.
            ImageLoader.getInstance().image(context, pd.getImgUrl(),
                    (ShapedImageView) productView.findViewById(R.id.menuleft_imghead));
        } else {
            ((ShapedImageView) productView.findViewById(R.id.menuleft_imghead)).setImageDrawable(context
                    .getResources().getDrawable(R.mipmap.iv_default));
        }

        // The favourite icon, label and colour follow the flag: 1 gives the chosen icon with 已收藏,
        // and any other value gives the normal icon with 收藏.
        if (pd.getCollectFlag() == 1) {
            ((ImageView) productView.findViewById(R.id.iv_collect_sc)).setImageDrawable(context
                    .getResources().getDrawable(R.mipmap.icon_order_collection_choose));
            ((TextView) productView.findViewById(R.id.tv_collect_sc)).setText("已收藏");
            ((TextView) productView.findViewById(R.id.tv_collect_sc)).setTextColor(context
                    .getResources().getColor(R.color.color_val_83C582));
        } else {
            ((ImageView) productView.findViewById(R.id.iv_collect_sc)).setImageDrawable(context
                    .getResources().getDrawable(R.mipmap.icon_order_collection_normal));
            ((TextView) productView.findViewById(R.id.tv_collect_sc)).setText("收藏");
            ((TextView) productView.findViewById(R.id.tv_collect_sc)).setTextColor(context
                    .getResources().getColor(R.color.color_val_203736));
        }

        // If the trimmed state is anything other than 已结束, the state text gets color_val_83C582
        // and the evaluate button is hidden. If the state is 已结束, the text turns grey and the
        // button shows only when getDiscussTime() is 1. The state must not be null, because it is
        // trimmed here.
        if (!pd.getOrderCondition().trim().equals("已结束")) {

            ((TextView) productView.findViewById(R.id.tv_dingdan_state)).setTextColor(context
                    .getResources().getColor(R.color.color_val_83C582));//订单状态
            ((TextView) productView.findViewById(R.id.tv_dingdan_state_name)).setTextColor(context
                    .getResources().getColor(R.color.color_val_83C582));//订单状态

            productView.findViewById(R.id.btn_orders).setVisibility(View.GONE);

        } else {

            ((TextView) productView.findViewById(R.id.tv_dingdan_state)).setTextColor(context
                    .getResources().getColor(R.color.color_val_999999));//订单状态

            ((TextView) productView.findViewById(R.id.tv_dingdan_state_name)).setTextColor(context
                    .getResources().getColor(R.color.color_val_999999));//订单状态
            if (pd.getDiscussTime() == 1) {
                productView.findViewById(R.id.btn_orders).setVisibility(View.VISIBLE);
            } else {
                productView.findViewById(R.id.btn_orders).setVisibility(View.GONE);
            }

            // The listener is set even while the button is hidden. It sends the detail's id, the
            // detail as JSON and the store name to the evaluation screen.
            productView.findViewById(R.id.btn_orders).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, OrdersEvaluateActivity.class);
                    i.putExtra("OrderId", pd.getID());
                    i.putExtra("OrderBean", GsonHelper.toJson(pd));
                    i.putExtra("StoreName", list.get(position).getClubName());
                    context.startActivity(i);
                }
            });
        }

        return productView;
    }

    //一个订单全部收藏了或者取消了收藏，单个技师收藏或取消收藏
    private void changeScState(int tid, int value) {
        // Every detail in every order whose technician id equals tid takes the new flag. For
        // example, a technician who appears in the orders at indexes 0 and 3 causes both rows to
        // rebind. The Integer from valueOf is unboxed against the int tid, so the ids are compared
        // by value.
        for (SuccessInfoBean500.ResultBean rb : list) {
            List<SuccessInfoBean500.ResultBean.UserOrdersDetailBean> userOrdersDetail = rb.getUserOrdersDetail();
            for (SuccessInfoBean500.ResultBean.UserOrdersDetailBean ud : userOrdersDetail) {
                if (Integer.valueOf(ud.getTechnicianID()) == tid) {
                    ud.setCollectFlag(value);
                    // indexOf returns the first order equal to rb. A row with several matching
                    // details is notified once for each match.
                    notifyItemChanged(list.indexOf(rb));
                }
            }
        }
    }

}
