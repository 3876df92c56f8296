/*
 * Presenter contract bound to one IView subtype, which callers attach and detach.
 */
package com.evvezo.massage.client.imvp;

public interface IPresenter<V extends IView>  {
    //绑定view，一般在初始化中调用该方法
    void attachView(V view);

    //解除绑定view，一般在onDestroy中调用
    void detachView();

    //获取视图
    V getIView();
}
