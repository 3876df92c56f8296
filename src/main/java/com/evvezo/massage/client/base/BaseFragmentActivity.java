/*
 * Base fragment that inflates the layout id from setViewId, binds it with data binding into
 * mViewBinding, and calls initView before returning the view. Clicks on views that use this
 * fragment as their listener go to initEvent, which does nothing by default.
 */
package com.evvezo.massage.client.base;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragmentActivity<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public T mViewBinding;

    /**
     * 获取layout
     *
     * @return
     */
    protected abstract int setViewId();

    protected abstract void initView();//初始化view

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(setViewId(), container, false);
        // mViewBinding is assigned before initView runs, so initView can use it.
        mViewBinding = DataBindingUtil.bind(inflate);
        initView();
        return inflate;
    }

    @SuppressWarnings("WeakerAccess")
    public void initEvent(View view) {//控件点击事件响应回调

    }

    @Override
    public void onClick(View v) {
        initEvent(v);
    }

}
