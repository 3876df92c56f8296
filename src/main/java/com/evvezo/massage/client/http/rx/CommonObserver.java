/*
 * Base RxJava observer for the app's requests: on subscribe it keeps the Disposable for subclasses
 * and warns with a toast when no network is available, while subclasses supply onNext and onError.
 */
package com.evvezo.massage.client.http.rx;

import android.content.Context;

import com.example.bin.observer.BaseObserver;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.utils.NetworkUtil;
import com.evvezo.massage.client.utils.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class CommonObserver<T> extends BaseObserver<T> {

    private static final String TAG = "CommonObserver";
    private Context context;
    protected Disposable disposable;

    public CommonObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
        // The toast is only a warning; the subscription is not disposed, so the request still goes
        // ahead.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            ToastUtils.showShort(R.string.toast_network_error);
        }
    }

    @Override
    public void onComplete() {
    }

}
