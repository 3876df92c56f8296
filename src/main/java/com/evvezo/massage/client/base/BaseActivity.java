/*
 * Shapes each MVP screen's start and end. onCreate joins the application's list and the event bus,
 * binds the layout, lays the loading overlay over it, and only then lets the subclass fill views
 * and load. The presenter exists only from the first getP() call on, and onDestroy detaches it and
 * undoes both registrations. Permission requests store their code, so only the answer to the
 * latest one reaches permissionSuccess or permissionFail.
 */
package com.evvezo.massage.client.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.imvp.IView;
import com.evvezo.massage.client.objects.BusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity base of the MVP screens: binds getLayoutId(), then runs initView and initData; creates
 * its presenter lazily, routes clicks to initListener, lays a loading overlay over the content,
 * wraps runtime permission requests and receives the app's BusEvents while it lives.
 */
public abstract class BaseActivity<P extends OtherPresenter, B extends ViewDataBinding> extends Activity
        implements IView, View.OnClickListener {

    private final String TAG = "MPermissions";
    /**
     * Each requestPermission call overwrites this, and onRequestPermissionsResult ignores answers
     * that carry any other code.
     */
    private int REQUEST_CODE_PERMISSION = 153;
    protected P mPresenter;
    protected B mViewBinding;

    /**
     * The overlay views are looked up in initLoading, so letLoading, loadingFail and
     * loadingDismiss work only after onCreate has run it.
     */
    private View loadingView;
    private ImageView animationIv;
    private View tvLoading;
    private View rlFail;
    private AnimationDrawable animationDrawable;

    protected abstract int getLayoutId();

    protected abstract P createPresent();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.instance.addActivity(this);
        EventBus.getDefault().register(this);
        // The layout is bound before initLoading, so the overlay added next sits above it.
        // initView and initData run last, so they can already call letLoading and getP().
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initLoading();
        initView();
        initData();
    }

    /**
     * Creates and attaches the presenter on first use only.
     */
    @SuppressWarnings("unchecked")
    protected P getP() {
        // A createPresent() that returns null leaves mPresenter null, so the next call tries
        // again.
        if (mPresenter == null) {
            mPresenter = createPresent();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        // A subclass that sets this activity as a view's click listener gets that click in
        // initListener.
        initListener(v);
    }

    protected void initListener(View v) {
    }

    private void initLoading() {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        // Inflating with content as the parent attaches the overlay as the frame's last child, so
        // it is drawn over the bound layout.
        getLayoutInflater().inflate(R.layout.layout_loading_dialog, content);
        loadingView = content.findViewById(R.id.layout_dialog);
        animationIv = (ImageView) loadingView.findViewById(R.id.animation_iv);
        tvLoading = loadingView.findViewById(R.id.tv_loadingmsg);
        rlFail = loadingView.findViewById(R.id.layout_reload_fail);
        // The cast needs animation_iv's drawable in the layout to be an AnimationDrawable.
        animationDrawable = (AnimationDrawable) animationIv.getDrawable();
        loadingView.findViewById(R.id.tv_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadingRqe();
            }
        });
    }

    /**
     * The retry of the failure panel; screens that load override it and call super first.
     */
    protected void reloadingRqe() {
        letLoading();
    }

    protected void letLoading() {
        // This brings back the spinner and the text and hides the failure panel, so a retry after
        // loadingFail returns to the loading state.
        loadingView.setVisibility(View.VISIBLE);
        animationIv.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.VISIBLE);
        rlFail.setVisibility(View.GONE);
        animationDrawable.start();
    }

    protected void loadingFail() {
        // The animation is stopped before the spinner is hidden, leaving only the failure panel
        // and its retry button.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        loadingView.setVisibility(View.VISIBLE);
        animationIv.setVisibility(View.GONE);
        tvLoading.setVisibility(View.GONE);
        rlFail.setVisibility(View.VISIBLE);
    }

    protected void loadingDismiss() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // Hides the whole overlay, spinner and failure panel alike.
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 权限的申请
     */
    public void requestPermission(String[] permissions, int requestCode) {
        this.REQUEST_CODE_PERMISSION = requestCode;
        // When every permission is already granted, permissionSuccess runs at once, inside this
        // call, with no system dialog.
        if (checkPermissions(permissions)) {
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {
            List<String> needPermissions = getDeniedPermissions(permissions);
            ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[needPermissions.size()]), REQUEST_CODE_PERMISSION);
        }
    }

    private boolean checkPermissions(String[] permissions) {
        // Below Android 6.0 permissions are granted at install time, so the check passes without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is asked for again when it is not granted, or when the system reports
            // that a rationale should be shown.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other codes are dropped, including an older request that a later
        // requestPermission replaced.
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        // One denied entry calls permissionFail once and stops. An empty grantResults passes the
        // loop and counts as success.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionFail(requestCode);
                return;
            }
        }
        permissionSuccess(requestCode);
    }

    /**
     * Both callbacks only log; subclasses override them to act on the outcome.
     */
    public void permissionSuccess(int requestCode) {
        Log.d(TAG, "获取权限成功=" + requestCode);
    }

    public void permissionFail(int requestCode) {
        Log.d(TAG, "获取权限失败=" + requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusEvent event) {
    }

    @Override
    protected void onDestroy() {
        // Detaching clears the presenter's weak reference, so later callbacks see no view.
        // Unregistering and leaving the list stop the bus and the application from holding the
        // finished activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        BaseApplication.instance.removeActivity(this);
        super.onDestroy();
    }
}
