/*
 * Builds a two-button confirmation dialog: the chained setters store texts, onCreate copies them
 * into the dialog_fillet layout, and a click on either button dismisses the dialog and reports
 * whether it was the positive one.
 */
package com.evvezo.massage.client.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvezo.massage.client.R;

/**
 * A rounded dialog with a title, a message and a yes and a no button; either button closes it and
 * tells the listener which one it was.
 */
public class FilletDialog extends Dialog implements View.OnClickListener {
    private final String message;
    private final OnDialogClickListener listener;
    private String title;
    private String positiveName;
    private String negativeName;
    /**
     * Shown by default; false sets the no button to GONE, leaving only the yes button.
     */
    private boolean negativeVisible = true;

    public interface OnDialogClickListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public FilletDialog(Context context, int themeResId, String message, OnDialogClickListener listener) {
        super(context, themeResId);
        this.message = message;
        this.listener = listener;
    }

    /**
     * The setters return this for chaining and must run before the dialog is first shown, since
     * only onCreate reads them.
     */
    public FilletDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FilletDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public FilletDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public FilletDialog setNegativeVisiable(boolean visible) {
        this.negativeVisible = visible;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fillet);
        // Only outside touches are ignored; a back press can still cancel the dialog, and that
        // path does not reach the listener.
        setCanceledOnTouchOutside(false);
        TextView tvTitle = (TextView) findViewById(R.id.tv_fillet_title);
        TextView tvMessage = (TextView) findViewById(R.id.tv_fillet_message);
        TextView tvPositive = (TextView) findViewById(R.id.tv_fillet_positive);
        TextView tvNegative = (TextView) findViewById(R.id.tv_fillet_negative);
        // A null title or button name keeps the text already set in the layout.
        if (title != null) {
            tvTitle.setText(title);
        }
        tvMessage.setText(message);
        if (positiveName != null) {
            tvPositive.setText(positiveName);
        }
        if (negativeName != null) {
            tvNegative.setText(negativeName);
        }
        tvNegative.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        tvPositive.setOnClickListener(this);
        tvNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, then reports; any id other than the positive button's gives confirm
        // false.
        dismiss();
        if (listener != null) {
            listener.onClick(this, v.getId() == R.id.tv_fillet_positive);
        }
    }
}
