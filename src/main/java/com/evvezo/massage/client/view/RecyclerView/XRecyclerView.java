/*
 * Tracks paging state and, on every scroll, asks the listener for the next page once the last row
 * is visible. setAdapter wraps the caller's adapter in FooterAdapter, which mirrors its rows and
 * adds one footer row holding loadMoreView. setPage and loadCompleted, called once a page has
 * arrived, clear loadingMore and set the footer's text, so a page is requested at most once until
 * the caller answers.
 */
package com.evvezo.massage.client.view.RecyclerView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvezo.massage.client.constants.Constant;

/**
 * A list that pages: at its end, while pages remain, it shows the load-more footer and asks its
 * listener for the next page. Pages hold Constant.PAGE_SIZE rows.
 */
public class XRecyclerView extends RecyclerView {
    /**
     * Marks the footer row; the caller's adapter must not use this value as a view type.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private OnRefreshAndLoadMoreListener listener;
    private DefLoadMoreView loadMoreView;
    /**
     * Footer text shown when no more pages remain; empty until loadMoreError sets it.
     */
    private String allLoadedText = "";
    /**
     * Starting at page 1 of 1 means no load-more request is made until setPage reports more pages.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    private boolean loadingMore;
    private Adapter innerAdapter;

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public XRecyclerView verticalLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        return this;
    }

    public void useDefLoadMoreView() {
        useDefLoadMoreView(true);
    }

    public void useDefLoadMoreView(boolean use) {
        loadMoreView = use ? new DefLoadMoreView(getContext()) : null;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        this.listener = listener;
    }

    OnRefreshAndLoadMoreListener getOnRefreshAndLoadMoreListener() {
        return listener;
    }

    /**
     * The text of the footer once every page is loaded.
     */
    public void loadMoreError(String text) {
        allLoadedText = text;
    }

    /**
     * No page is left to load.
     */
    public void loadCompleted() {
        loadingMore = false;
        // Making totalPage equal currentPage stops checkLoadMore from asking for further pages.
        totalPage = currentPage;
        if (loadMoreView != null) {
            loadMoreView.onErrorMore(allLoadedText);
        }
    }

    /**
     * currentPage is loaded; totalRows is the server's count of all rows.
     */
    public void setPage(int currentPage, int totalRows) {
        this.currentPage = currentPage;
        // Ceiling division: with a page size of 10, 45 rows give (45 + 9) / 10 = 5 pages and 40
        // rows give 4; 0 rows give 0 pages, so nothing further is asked for.
        this.totalPage = (totalRows + Constant.PAGE_SIZE - 1) / Constant.PAGE_SIZE;
        loadingMore = false;
        if (loadMoreView != null) {
            // More pages remain, so the footer shows the pull-up hint; otherwise it shows the
            // all-loaded text.
            if (currentPage < totalPage) {
                loadMoreView.onLoadFinish(true);
            } else {
                loadMoreView.onErrorMore(allLoadedText);
            }
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void checkLoadMore() {
        // loadingMore keeps later scroll events from sending a second request for the same page
        // until setPage or loadCompleted clears it.
        if (listener == null || loadingMore || currentPage >= totalPage) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager && getAdapter() != null
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
            loadingMore = true;
            if (loadMoreView != null) {
                loadMoreView.onLoading();
            }
            listener.onLoadMore(currentPage + 1);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        innerAdapter = adapter;
        // innerAdapter must be set first, since the FooterAdapter constructor registers its
        // observer on it.
        super.setAdapter(adapter == null ? null : new FooterAdapter());
    }

    /**
     * The caller's adapter with the load-more footer as its last row.
     */
    private class FooterAdapter extends Adapter<ViewHolder> {
        FooterAdapter() {
            // Forwards each change of the caller's adapter unchanged; positions match because the
            // footer comes after every real row.
            innerAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position == innerAdapter.getItemCount() ? TYPE_FOOTER : innerAdapter.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // One footer view is reused for every footer holder and a view may have only one
                // parent, so it is detached from its old holder first; getItemCount adds no footer
                // row when loadMoreView is null, so it is not null here.
                if (loadMoreView.getParent() != null) {
                    ((ViewGroup) loadMoreView.getParent()).removeView(loadMoreView);
                }
                return new XHeadFootViewHolder(loadMoreView);
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer's text is set by the paging methods, not by binding.
            if (!(holder instanceof XHeadFootViewHolder)) {
                innerAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            // The footer row is added only when there is a footer view and at least one real row:
            // 10 rows give 11 items, 0 rows give 0.
            return innerAdapter.getItemCount() + (loadMoreView == null || innerAdapter.getItemCount() == 0 ? 0 : 1);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            innerAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            innerAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /**
     * The default footer: a line of text saying whether more rows are coming.
     */
    static class DefLoadMoreView extends TextView implements LoadMoreUIHandler {
        /**
         * Centred grey text with 12 dp padding; the handler methods only change its text or
         * visibility, and onLoadFinish(false) blanks it.
         */
        DefLoadMoreView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setTextColor(0xFF999999);
        }

        @Override
        public void onLoading() {
            setText("加载中…");
        }

        @Override
        public void onLoadFinish(boolean hasLoadData) {
            setText(hasLoadData ? "上拉加载更多" : "");
        }

        @Override
        public void onVouchersView(boolean isVis) {
            setVisibility(isVis ? VISIBLE : GONE);
        }

        @Override
        public void onErrorMore(String errorMsg) {
            setText(errorMsg);
        }
    }
}
