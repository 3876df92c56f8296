/*
 * Only passes on the context, so it keeps the support class's defaults and does not reverse the
 * layout.
 */
package com.evvezo.massage.client.utils;

import android.content.Context;

/**
 * A vertical LinearLayoutManager.
 */
public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {
    public LinearLayoutManager(Context context) {
        super(context);
    }
}
