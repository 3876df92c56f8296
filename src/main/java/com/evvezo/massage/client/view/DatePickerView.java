/*
 * Shows up to five rows of a string list around one selected index and lets a vertical drag move
 * that index. setData, setSelected and drags all change the one selected field that onDraw reads,
 * but only a lifted finger reports the text to the listener.
 */
package com.evvezo.massage.client.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the selected one stands in the middle, its neighbours above and below; a drag
 * moves the selection a row at a time and reports it when the finger lifts.
 */
public class DatePickerView extends View {
    /**
     * Rows shown at once: offsets -2 to 2 around the selection, and the default height also fits
     * five rows.
     */
    private static final int SHOWN_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    private boolean canScroll = true;
    private float lastY;
    private onSelectListener listener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Keeps the index if it still fits, else clamps it to the last row; an empty list gives
        // max(0, -1) = 0.
        selected = Math.min(selected, Math.max(0, data.size() - 1));
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    private float rowHeight() {
        // 36 dp in pixels, for example 72 px at density 2.
        return 36 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * SHOWN_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float center = getHeight() / 2f;
        for (int offset = -SHOWN_ROWS / 2; offset <= SHOWN_ROWS / 2; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            paint.setTextSize((offset == 0 ? 18 : 14) * density);
            paint.setColor(offset == 0 ? Color.parseColor("#83C582") : Color.parseColor("#999999"));
            // Putting the baseline a third of the text size below the row's centre roughly centres
            // the glyphs in the row.
            canvas.drawText(data.get(index), getWidth() / 2f, center + offset * rowHeight() + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN drops the rest of the gesture, so a disabled or empty
        // wheel never reports.
        if (!canScroll || data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up gives a positive count and moves to later items; the cast truncates,
                // so at 72 px a row a 150 px drag moves 2 rows. lastY resets only after a whole
                // row, so short moves add up.
                int rows = (int) ((lastY - event.getY()) / rowHeight());
                if (rows != 0) {
                    selected = Math.max(0, Math.min(data.size() - 1, selected + rows));
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onSelect(data.get(selected));
                }
                return true;
            default:
                return true;
        }
    }
}
