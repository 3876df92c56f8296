/*
 * Shows advertisement images as ViewPager pages. Each page inflates item_viewpager, loads the
 * item's advertise image into it with Glide and is added to the container, and it is removed when
 * the pager destroys it. The inflated view serves as the page key, so isViewFromObject compares by
 * identity. A click listener is attached only if one was registered before the page was created,
 * so pages built earlier get no listener.
 */
package com.evvezo.massage.client.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean515;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<SuccessInfoBean515.ResultBean> list;

    private OnPageClickListener mOnPageClickListener = null;

    public MyViewPagerAdapter(Context context, List<SuccessInfoBean515.ResultBean> userList) {
        this.list = userList;
        this.context = context;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public final class ViewHolder {
        public ImageView iv_item_image;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View convertView = View.inflate(context, R.layout.item_viewpager, null);
        ViewHolder holder = new ViewHolder();
        holder.iv_item_image = (ImageView) convertView.findViewById(R.id.iv_item_image);
        convertView.setTag(holder);

        // Images are centre-cropped, requested at high priority, cached on disk with
        // DiskCacheStrategy.ALL and shown with a cross-fade; no placeholder or error image is set.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(null).error(null)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getAdvertiseImg()).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.iv_item_image);

        container.addView(convertView);
        if (mOnPageClickListener != null && convertView != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this page was instantiated.
                    mOnPageClickListener.onPageClick(position);
                }
            });
        }
        return convertView;

    }

    /**
     * 删除一页
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned for this page, so removing it
        // detaches exactly that page.
        container.removeView((View) object);
    }

}
