/*
 * Lists the products of an order being confirmed, one row each, with the store name, reserve time,
 * product name, worker name and price. The store name is shared by all rows and comes from the
 * constructor. The reserve time on every row comes from the first product. That first product
 * exists whenever a row is bound, because getItemCount is the list size.
 */
package com.evvezo.massage.client.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.Product510;
import com.evvezo.massage.client.utils.DateUtil;

import java.util.List;

public class ServiceProductAdapter extends RecyclerView.Adapter<ServiceProductAdapter.ViewHolder> {

    private List<Product510> mList;
    private Activity mContext;
    private String storeName;

    public ServiceProductAdapter(List<Product510> mList, String storeName, Activity mContext) {
        this.mList = mList;
        this.mContext = mContext;
        this.storeName = storeName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderconfirm_product, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvMD.setText(storeName);
        // The pattern yyyy年M月d日 HH:mm leaves month and day unpadded; for example, month 3 and day
        // 7 show as 3月7日.
        holder.mTvSJ.setText(DateUtil.longToString(mList.get(0).getReserveTime(), "yyyy年M月d日 HH:mm"));
        holder.mTvXM.setText(mList.get(position).getMassageProductName());
        holder.mTvTLS.setText(mList.get(position).getWorkName());
        // Concatenating with an empty string turns the price into text before it reaches setText.
        holder.mTvSF.setText("" + mList.get(position).getSuitPrice());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the five text views of one row, found once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMD, mTvSJ, mTvXM, mTvTLS, mTvSF;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            mTvMD = itemLayoutView.findViewById(R.id.tv_orderconfirm_yymd);
            mTvSJ = itemLayoutView.findViewById(R.id.tv_orderconfirm_kssj);
            mTvXM = itemLayoutView.findViewById(R.id.tv_orderconfirm_fwxm);
            mTvTLS = itemLayoutView.findViewById(R.id.tv_orderconfirm_fwtls);
            mTvSF = itemLayoutView.findViewById(R.id.tv_orderconfirm_sf);
        }
    }

    /**
     * The position is used as the item id.
     */
    public long getItemId(int position) {
        return position;
    }
}
