/*
 * Wraps a header or footer view as a RecyclerView row holder, sized to full width and to its
 * content's height.
 */
package com.evvezo.massage.client.view.RecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class XHeadFootViewHolder extends RecyclerView.ViewHolder {

    public XHeadFootViewHolder(View headFootView) {
        super(headFootView);
        headFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tags the view with its holder so it can be looked up from the view alone.
        headFootView.setTag(this);
    }
}
