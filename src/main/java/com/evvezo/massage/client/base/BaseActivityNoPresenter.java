/*
 * Gives screens without a presenter the same start and end order, with no loading overlay or
 * permission helpers. The activity joins the application's list and the event bus before its
 * layout is bound and initView runs.
 */
package com.evvezo.massage.client.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.objects.BusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity base without a presenter: binds getLayoutId(), then runs initView; it receives the
 * app's BusEvents while it lives.
 */
public abstract class BaseActivityNoPresenter<B extends ViewDataBinding> extends Activity {
    protected B mViewBinding;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.instance.addActivity(this);
        EventBus.getDefault().register(this);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
    }

    /**
     * This empty subscriber lets register succeed; subclasses override it to act on events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusEvent event) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering and leaving the list stop the bus and the application from holding a
        // finished activity.
        EventBus.getDefault().unregister(this);
        BaseApplication.instance.removeActivity(this);
        super.onDestroy();
    }
}
