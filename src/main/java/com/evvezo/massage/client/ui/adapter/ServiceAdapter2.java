/*
 * Binds one project type's products into rows showing image, name, introduction and service
 * duration. A tap on the duration text stores its position in tempPosition, rebinds the old and
 * new rows, and reports the position to the OnItemClicked listener. A tap on the image or on
 * llSyzz opens ServiceDetailActivity with the product serialized to JSON under the key
 * ServiceDetail.
 */
package com.evvezo.massage.client.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.common.image.ImageLoader;
import com.evvezo.massage.client.BR;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.adapter.BaseAdapter;
import com.evvezo.massage.client.base.adapter.BaseViewHolder;
import com.evvezo.massage.client.bean.SuccessInfoBean507;
import com.evvezo.massage.client.databinding.ProductDatebing;
import com.evvezo.massage.client.ui.main.ServiceDetailActivity;
import com.evvezo.massage.client.utils.GsonHelper;

import java.util.List;

/**
 * 右边服务项目
 */

public class ServiceAdapter2 extends BaseAdapter<SuccessInfoBean507.ResultBean.ProductListBean> {

    /**
     * Index of the last tapped row, -1 before any tap; it is public, so the host can read it.
     */
    public int tempPosition = -1;
    private List<SuccessInfoBean507.ResultBean.ProductListBean> list;
    private Context context;
    private ProductDatebing productDatebing;
    /**
     * Set by setOnItemChoice; it must be set before the first tap on a duration text.
     */
    private OnItemClicked mOnItemClicked = null;

    public ServiceAdapter2(Context context, List<SuccessInfoBean507.ResultBean.ProductListBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    /**
     * 设置接口
     */
    public void setOnItemChoice(OnItemClicked onItemChoice) {
        mOnItemClicked = onItemChoice;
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
        return R.layout.item_service_xq;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (list != null) {
            SuccessInfoBean507.ResultBean.ProductListBean item = list.get(position);
            productDatebing = (ProductDatebing) holder.getBinding();
            productDatebing.setVariable(BR.item, item);
            productDatebing.executePendingBindings();
            // A null or empty project URL takes the default-image branch.
            if (!TextUtils.isEmpty(list.get(position).getProjectUrl())) {
                ImageLoader.getInstance().image(context, list.get(position).getProjectUrl(), productDatebing.ivImgmain);
            } else {
                // The default image is set as the background, and a picture loaded earlier on a
                // recycled view is cleared off the foreground.
                Glide.with(context).clear(productDatebing.ivImgmain);
                productDatebing.ivImgmain.setBackground(context.getResources().getDrawable(R.mipmap.iv_default));
            }
            productDatebing.tvServiceZzmc.setText(list.get(position).getProjectName());
            // A null introduction is shown as an empty string.
            productDatebing.tvServiceFwms.setText(list.get(position).getProjectIntroduction() == null ? "" : list.get(position).getProjectIntroduction());
            // The label is 预约, a line break, then the minutes with 分钟; for example, 60 gives 预约 on
            // one line and 60分钟 on the next.
            productDatebing.tvServiceFwsc.setText("预约\n" + list.get(position).getPorjectServiceTime() + "分钟");
            if (tempPosition == position) {

            }
            productDatebing.tvServiceFwsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old row is rebound before the new index is stored, then the listener
                    // gets the position captured at bind time.
                    notifyItemChanged(tempPosition);
                    notifyItemChanged(position);
                    tempPosition = position;
                    mOnItemClicked.onItemClick(position);
                }
            });
            productDatebing.ivImgmain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image tap and the llSyzz tap below start the same detail screen with the
                    // same payload.
                    Intent i = new Intent(context, ServiceDetailActivity.class);
                    i.putExtra("ServiceDetail", GsonHelper.toJson(list.get(position)));
                    context.startActivity(i);
                }
            });
            productDatebing.llSyzz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, ServiceDetailActivity.class);
                    i.putExtra("ServiceDetail", GsonHelper.toJson(list.get(position)));
                    context.startActivity(i);
                }
            });
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClicked {
        /**
         * Receives the position of the tapped row.
         */
        void onItemClick(int position);
    }
}
