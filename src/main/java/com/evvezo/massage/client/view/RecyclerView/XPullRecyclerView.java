/*
 * Wraps a full-size XRecyclerView in a SwipeRefreshLayout and forwards the pull gesture to the
 * list's refresh-and-load-more listener, so one listener serves both refresh and paging.
 */
package com.evvezo.massage.client.view.RecyclerView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * An XRecyclerView under pull-to-refresh: a pull asks the list's listener to refresh.
 */
public class XPullRecyclerView extends SwipeRefreshLayout {
    private final XRecyclerView recyclerView;

    public XPullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new XRecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setColorSchemeColors(0xFF83C582);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                XRecyclerView.OnRefreshAndLoadMoreListener listener = recyclerView.getOnRefreshAndLoadMoreListener();
                // With a listener the spinner keeps turning until refreshState(false) is called;
                // without one it stops at once so it never hangs.
                if (listener != null) {
                    listener.onRefresh();
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void refreshState(boolean refreshing) {
        setRefreshing(refreshing);
    }

    /**
     * Disabling the layout turns off the pull gesture.
     */
    public void refreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
