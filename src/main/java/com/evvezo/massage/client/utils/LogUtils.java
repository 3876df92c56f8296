/*
 * Writes error-level Logcat entries. One overload uses the caller's tag, and the other uses the
 * fixed TAG and adds the throwable's stack trace. String.valueOf turns a null message into the
 * text "null".
 */
package com.evvezo.massage.client.utils;

import android.util.Log;

import com.evvezo.massage.client.config.IBuildConfig;

/**
 * 日志: written only while IBuildConfig.DEBUG is on.
 */
public class LogUtils {
    private static final String TAG = "SeriousMassage";

    public static void e(String tag, String msg) {
        if (IBuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(Throwable tr, String msg) {
        if (IBuildConfig.DEBUG) {
            Log.e(TAG, String.valueOf(msg), tr);
        }
    }
}
