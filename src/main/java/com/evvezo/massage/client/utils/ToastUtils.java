package com.evvezo.massage.client.utils;

import com.evvezo.massage.client.BaseApplication;

/**
 * Shows a string resource through TipsToast.
 */
public class ToastUtils {
    /**
     * resId must name a string resource, and BaseApplication.mContext must already be set when
     * this is called.
     */
    public static void showShort(int resId) {
        TipsToast.show(BaseApplication.mContext.getString(resId));
    }
}
