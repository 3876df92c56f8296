/*
 * Checks the stored Token with the server at launch, then always moves on to MainMenuActivity. It
 * finishes itself there, so Back does not lead back to this screen. The Token is read with a ""
 * default, so a first launch sends an empty token. Success and every failure both end in
 * goMainMenu. Only "102" and "113" first blank the stored Token, so other failures keep it for the
 * next launch.
 */
package com.evvezo.massage.client.ui.setting;

import android.content.Intent;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean102;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.ActivitySplashBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.PresenterToken102;
import com.evvezo.massage.client.ui.main.MainMenuActivity;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;

/**
 * Launcher: checks the stored Token with the server, clears it when the server refuses it (102 or
 * 113), and goes on to the main screen either way.
 */
public class SplashActivity extends BaseActivity<PresenterToken102, ActivitySplashBinding> implements MainContract.SplashView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected PresenterToken102 createPresent() {
        return new PresenterToken102();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        String token = "" + SharedPreferencesUtil.getData("Token", "");
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Token", token);
        getP().tokenverify(Constant.GET_METHOD_102, GsonUtils.getParameterGson(this, jsonBuilder, token));
    }

    @Override
    public void successInfo(SuccessInfoBean102 successInfoBean) {
        goMainMenu();
    }

    @Override
    public void failInfo(String error) {
        if ("102".equals(error) || "113".equals(error)) {
            SharedPreferencesUtil.saveData("Token", "");
        }
        goMainMenu();
    }

    private void goMainMenu() {
        startActivity(new Intent(this, MainMenuActivity.class));
        finish();
    }

    /**
     * Empty, so no loading view covers the splash while the check runs.
     */
    @Override
    public void showLoading() {
    }
}
