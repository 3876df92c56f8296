/*
 * Binds project-type entries into rows whose widths divide the screen width, marks one entry as
 * selected, and reports each tap to an OnItemChoice listener. The selected index starts at 0, so
 * the first entry shows as selected before any tap. A tap rebinds the old and new entries, stores
 * the new index, and then calls the listener. tempPosition is public, so the host can also read or
 * set the selection.
 */
package com.evvezo.massage.client.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.example.common.image.ImageLoader;
import com.evvezo.massage.client.BR;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.adapter.BaseAdapter;
import com.evvezo.massage.client.base.adapter.BaseViewHolder;
import com.evvezo.massage.client.bean.SuccessInfoBean507;
import com.evvezo.massage.client.databinding.ServiceDatebing;

import java.util.List;

/**
 * 左边项目名称
 */

public class ServiceAdapter1 extends BaseAdapter<SuccessInfoBean507.ResultBean> {

    /**
     * Selected index, starting at 0. If it is set from outside, rows redraw only after a notify
     * call.
     */
    public int tempPosition = 0;
    private List<SuccessInfoBean507.ResultBean> list;
    private Activity context;
    private ServiceDatebing serviceDatebing;
    private int width;
    /**
     * Set by setOnItemChoice; it must be set before the first tap.
     */
    private OnItemChoice mOnItemChoice = null;

    public ServiceAdapter1(Activity context, List<SuccessInfoBean507.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    /**
     * 设置接口
     */
    public void setOnItemChoice(OnItemChoice onItemChoice) {
        mOnItemChoice = onItemChoice;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getInflate() {
        return R.layout.item_service_xm;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (list != null) {
            SuccessInfoBean507.ResultBean item = list.get(position);
            serviceDatebing = (ServiceDatebing) holder.getBinding();
            serviceDatebing.setVariable(BR.item, item);
            serviceDatebing.executePendingBindings();
            ViewGroup.LayoutParams params = serviceDatebing.rvServiceXm.getLayoutParams();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // The full screen width in pixels, read again on every bind.
            width = dm.widthPixels;
            // Up to three entries share the screen width equally, and any larger count gives each
            // entry a third. For example, on a 1080 px screen two entries get 540 px each and five
            // entries get 360 px each.
            if (list.size() > 0 && list.size() <= 3) {
                params.width = width / list.size();
                serviceDatebing.rvServiceXm.setLayoutParams(params);
            } else if (list.size() != 0) {
                params.width = width / 3;
                serviceDatebing.rvServiceXm.setLayoutParams(params);
            }

            // A null or empty image URL gets the default image.
            if (!TextUtils.isEmpty(list.get(position).getProjectTypeUrl())) {
                ImageLoader.getInstance().image(context, list.get(position).getProjectTypeUrl(), serviceDatebing.ivNameXmtb);
            } else {
                serviceDatebing.ivNameXmtb.setImageDrawable(context.getResources().getDrawable(R.mipmap.iv_default));
            }
            serviceDatebing.tvNameXmm.setText(list.get(position).getProjectTypeName());
            // The selected entry shows the check icon, the green ring background and green name
            // text. Other entries hide the icon and turn grey, so both branches reset what a
            // recycled row carried.
            if (tempPosition == position) {
                serviceDatebing.ivChoicedXz.setVisibility(View.VISIBLE);
                serviceDatebing.rvServiceTp.setBackground(context.getResources().getDrawable(R.mipmap.ic_green_quan));
                serviceDatebing.tvNameXmm.setTextColor(context.getResources().getColor(R.color.color_val_83C582));

            } else {
                serviceDatebing.ivChoicedXz.setVisibility(View.GONE);
                serviceDatebing.rvServiceTp.setBackground(context.getResources().getDrawable(R.mipmap.ic_gray_quan));
                serviceDatebing.tvNameXmm.setTextColor(context.getResources().getColor(R.color.color_val_999999));
            }
            serviceDatebing.rvServiceXm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebinding the old index and then the tapped one moves the highlight; the
                    // listener receives the position captured at bind time.
                    notifyItemChanged(tempPosition);
                    notifyItemChanged(position);
                    tempPosition = position;
                         mOnItemChoice.onItemClick(position);
                }
            });
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemChoice {
        /**
         * Receives the tapped entry's position.
         */
        void onItemClick(int position);
    }

}
