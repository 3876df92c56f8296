/*
 * Shows one store, fetched by the presenter with the id from the StoreID extra. On success the
 * reply fills the picture, name, address and phone views, and it is kept for the two click
 * targets: the phone text calls the store through PhoneUtil, and the route icon builds a geo: URI
 * for a map app. Both targets do nothing until that reply has arrived. Error codes "102" and "113"
 * open the no-login dialog. Any other failure shows the base class's failure state, and its retry
 * runs initData again.
 */
package com.evvezo.massage.client.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.example.common.image.ImageLoader;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean506;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.ActivityNaviBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.PresenterStoreDetail506;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.PhoneUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.TitleBar;

/**
 * A store's page ("506" for the StoreID extra): its picture, name, address and phone; the phone
 * calls it and the route icon hands its position to a map app.
 */
public class StoreNaviActivity extends BaseActivity<PresenterStoreDetail506, ActivityNaviBinding> implements MainContract.OrderDetailView506 {
    /**
     * Null until getStoreInfoSuccess runs, and initListener ignores clicks while it is null.
     */
    private SuccessInfoBean506.ResultBean store;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navi;
    }

    @Override
    protected PresenterStoreDetail506 createPresent() {
        return new PresenterStoreDetail506();
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.setTitle(getString(R.string.navi_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.tvStoreDh.setOnClickListener(this);
        mViewBinding.imgRoad.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The "" + prefix turns a missing extra into the text "null" rather than a null reference,
        // so a request is still built and sent.
        String storeId = "" + getIntent().getStringExtra("StoreID");
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("StoreId", storeId);
        getP().loadSotreInfo(Constant.GET_METHOD_506, GsonUtils.getParameterGson(this, jsonBuilder, storeId));
    }

    @Override
    protected void initListener(View v) {
        if (store == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_store_dh:
                PhoneUtil.callPhones(this, store.getConnectPhone());
                break;
            case R.id.img_road:
                // Latitude goes first, then longitude. For example, 30.5, 114.3 and the address "A
                // St" give geo:30.5,114.3?q=A%20St, because Uri.encode stops spaces and symbols in
                // the address from breaking the query.
                Uri uri = Uri.parse("geo:" + store.getGodLatitude() + "," + store.getGodLongitudines()
                        + "?q=" + Uri.encode(store.getAddress()));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity returns null when no installed app handles geo: URIs. Starting
                // the intent then would throw ActivityNotFoundException, so a toast is shown
                // instead.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    TipsToast.show(getString(R.string.navi_no_map));
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        letLoading();
    }

    @Override
    public void getStoreInfoSuccess(SuccessInfoBean506.ResultBean resultBean) {
        loadingDismiss();
        store = resultBean;
        // A shop with no logo keeps the default picture of the layout.
        if (!TextUtils.isEmpty(resultBean.getLogoImage())) {
            ImageLoader.getInstance().image(this, resultBean.getLogoImage(), mViewBinding.imgStore);
        }
        mViewBinding.tvStoreMz.setText(resultBean.getStoreName());
        mViewBinding.tvStoreDz.setText(resultBean.getAddress());
        mViewBinding.tvStoreDh.setText(resultBean.getConnectPhone());
    }

    @Override
    public void onFail(String error) {
        // These are the same two codes that SplashActivity treats as a refused Token, so the
        // member is asked to sign in. The loading view is dismissed first so that the dialog is
        // not covered.
        if ("102".equals(error) || "113".equals(error)) {
            loadingDismiss();
            DialogUtil.showNoLoginDialog(this, true);
        } else {
            loadingFail();
        }
    }

    @Override
    protected void reloadingRqe() {
        // After the base class's reload handling, the store request is sent again with the same
        // extra.
        super.reloadingRqe();
        initData();
    }
}
