package com.evvezo.massage.client.view.RecyclerView;

/**
 * 加载更多相关的UI回调
 */
public interface LoadMoreUIHandler {

    /**
     * 加载更多中...
     */
    public void onLoading();

    /**
     * 加载结束操作
     *
     * @param hasLoadData true 为有更多数据，并成功；false 为失败，若为RecyclerView RecyclerView会执行到底部操作
     */
    public void onLoadFinish(boolean hasLoadData);

    /**
     * Takes a visibility flag; the shown code does not say which view it shows or hides.
     */
    public void onVouchersView(boolean isVis);

    /**
     * 加载更多时出错
     *
     * @param errorMsg 错误信息
     */
    public void onErrorMore(String errorMsg);
}
