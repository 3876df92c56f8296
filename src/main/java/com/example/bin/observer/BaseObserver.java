/*
 * Maps any Throwable to an ApiException and passes it to the subclass's abstract onError.
 */
package com.example.bin.observer;

import com.example.bin.exception.ApiException;

import io.reactivex.Observer;
import retrofit2.HttpException;

/**
 * Turns every error of a request into an ApiException carrying its code.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            // The cast picks the ApiException overload, so an ApiException goes straight to the
            // subclass instead of being wrapped again.
            onError((ApiException) e);
        } else if (e instanceof HttpException) {
            onError(new ApiException(e, ((HttpException) e).code()));
        } else {
            onError(new ApiException(e, ApiException.ERROR));
        }
    }

    protected abstract void onError(ApiException e);
}
