package com.evvezo.massage.client.base;

import com.evvezo.massage.client.imvp.IModel;
import com.evvezo.massage.client.imvp.IPresenter;
import com.evvezo.massage.client.imvp.IView;

import java.lang.ref.WeakReference;

/**
 * Presenter base: holds its view weakly, so getIView() is null once the view is detached or gone.
 */
public abstract class OtherPresenter<M extends IModel, V extends IView> implements IPresenter<V> {
    private WeakReference<V> mView;

    /**
     * Subclasses return the model this presenter works with.
     */
    public abstract M loadModel();

    @Override
    public void attachView(V view) {
        // A later call replaces the view held before.
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Calling this twice, or before attachView, does nothing.
        if (mView != null) {
            mView.clear();
            mView = null;
        }
    }

    @Override
    public V getIView() {
        // Null before attachView, after detachView, or once the view has been collected.
        return mView == null ? null : mView.get();
    }
}
