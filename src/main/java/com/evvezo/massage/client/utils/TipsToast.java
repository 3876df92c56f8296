/*
 * Shows short text popups through one shared Toast: the first call creates it, and later calls
 * replace its text and duration, so a new message replaces one still showing instead of queuing
 * behind it. The context argument of show(Context, String) is ignored in favour of
 * BaseApplication.mContext.
 */
package com.evvezo.massage.client.utils;

import android.content.Context;
import android.widget.Toast;

import com.evvezo.massage.client.BaseApplication;

/**
 * 吐司气泡
 */
public class TipsToast {

    private static Toast toast = null;

    public static void show(String hint) {
        show(BaseApplication.mContext, hint);
    }

    public static void show(Context context, String hint) {
        show(BaseApplication.mContext, hint, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String hint, int length) {
        if (toast == null) {
            toast = Toast.makeText(context, hint, length);
        } else {
            toast.setText(hint);
            toast.setDuration(length);
        }
        toast.show();
    }
}
