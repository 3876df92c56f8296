/*
 * Full-width popup that lists cities in a RecyclerView; tapping a row reports that city's name to
 * the registered OnStateChangeListener and closes the popup. The constructor builds everything in
 * initPop from the activity and city list it receives, so the list must be ready before
 * construction. Callers register the listener with setStateChangeListener and show the popup with
 * showAtDropDownCenter, which places it below an anchor view. backgroundAlpha changes the opacity
 * of the host activity's whole window, and the inner dismiss listener uses it to reset that
 * opacity to 1.
 */
package com.evvezo.massage.client.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.Citys;
import com.evvezo.massage.client.ui.adapter.CitysAdapter;
import com.evvezo.massage.client.utils.LinearLayoutManager;

import java.util.List;

public class CitysPopView extends PopupWindow {

    private Activity mContext;
    private View mContentView;
    private List<Citys> mCitys;
    private RecyclerView mRecycle;
    private CitysAdapter mCitysAdapter;
    /**
     * Receives the chosen city name and is invoked on every row tap, so it must be set before the
     * popup is shown.
     */
    private OnStateChangeListener mOnchangeListener = null;

    public CitysPopView(Activity context, List<Citys> citys) {
        this.mContext = context;
        this.mCitys = citys;
        initPop();
    }

    public void setStateChangeListener(OnStateChangeListener l) {
        this.mOnchangeListener = l;

    }

    private void initPop() {
        mContentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_citys, null);
        mRecycle = (RecyclerView) mContentView.findViewById(R.id.recy_pop_citys);
        mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mCitysAdapter = new CitysAdapter(mCitys, mContext);
        mRecycle.setHasFixedSize(true);
        DividerItemDecoration mDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_recycleview));
        mRecycle.addItemDecoration(mDecoration);
        mRecycle.setAdapter(mCitysAdapter);
        mCitysAdapter.setOnItemClickListener(new CitysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes mCitys directly, so the adapter and this field must
                // share the same list order.
                mOnchangeListener.onItemChanged(mCitys.get(position).getCityName());
                dismiss();
            }
        });
        // Display width in pixels, so the popup spans the whole screen horizontally.
        int w = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(mContentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // Touches outside the popup do not close it; it closes through a row tap or the back key.
        this.setOutsideTouchable(false);
        this.setAnimationStyle(R.style.anim_pop_alpha);
        // 刷新状态
        this.update();

        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 按返回键时关闭弹出框
        mContentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                // Returning false leaves the key event unconsumed, so other handlers still receive
                // it after the dismiss.
                return false;
            }
        });
    }

    //设置窗口透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the host activity's entire window, from 0 (invisible) to 1
        // (opaque).
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 显示在parent的下方
     *
     * @param parent
     */
    public void showAtDropDownCenter(View parent) {
        // A GONE anchor has no usable position on screen, so the popup falls back to the top-left
        // corner.
        if (parent.getVisibility() == View.GONE) {
            this.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int xOffset = 0;
            int[] location = new int[2];
            int w = mContext.getWindowManager().getDefaultDisplay().getWidth();
            parent.getLocationOnScreen(location);
            // Example: an anchor at x=300 with width 200 on a 1080-pixel-wide screen gives 150 +
            // 100 - 180 = 70. The y offset places the popup's top at the anchor's bottom edge.
            xOffset = location[0] / 2 + parent.getWidth() / 2 - w / 6;
            this.showAtLocation(parent, Gravity.NO_GRAVITY, xOffset, location[1] + parent.getHeight());
        }
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Returns the activity window to full opacity after any dimming done through
            // backgroundAlpha.
            backgroundAlpha(1f);

        }

    }

    public interface OnStateChangeListener {

        void onItemChanged(String city);
    }

}
