/*
 * Placeholder view that switches between three panels inflated from one layout: loading, load
 * failed, and loaded but with no data. Each public state method hides the other panels, and
 * loadingFail and loadingSuccessDataNone first run onDismiss, which also stops the frame
 * animation. A retry tap on the failure panel is forwarded to the OnReLoadingClickListener given
 * to the two-argument constructor.
 */
package com.evvezo.massage.client.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;

public class LoadingBullet extends RelativeLayout {
    private Context mContext;
    private OnReLoadingClickListener mReLoadingClickListener;
    /**
     * The state methods each leave at most one of these three panels visible, and onDismiss leaves
     * none visible.
     */
    private View layout_reload_ing, layout_reload_fail, layout_none;
    private TextView tv_reload;
    private TextView tv_data_none_text;
    private ImageView iv_data_none;
    private ImageView animation_iv;
    /**
     * Frame animation taken from animation_iv; onDismiss stops it while it is running.
     */
    private AnimationDrawable animationDrawable;

    public LoadingBullet(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public LoadingBullet(Context context, OnReLoadingClickListener reLoadingClickListener) {
        super(context);
        this.mContext = context;
        this.mReLoadingClickListener = reLoadingClickListener;
        init();
    }


    private void init() {
        // Inflating with this view as the root attaches the layout to it and returns it, so
        // findViewById on view or on this finds the same children.
        View view = View.inflate(getContext(), R.layout.layout_loading_dialog, this);
        layout_reload_ing = view.findViewById(R.id.layout_reload_ing);
        layout_reload_fail = view.findViewById(R.id.layout_reload_fail);
        layout_none = view.findViewById(R.id.layout_none);
        tv_reload = (TextView) view.findViewById(R.id.tv_reload);
        iv_data_none = (ImageView) view.findViewById(R.id.iv_data_none);
        tv_data_none_text = (TextView) view.findViewById(R.id.tv_data_none_text);
        animation_iv = (ImageView) findViewById(R.id.animation_iv);
        // The image's drawable in the layout must be an AnimationDrawable, otherwise this cast
        // throws during construction.
        animationDrawable = (AnimationDrawable) animation_iv.getDrawable();
        // The retry text hands the tap to the OnReLoadingClickListener from the constructor, when
        // one was given.
        tv_reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReLoadingClickListener != null) {
                    mReLoadingClickListener.onReLoading();
                }
            }
        });

    }

    /**
     * 加载数据失败
     */
    public void loadingFail() {
        // onDismiss hides all three panels and stops the animation first, so the failure panel
        // made visible after it stays shown.
        onDismiss();
        layout_reload_ing.setVisibility(GONE);
        layout_none.setVisibility(GONE);
        layout_reload_fail.setVisibility(VISIBLE);

    }

    /**
     * 正在加载loading
     */
    public void showLoading() {
        // Only visibility changes here; the animation drawable is neither started nor stopped.
        layout_reload_ing.setVisibility(VISIBLE);
        layout_reload_fail.setVisibility(GONE);
        layout_none.setVisibility(GONE);

    }

    /**
     * 加载数据成功 没有数据
     */
    public void loadingSuccessDataNone() {
        // onDismiss hides all three panels and stops the animation first; then only the no-data
        // panel is shown.
        onDismiss();
        layout_reload_ing.setVisibility(GONE);
        layout_reload_fail.setVisibility(GONE);
        layout_none.setVisibility(VISIBLE);
    }

    public void onDismiss() {
        layout_reload_ing.setVisibility(GONE);
        layout_reload_fail.setVisibility(GONE);
        layout_none.setVisibility(GONE);
        // Stops the animation only while it is running, and skips the call when no drawable was
        // found.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    public interface OnReLoadingClickListener {
        /**
         * 重新加载
         */
        void onReLoading();
    }
}
