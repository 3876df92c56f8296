/*
 * Builds five 14 dp star images once, then sets each to the chosen or normal picture from the
 * score.
 */
package com.evvezo.massage.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evvezo.massage.client.R;

/**
 * Five stars showing a score from 0 to 5, rounded to whole stars.
 */
public class MyRatingBar extends LinearLayout {
    private static final int STARS = 5;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(context);
            star.setLayoutParams(new LayoutParams(size, size));
            addView(star);
        }
        setStar(0);
    }

    public void setStar(float star) {
        // Math.round rounds half up, so 2.5 fills 3 stars and 2.4 fills 2; scores of 5 or more
        // fill all stars, below 0.5 none.
        int chosen = Math.round(star);
        // Child i is star i because the constructor added exactly these five children in order.
        for (int i = 0; i < STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < chosen
                    ? R.mipmap.icon_evaluate_star_choose : R.mipmap.icon_evaluate_star_normal);
        }
    }
}
