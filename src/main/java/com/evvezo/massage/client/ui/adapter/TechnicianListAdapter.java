/*
 * Shows technicians as rows with a photo, name, specialty, price per minute, read-only rating and,
 * for choosable technicians, a wait time. A single chosen row is kept in tempPosition. A click on
 * the choice checkbox, or on the overlay shown in re-choice mode, refreshes the previously chosen
 * row and the clicked row, records the clicked position, and reports it through OnChoiceListener.
 * The listener must be set with setOnchoiced before any such click, because both handlers call it
 * without a null check. A tap on a row's content opens the detail screen with that row serialized
 * to JSON.
 */
package com.evvezo.massage.client.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.common.image.ImageLoader;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean508;
import com.evvezo.massage.client.ui.main.TechnicianDetailActivity;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.view.MyRatingBar;
import com.evvezo.massage.client.view.ShapedImageView;

import java.util.List;

public class TechnicianListAdapter extends RecyclerView.Adapter<TechnicianListAdapter.ViewHolder> {

    private List<SuccessInfoBean508.ResultBean> mList;
    private Activity mContext;
    /**
     * Position of the chosen row; -1 means no row is chosen. Each bind compares its position
     * against this value to decide the selected style.
     */
    private int tempPosition = -1;

    /**
     * A value of 0 switches on re-choice mode, in which choosable rows with a wait time get a
     * clickable overlay and a non-clickable checkbox. Any other value, including the default -1,
     * leaves the checkbox clickable.
     */
    private int reChoiceFlag = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCBChoice;
        TextView mTvName;
        TextView mTvGoodAt;
        ShapedImageView mMain;

        TextView mTvScore;
        TextView mTvTotal;
        TextView mTvPrice;
        TextView mtvWaitTime;
        View topView;
        MyRatingBar mRatingBar;

