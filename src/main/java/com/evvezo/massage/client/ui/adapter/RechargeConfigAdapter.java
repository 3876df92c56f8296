/*
 * Shows recharge offers as rows, each with its recharge and bonus amounts and a choice button, and
 * marks at most one row as chosen. tempPosition holds the chosen index. A click rebinds the old
 * and new rows, stores the new index, reports the offer's id and amount to the listener set by
 * setOnchoiced, and then asks the hosting RechargeActivity to update its submit button. The
 * Activity passed in must therefore be a RechargeActivity, and a listener must be set before the
 * first click.
 */
package com.evvezo.massage.client.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean504;
import com.evvezo.massage.client.ui.account.RechargeActivity;

import java.util.List;

public class RechargeConfigAdapter extends RecyclerView.Adapter<RechargeConfigAdapter.ViewHolder> {

    private List<SuccessInfoBean504.ResultBean> mConfigs;
    private Activity mContext;
    /**
     * Index of the chosen offer; -1 means nothing is chosen, so no row shows as chosen on first
     * display.
     */
    private int tempPosition = -1;
    private OnChoiceListener mOnChoiceListener = null;

    public RechargeConfigAdapter(List<SuccessInfoBean504.ResultBean> mConfigs, Activity mContext) {
        this.mConfigs = mConfigs;
        this.mContext = mContext;
    }

    /**
     * 设置接口
     *
     */
    public void setOnchoiced(OnChoiceListener onItemChoice) {
        mOnChoiceListener = onItemChoice;
    }

    @Override
    public RechargeConfigAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rechargeconfig, parent, false);
        RechargeConfigAdapter.ViewHolder viewHolder = new RechargeConfigAdapter.ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RechargeConfigAdapter.ViewHolder holder, final int position) {
        if (position != mConfigs.size()) {
            // The label joins the recharge amount and the bonus amount; for example, amounts 100
            // and 20 give 充100送20.
            holder.tvConfigValue.setText("充" + mConfigs.get(position).getRechargeAmount() + "送" + mConfigs.get(position).getPresentAmount());
            // Both branches set colour, background and text, so a recycled holder never keeps
            // another row's chosen look.
            if (tempPosition == position) {
                holder.tvChoice.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvChoice.setBackground(mContext.getResources().getDrawable(R.drawable.timechoicefill_shape2));
                holder.tvChoice.setText("已选择");
            } else {
                holder.tvChoice.setTextColor(mContext.getResources().getColor(R.color.color_val_83C582));
                holder.tvChoice.setBackground(mContext.getResources().getDrawable(R.drawable.recharge_shape1));
                holder.tvChoice.setText("选择");
            }
            holder.tvChoice.setId(position);
            holder.tvChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebinding the old index before storing the new one redraws it as unchosen,
                    // and rebinding the clicked row redraws it as chosen; for example, moving from
                    // row 0 to row 2 rebinds both of those rows.
                    notifyItemChanged(tempPosition);
                    notifyItemChanged(position);
                    tempPosition = position;
                    // The listener gets the offer's recharge id and amount string before the
                    // activity refreshes its submit button.
                    mOnChoiceListener.onItemClick(mConfigs.get(position).getRechargeID(), mConfigs.get(position).getRechargeAmount());
                    ((RechargeActivity) mContext).setSubmitButtonUI();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mConfigs.size();
    }

    /**
     * Holds the label and choice views, found once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvConfigValue, tvChoice;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            tvConfigValue = itemLayoutView.findViewById(R.id.tv_configvalue);
            tvChoice = itemLayoutView.findViewById(R.id.tv_choice);
        }
    }

    /**
     * The position is used as the item id.
     */
    public long getItemId(int position) {
        return position;
    }

    public interface OnChoiceListener {
        /**
         * Receives the chosen offer's id and its amount as text.
         */
        void onItemClick(int rechargeID, String amount);
    }

}
