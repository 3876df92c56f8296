// Small working replacement of SlidingMenu (not served here): an activity's content with a left
// menu panel that slides in over it and out again. Only the members the app calls.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_FULLSCREEN = 1;

    private View menu;
    private View shade;
    private int behindOffset;
    private float fadeDegree;
    private boolean fadeEnabled;

    public SlidingMenu(Context context) {
        super(context);
    }

    /**
     * Ignored here, so no swipe opens the menu, whereas SlidingMenu's full-screen mode lets a drag
     * on the content open it.
     */
    public void setTouchModeAbove(int mode) {
    }

    /**
     * Ignored here, so no shadow is drawn, unlike SlidingMenu.
     */
    public void setShadowWidthRes(int resId) {
    }

    /**
     * How much of the content stays in sight beside the open menu.
     */
    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    /**
     * Puts the activity's content inside this view.
     */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        while (contentParent.getChildCount() > 0) {
            View child = contentParent.getChildAt(0);
            contentParent.removeViewAt(0);
            addView(child);
        }
        shade = new View(getContext());
        shade.setBackgroundColor(fadeEnabled ? (int) (fadeDegree * 255) << 24 : 0);
        shade.setVisibility(GONE);
        shade.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showContent();
            }
        });
        addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentParent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        if (menu != null) {
            removeView(menu);
        }
        menu = view;
        menu.setVisibility(GONE);
        menu.setClickable(true);
        int width = getResources().getDisplayMetrics().widthPixels - behindOffset;
        addView(menu, new LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    public View getMenu() {
        return menu;
    }

    public boolean isMenuShowing() {
        return menu != null && menu.getVisibility() == VISIBLE;
    }

    public void showMenu() {
        if (menu != null) {
            menu.setVisibility(VISIBLE);
            shade.setVisibility(VISIBLE);
            menu.bringToFront();
        }
    }

    public void showContent() {
        if (menu != null) {
            menu.setVisibility(GONE);
            shade.setVisibility(GONE);
        }
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    /**
     * The flag is ignored and the menu switches at once, where SlidingMenu slides it when the flag
     * is true.
     */
    public void toggle(boolean animate) {
        toggle();
    }
}
