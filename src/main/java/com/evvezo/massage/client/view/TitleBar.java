/*
 * Reusable top bar with a back icon, a title, a right icon, right text and a web back icon, all
 * inflated from one layout by init. Screens change its look through the setters and the show and
 * hide methods, and receive taps through six small listener interfaces that are set after
 * construction. Taps on the back icon, the right text, the right icon and the title (after
 * setTitleRightImager) go directly to their stored listener, so each listener must be registered
 * before that view can be tapped. The bar color comes from a styled attribute only in the
 * two-argument constructor.
 */
package com.evvezo.massage.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;

public class TitleBar extends RelativeLayout {

    //返回箭头和标题

    private ImageView tvGoBack;
    private TextView tvTitle;

    //右边功能按钮，也有功能文本按钮
    private ImageView ivRight;
    private TextView tv_right_title;
    private View top_actionbar_layout;

    /**
     * Initial bar color; only the attribute constructor assigns it, so it stays 0, a fully
     * transparent color, with the one- and three-argument constructors.
     */
    private int backcolor;
    private ImageView mIvWebBack;

    public TitleBar(Context context) {
        super(context);
        init();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        //在指定命名空间（namespace）中获取属性值（attribute）
        TypedArray mtyp = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.TiteBar);
        // Index 0 is the first attribute in the TiteBar styleable; when that attribute is absent
        // the bar defaults to white.
        backcolor = mtyp.getColor(0, Color.parseColor("#ffffff"));
        mtyp.recycle();
        // init must run after backcolor is read, because init applies backcolor to the bar layout.
        init();

    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Inflating into this view attaches the layout as the bar's child, so no separate addView
        // is needed.
        View view = View.inflate(getContext(), R.layout.main_action_bar, this);
        top_actionbar_layout = view.findViewById(R.id.top_actionbar_layout);
        tvGoBack = (ImageView) view.findViewById(R.id.iv_top_return);
        tvTitle = (TextView) view.findViewById(R.id.tv_top_title);
        ivRight = (ImageView) view.findViewById(R.id.top_right);
        tv_right_title = (TextView) view.findViewById(R.id.tv_right_title);
        mIvWebBack = (ImageView) view.findViewById(R.id.iv_web_back);

        tvGoBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back taps go only to the registered GoBackClickListener; the bar does not finish
                // any activity itself.
                goBackListenter.onClick(v);

            }
        });

        tv_right_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRightTextViewClickListener.onClick(v);
            }
        });

        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rightListener.onClick(v);
            }
        });
        // Applies the color chosen in the constructor; later calls to setBg or setTitleBarBg
        // replace it.
        top_actionbar_layout.setBackgroundColor(backcolor);
        mIvWebBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web back icon is the only control here that tolerates having no listener.
                if (null != mWebGoBackClickListener) {
                    mWebGoBackClickListener.onClick(v);
                }
            }
        });
    }

    public void hideWebBack() {
        mIvWebBack.setVisibility(GONE);
    }

    public void shwoWebBack() {
        mIvWebBack.setVisibility(VISIBLE);
    }

    public void setBg(int color) {
        top_actionbar_layout.setBackgroundColor(color);

    }

    /**
     * The value goes to setBackgroundColor, so it must be a color int, not a resource id.
     */
    public void setTitleBackground(int res) {
        tvTitle.setBackgroundColor(res);
    }

    public void setTitleRightImager(int res) {
        Drawable drawable = getResources().getDrawable(res);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, drawable, null);
        tvTitle.setCompoundDrawablePadding(10);
        // Makes the title tappable; taps go to the titleListen registered through setTvTitle.
        tvTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTitellisten.onClick(v);
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTilte() {
        return tvTitle.getText().toString();
    }

    public void setRighttext(String text) {
        tv_right_title.setText(text);
    }

    public void setTitleColor(int res) {
        // Like setTitleBackground, this takes a color int.
        tvTitle.setTextColor(res);
    }

    public void setRightImageView(int res) {
        ivRight.setImageResource(res);
    }

    public void setLeftImageView(int res) {
        tvGoBack.setImageResource(res);
    }

    public void setTitleTextSize(int size) {
        // TextView.setTextSize(float) reads the number in scaled pixels, so 18 means 18sp.
        tvTitle.setTextSize(size);
    }

    public void showRight() {
        ivRight.setVisibility(VISIBLE);
    }

    public void hideRight() {
        ivRight.setVisibility(GONE);
    }

    public void hideTitileBar() {
        top_actionbar_layout.setVisibility(GONE);
    }

    public void setTitleBarBg(int color) {
        // Same effect as setBg.
        top_actionbar_layout.setBackgroundColor(color);
    }

    public void showTitleBar() {
        top_actionbar_layout.setVisibility(VISIBLE);
    }

    public void hideRightText() {
        tv_right_title.setVisibility(GONE);
    }

    public void hideLeft() {
        tvGoBack.setVisibility(GONE);
    }

    public void showLeft() {
        tvGoBack.setVisibility(VISIBLE);
    }

    public void showRighttext() {
        tv_right_title.setVisibility(VISIBLE);
    }

    public void hiddeTite() {
        tvTitle.setVisibility(GONE);
    }

    public void enabledRightText(boolean istrue) {
        // A disabled right text ignores taps, so the right-text listener is not called.
        tv_right_title.setEnabled(istrue);
    }

    private GoBackClickListener goBackListenter;

    private RightTextViewClickListener mRightTextViewClickListener;

    private RightImageViewClickListener rightListener;
    private titleListen mTitellisten;
    private RightCollectListener mRightCollectListener;
    private webGoBackClickListener mWebGoBackClickListener;

    public void setGoBackListerner(GoBackClickListener mGoBackClickListener) {
        this.goBackListenter = mGoBackClickListener;
    }

    public void setRightTextViewClickListener(RightTextViewClickListener right) {
        this.mRightTextViewClickListener = right;
    }

    public void setRightListener(RightImageViewClickListener right) {
        this.rightListener = right;
    }

    /**
     * Registers the listener for title taps; the title becomes tappable only after
     * setTitleRightImager.
     */
    public void setTvTitle(titleListen mListen) {
        this.mTitellisten = mListen;
    }

    public void setRightCollect(RightCollectListener listen) {
        this.mRightCollectListener = listen;
    }

    public void setWebGoBackClickListener(webGoBackClickListener l) {
        this.mWebGoBackClickListener = l;

    }

    public interface GoBackClickListener {
        void onClick(View v);
    }

    public interface RightTextViewClickListener {
        void onClick(View v);
    }

    public interface RightImageViewClickListener {
        void onClick(View v);
    }

    public interface titleListen {
        void onClick(View v);
    }

    public interface RightCollectListener {
        void onClick(View v);
    }

    public interface webGoBackClickListener {
        void onClick(View v);
    }

}