        RelativeLayout mContent;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            mCBChoice = itemLayoutView.findViewById(R.id.technicianitem_textview_choice);
            mTvName = itemLayoutView.findViewById(R.id.tv_technician_name);
            mTvGoodAt = itemLayoutView.findViewById(R.id.tv_technician_tc);
            mTvScore = itemLayoutView.findViewById(R.id.tv_goodat);
            mTvTotal = itemLayoutView.findViewById(R.id.tv_totaltip);
            mtvWaitTime = itemLayoutView.findViewById(R.id.tv_dengdai_time);
            topView = itemLayoutView.findViewById(R.id.v_top);
            mTvPrice = itemLayoutView.findViewById(R.id.tv_price);
            mContent = itemLayoutView.findViewById(R.id.rel_content);
            mMain = itemLayoutView.findViewById(R.id.technician_imgmain);
            mRatingBar = itemLayoutView.findViewById(R.id.rb_comment);
        }

    }

    public TechnicianListAdapter(List<SuccessInfoBean508.ResultBean> mList, Activity activity) {
        this.mList = mList;
        this.mContext = activity;
    }

    /**
     * Clears the choice. Rows only redraw as unselected once the caller notifies the adapter.
     */
    public void initTempPosition() {
        tempPosition = -1;
    }

    public void setRechoiceFlag(int rechoiceFlag) {
        reChoiceFlag = rechoiceFlag;
    }

    @Override
    public TechnicianListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_technicianinfo, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(mList.get(position).getImgurl())) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_default);
            ImageLoader.getInstance().load(mContext, mList.get(position).getImgurl(), holder.mMain, options);
        } else {
            // A picture that a recycled holder loaded before is cleared off it.
            Glide.with(mContext).clear(holder.mMain);
            holder.mMain.setBackground(mContext.getResources().getDrawable(R.mipmap.iv_default));
        }
        // isChoosable 0 or 2 gives the unavailable style with the wait time hidden. Only 1 can
        // show the chosen state or the overlay.
        if (mList.get(position).getIsChoosable() == 0 || mList.get(position).getIsChoosable() == 2) {

            holder.mCBChoice.setBackground(mContext.getResources().getDrawable(R.drawable.xuanzhe_btn_shape));
            holder.mCBChoice.setTextColor(mContext.getResources().getColor(R.color.color_val_4d00cd7e));
            holder.mtvWaitTime.setVisibility(View.GONE);
        } else {
            // The selected style needs three things: the row is tempPosition, the holder's
            // checkbox is still checked from the tap that triggered the rebind, and the technician
            // is choosable. Every other case resets the text and style and unchecks the box, so a
            // recycled holder never carries a checked state into another row.
            if (tempPosition == position && holder.mCBChoice.isChecked() && mList.get(position).getIsChoosable() == 1) {
                holder.mCBChoice.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mCBChoice.setText("已选择");
                holder.mCBChoice.setBackground(mContext.getResources().getDrawable(R.drawable.timechoicefill_shape2));
            } else {
                holder.mCBChoice.setTextColor(mContext.getResources().getColor(R.color.color_val_83C582));
                holder.mCBChoice.setText("选择");
                holder.mCBChoice.setBackground(mContext.getResources().getDrawable(R.drawable.recharge_shape1));
                holder.mCBChoice.setChecked(false);
            }
        }

        holder.mTvName.setText(mList.get(position).getTechnicianName());
        holder.mTvGoodAt.setText("擅长：" + mList.get(position).getServeFlag());
        holder.mTvPrice.setText(mList.get(position).getUnitPrice() + " 元/ 分钟");

        holder.mRatingBar.setClickable(false);
        holder.mRatingBar.setStar((float) mList.get(position).getScore());

        // The overlay and wait-time line appear only when personalMinutes is nonzero and the
        // technician is choosable (1).
        if (mList.get(position).getPersonalMinutes() != 0 && mList.get(position).getIsChoosable() == 1) {
            if (reChoiceFlag == 0) {
                holder.topView.setVisibility(View.VISIBLE);
                holder.topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both notifications only schedule rebinds, which run after tempPosition
                        // has been updated. The old row then fails the tempPosition test and
                        // redraws unselected, while the tapped row is checked against the new
                        // value.
                        notifyItemChanged(tempPosition);
                        notifyItemChanged(position);
                        tempPosition = position;
                        mOnChoiceListener.cancelTechician();
                    }
                });
                holder.mCBChoice.setClickable(false);
            } else {
                holder.topView.setVisibility(View.GONE);
                holder.mCBChoice.setClickable(true);
            }
            holder.mtvWaitTime.setVisibility(View.VISIBLE);
            holder.mtvWaitTime.setText("等待时长:" + mList.get(position).getPersonalMinutes() + "分钟");
        } else {
            holder.topView.setVisibility(View.GONE);
            holder.mtvWaitTime.setVisibility(View.GONE);
        }

        holder.mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, TechnicianDetailActivity.class);
                // The whole result bean is passed as a JSON string under "TechicianDetail", for
                // the detail screen to parse back.
                i.putExtra("TechicianDetail", GsonHelper.toJson(mList.get(position)));
                mContext.startActivity(i);
            }
        });
        // A CheckBox toggles its own state before this listener runs, so isChecked already
        // reflects the tap. For example, with row 2 chosen, a tap on row 5 refreshes rows 2 and 5,
        // sets tempPosition to 5 and calls onItemClick(5). A second tap on row 5 unchecks it and
        // calls cancelTechician.
        holder.mCBChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemChanged(tempPosition);
                notifyItemChanged(position);
                tempPosition = position;
                if (holder.mCBChoice.isChecked()) {
                    mOnChoiceListener.onItemClick(position);
                } else {
                    mOnChoiceListener.cancelTechician();
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnChoiceListener {
        void onItemClick(int positionn);

        void cancelTechician();
    }


    /**
     * Stays null until setOnchoiced is called.
     */
    private OnChoiceListener mOnChoiceListener = null;

    public void setOnchoiced(OnChoiceListener onchoiced) {
        mOnChoiceListener = onchoiced;
    }
}
