/*
 * Prompt popup that invites the user to review an order, either closing or opening
 * OrdersEvaluateActivity for the order id given at construction. initPop sizes the popup from the
 * display, dims the host activity's window to half opacity at once, and registers a dismiss
 * listener that restores full opacity. The close icon, the back key and the go button all call
 * dismiss, which triggers that restore.
 */
package com.evvezo.massage.client.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.ui.account.OrdersEvaluateActivity;

public class GoEvaluationPopView extends PopupWindow {

    private Activity mContext;
    private View mContentView;
    private ImageView imgClose;
    private Button btnGo;
    /**
     * Forwarded as a string extra to the evaluation screen.
     */
    private int orderId;

    public GoEvaluationPopView(Activity context, int orderId) {
        this.mContext = context;
        this.orderId = orderId;
        initPop();
    }


    private void initPop() {
        mContentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_goevaluation, null);
        imgClose = (ImageView) mContentView.findViewById(R.id.img_goevaluation_close);
        btnGo = (Button) mContentView.findViewById(R.id.btn_goevaluation_go);

        // Half the display height; with the width at three quarters, a 1080x1920 screen gives an
        // 810x960 popup.
        int h = mContext.getWindowManager().getDefaultDisplay().getHeight() / 2;

        int w = mContext.getWindowManager().getDefaultDisplay().getWidth() * 3 / 4;
        // 设置弹出窗体的View
        this.setContentView(mContentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(h);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        this.setOutsideTouchable(false);
        this.setAnimationStyle(R.style.anim_pop_alpha);
        // 刷新状态
        this.update();

        // 实例化一个空的BitmapDrawable作为背景
        BitmapDrawable dw = new BitmapDrawable();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Dimming happens during construction, not when the popup is shown, so the window stays at
        // half opacity until this popup is dismissed.
        backgroundAlpha(0.5f);
        // 关闭时恢复窗口透明度
        setOnDismissListener(new poponDismissListener());
        // 按返回键时关闭弹出框
        mContentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                // Not consuming the key lets the back event continue to other handlers.
                return false;
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before starting the activity restores the window's opacity first.
                dismiss();
                Intent i = new Intent(mContext, OrdersEvaluateActivity.class);
                // The id is sent as text under the key "OrderId", so 42 becomes "42" and the
                // receiver must read it as a string extra.
                i.putExtra("OrderId", "" + orderId);
                mContext.startActivity(i);
            }
        });
    }


    //设置窗口透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }


    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }

    }


}
