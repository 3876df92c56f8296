/*
 * Lists coupons with a picture and an expiry date, using a second item layout when types is 2.
 * When flag is 1, each row shows a checkbox whose state is rebuilt on every bind from the
 * tempPosition list. A tap on the row or on the box selects or cancels the coupon and reports a
 * CashObj holding its id, amount and image URLs through OnItemClickListener. The counts limit
 * controls selection: with 1, a new choice replaces the stored position; with any other value, a
 * choice is refused with a toast once the host VouchersActivity reports that many chosen, so the
 * adapter must then live in a VouchersActivity.
 */
package com.evvezo.massage.client.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.example.common.image.ImageLoader;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean503;
import com.evvezo.massage.client.objects.CashObj;
import com.evvezo.massage.client.ui.account.VouchersActivity;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {

    private List<SuccessInfoBean503.ResultBean> mList;
    private Activity mContext;
    /**
     * Only flag == 1 shows the checkboxes and attaches click handlers. Other values give a
     * display-only list.
     */
    private int flag = 0;
    private int types = 1;

    /**
     * Holds the selected positions and is read by every bind. Only the counts == 1 path adds to it
     * here; otherwise entries arrive through setPosition or direct access to this public field.
     */
    public ArrayList<Integer> tempPosition = new ArrayList<>();
    /**
     * Maximum selectable coupons. It stays 0 until setCounts is called.
     */
    private int counts;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mVoulcher;
        CheckBox mChoice;
        TextView mTvTimeEnd;
        RelativeLayout mRlVoucher;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            mVoulcher = itemLayoutView.findViewById(R.id.img_voulchers_djq30);
            mChoice = itemLayoutView.findViewById(R.id.iv_item_normal);
            mTvTimeEnd = itemLayoutView.findViewById(R.id.tv_time_end);
            mRlVoucher = itemLayoutView.findViewById(R.id.rl_voucher);
        }
    }


    public VoucherAdapter(List<SuccessInfoBean503.ResultBean> mList, Activity activity, int flagss, int typee) {
        this.mList = mList;
        this.mContext = activity;
        this.flag = flagss;
        this.types = typee;
    }


    @Override
    public VoucherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView;
        if (types == 2) {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vouchers2, parent, false);
        } else {
            itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vouchers, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final VoucherAdapter.ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(mList.get(position).getImgUrl())) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_voucher);
            ImageLoader.getInstance().load(mContext, mList.get(position).getImgUrl(), holder.mVoulcher, options);
        } else {
            holder.mVoulcher.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.iv_voucher));
        }

        // The expiry timestamp is formatted by DateUtil with the pattern yyyy.MM.dd and prefixed
        // with "至".
        holder.mTvTimeEnd.setText("至" + DateUtil.longToString(mList.get(position).getExpireTime(), "yyyy.MM.dd"));
        if (flag == 1) {
            holder.mChoice.setVisibility(View.VISIBLE);
            // An empty selection list forces every row to unchecked with the normal icon.
            if (tempPosition.size() == 0) {
                holder.mChoice.setChecked(false);
                holder.mChoice.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_voucher_normal));
            } else {
                // position is boxed to an Integer, so contains matches stored position values
                // rather than indexes of the list.
                if (tempPosition.contains(position)) {
                    holder.mChoice.setChecked(true);
                } else {
                    holder.mChoice.setChecked(false);
                }

                if (holder.mChoice.isChecked()) {
                    holder.mChoice.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_voucher_selected));
                } else {
                    holder.mChoice.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_voucher_normal));
                    holder.mChoice.setChecked(false);
                }
            }
            holder.mRlVoucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the checkbox, the row layout does not toggle the box, so the state is
                    // flipped here before the same selection logic the checkbox listener runs.
                    holder.mChoice.setChecked(!holder.mChoice.isChecked());
                    if (mOnItemClickListener != null) {
                        if (holder.mChoice.isChecked()) {
                            // Single-choice mode. For example, with [3] stored, a tap on row 7
                            // turns the list into [7] and refreshes row 3, which rebinds as
                            // unchecked.
                            if (counts == 1) {
                                if (tempPosition.size() > 0) {
                                    int temps = tempPosition.get(0);
                                    tempPosition.clear();
                                    tempPosition.add(position);
                                    notifyItemChanged(temps);
                                } else {
                                    tempPosition.add(position);
                                }
                            } else {

                                // Multi-choice mode asks the host activity for its current count.
                                // For example, with counts 3 and 3 already chosen, the tap is
                                // undone, a toast names the limit and the listener is not told.
                                if (((VouchersActivity) mContext).getChoiceCounts() >= counts) {
                                    holder.mChoice.setChecked(false);
                                    TipsToast.show("该订单最多只可选择" + counts + "张优惠券");
                                    return;
                                }

                            }
                            CashObj cash = new CashObj();
                            cash.setCashId(mList.get(position).getCouponId());
                            cash.setCashRoll(mList.get(position).getAmount());
                            cash.setThumbUrl(mList.get(position).getImgUrls());
                            mOnItemClickListener.onItemClick(cash, position);
                        } else {
                            // The row is rebound from tempPosition before the listener is told of
                            // the cancellation.
                            notifyItemChanged(position);
                            CashObj cash = new CashObj();
                            cash.setCashId(mList.get(position).getCouponId());
                            cash.setCashRoll(mList.get(position).getAmount());
                            cash.setThumbUrl(mList.get(position).getImgUrls());
                            mOnItemClickListener.onCancel(cash, position);
                        }
                    }

                }
            });
            // The box has already toggled itself when this runs, so unlike the row handler it does
            // not flip its state first.
            holder.mChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        if (holder.mChoice.isChecked()) {
                            if (counts == 1) {
                                if (tempPosition.size() > 0) {
                                    int temps = tempPosition.get(0);
                                    tempPosition.clear();
                                    tempPosition.add(position);
                                    notifyItemChanged(temps);
                                } else {
                                    tempPosition.add(position);
                                }
                            } else {

                                if (((VouchersActivity) mContext).getChoiceCounts() >= counts) {
                                    holder.mChoice.setChecked(false);
                                    TipsToast.show("该订单最多只可选择" + counts + "张优惠券");
                                    return;
                                }

                            }
                            CashObj cash = new CashObj();
                            cash.setCashId(mList.get(position).getCouponId());
                            cash.setCashRoll(mList.get(position).getAmount());
                            cash.setThumbUrl(mList.get(position).getImgUrls());
                            mOnItemClickListener.onItemClick(cash, position);
                        } else {
                            notifyItemChanged(position);
                            CashObj cash = new CashObj();
                            cash.setCashId(mList.get(position).getCouponId());
                            cash.setCashRoll(mList.get(position).getAmount());
                            cash.setThumbUrl(mList.get(position).getImgUrls());
                            mOnItemClickListener.onCancel(cash, position);
                        }
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(CashObj cash, int position);

        void onCancel(CashObj cash, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces the selection list by reference. An empty list always refreshes every row.
     * Otherwise the refresh happens only when the largest position is below the list size: with 5
     * coupons, [1, 4] refreshes, while [2, 6] is stored but triggers no redraw.
     */
    public void setPosition(ArrayList<Integer> positions) {
        tempPosition = positions;
        if (positions.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        if (mList.size() > Collections.max(positions)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the limit used by both click handlers. 1 selects single-choice replacement, and any
     * other value is a cap checked against the host activity's count.
     */
    public void setCounts(int counts) {
        this.counts = counts;
    }
}
