/*
 * Binds one store's order details into RecyclerView rows showing product, reserve time, state,
 * technician rate, price and the store name given at construction. onCreateViewHolder inflates
 * item_ordermore, and the ViewHolder looks up its views once. onBindViewHolder fills those views
 * from the list entry at the bound position and attaches two click handlers that start other
 * activities. The store name and store id are shared by every row, while all other row data comes
 * from the list entry. Item ids are the positions themselves.
 */
package com.evvezo.massage.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.common.image.ImageLoader;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.ui.account.OrdersEvaluateActivity;
import com.evvezo.massage.client.ui.account.StoreNaviActivity;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.utils.DoubleCalculation;
import com.evvezo.massage.client.utils.GsonHelper;

import java.util.List;

public class OrderMoreAdapter extends RecyclerView.Adapter<OrderMoreAdapter.ViewHolder> {

    /**
     * Backing list read by every bind, by both click handlers and by getItemCount; it is held by
     * reference, so the caller must notify the adapter after changing it.
     */
    private List<SuccessInfoBean500.ResultBean.UserOrdersDetailBean> mList;
    private Context mContext;
    /**
     * Shared by every row: storeName is shown in each row and sent to the evaluate screen, and
     * storeId is sent to the navigation screen.
     */
    private String storeName, storeId;
    /**
     * Set by setOnItemClickListener and null until then.
     */
    private OrderMoreAdapter.OnItemClickListener mOnItemClickListener = null;

    public OrderMoreAdapter(List<SuccessInfoBean500.ResultBean.UserOrdersDetailBean> mList, Context mContext, String storeName,String storeId) {
        this.mList = mList;
        this.mContext = mContext;
        this.storeName = storeName;
        this.storeId = storeId;
    }

    /**
     * 设置接口
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OrderMoreAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public OrderMoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordermore, parent, false);
        OrderMoreAdapter.ViewHolder viewHolder = new OrderMoreAdapter.ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderMoreAdapter.ViewHolder holder, final int position) {
        // TextUtils.isEmpty treats null and "" alike, so both get the default drawable, which also
        // replaces any image left on a recycled holder.
        if (!TextUtils.isEmpty(mList.get(position).getImgUrl())) {
            ImageLoader.getInstance().image(mContext, mList.get(position).getImgUrl(), holder.ivHead);
        } else {
            holder.ivHead.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.iv_default));
        }
        // The reserve time goes through DateUtil.longToString with the pattern yyyy/MM/dd HH:mm,
        // giving year/month/day followed by hour:minute.
        String startTime = DateUtil.longToString(mList.get(position).getReserveTime(), "yyyy/MM/dd HH:mm");
        holder.tvProject.setText(mList.get(position).getMassageProductName());
        holder.tvStartTime.setText(startTime);
        holder.tvState.setText(mList.get(position).getOrderCondition());
        // The technician name and per-minute rate are joined with a line break, and the rate is
        // passed through DoubleCalculation.doubleCaculat before the unit text is added.
        holder.tvJS.setText(mList.get(position).getTechnicianName() + " \n" + DoubleCalculation.doubleCaculat(Double.valueOf(mList.get(position).getTechnicianPrice())) + "元/ 分钟");
        holder.tvSF.setText(DoubleCalculation.doubleCaculat(mList.get(position).getSuitPrice()) + "元");
        holder.tvMD.setText(storeName);
        // Only an order whose condition text equals 已结束 gets grey state text and may show the
        // evaluate button. Every other state gets green text and always hides the button, so each
        // branch sets all three views and undoes what a recycled holder carried.
        if (mList.get(position).getOrderCondition().equals("已结束")) {
            holder.tvDDZt.setTextColor(mContext.getResources().getColor(R.color.color_val_999999));
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color_val_999999));
            // The evaluate button shows only when the order can still be evaluated, and is hidden
            // otherwise, so a recycled holder keeps none of its earlier visibility.
            if (mList.get(position).getDiscussTime() == 1) {
                holder.btnEvalution.setVisibility(View.VISIBLE);
            } else {
                holder.btnEvalution.setVisibility(View.GONE);
            }
        } else {
            holder.tvDDZt.setTextColor(mContext.getResources().getColor(R.color.color_val_83C582));
            holder.tvState.setTextColor(mContext.getResources().getColor(R.color.color_val_83C582));
            holder.btnEvalution.setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind so a recycled holder acts on its current row;
        // this one opens store navigation with the shared store id under the key StoreID.
        holder.tvGoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent i = new Intent(mContext, StoreNaviActivity.class);
                i.putExtra("StoreID",storeId);
                mContext.startActivity(i);
            }
        });
        // The position is the one captured at bind time. The evaluate screen receives the order
        // id, the whole bean serialized to JSON by GsonHelper, and the shared store name.
        holder.btnEvalution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, OrdersEvaluateActivity.class);
                i.putExtra("OrderId", mList.get(position).getID());
                i.putExtra("OrderBean", GsonHelper.toJson(mList.get(position)));
                i.putExtra("StoreName", storeName);
                mContext.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views, found once in the constructor so later binds need no findViewById
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvState, tvStartTime, tvProject, tvJS, tvSF, tvMD, tvGoStore, tvDDZt;
        Button btnEvalution;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ivHead = itemLayoutView.findViewById(R.id.menuleft_imghead);
            tvState = itemLayoutView.findViewById(R.id.tv_state_zt);
            tvStartTime = itemLayoutView.findViewById(R.id.tv_time_kssj);
            tvProject = itemLayoutView.findViewById(R.id.tv_product_fwxm);
            tvJS = itemLayoutView.findViewById(R.id.tv_nameprice_mzhdj);
            tvSF = itemLayoutView.findViewById(R.id.tv_cost_sf);
            tvMD = itemLayoutView.findViewById(R.id.tv_name_yymd);
            tvGoStore = itemLayoutView.findViewById(R.id.tv_navi_gostore);
            tvDDZt = itemLayoutView.findViewById(R.id.tv_dingdan_zt);
            btnEvalution = itemLayoutView.findViewById(R.id.btn_orders);
        }
    }

    /**
     * The position serves as the id, so ids follow list order rather than the orders themselves.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        /**
         * Callback carrying a price and a position.
         */
        void onItemClick(double price, int position);
    }
}
