package com.evvezo.massage.client.ui.setting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean516;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.FragmentSettingBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.PresenterNearby516;
import com.evvezo.massage.client.utils.DeviceUtil;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.FilletDialog;
import com.evvezo.massage.client.view.TitleBar;

import cn.jpush.android.api.JPushInterface;

/**
 * Settings: the app's version and its check ("516"), the service phone, the website, and signing
 * out.
 */
public class SettingActivity extends BaseActivity<PresenterNearby516, FragmentSettingBinding> implements MainContract.CheckVersionView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected PresenterNearby516 createPresent() {
        return new PresenterNearby516();
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.setTitle(getString(R.string.setting));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.tvSettingVersionName.setText("V" + DeviceUtil.getLocalVersionName());
        // The "" default makes getData read the key as a String, which is empty before any
        // sign-in. The "" + prefix turns the returned Object into text.
        mViewBinding.tvSettingDh.setText("" + SharedPreferencesUtil.getData(Constant.SERVICE_PHONE, ""));
        mViewBinding.tvCheckversion.setOnClickListener(this);
        mViewBinding.llSettingDh.setOnClickListener(this);
        mViewBinding.llSettingWz.setOnClickListener(this);
        mViewBinding.settingTextviewLogout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener(View v) {
        switch (v.getId()) {
            case R.id.tv_checkversion:
                // "" + converts the numeric code to text. For example, 12 becomes "12", which is
                // the VersionNo value and also the first part of "12^1", the string passed to
                // getParameterGson.
                String versionCode = "" + DeviceUtil.getLocalVersionCode();
                JsonBuilder jsonBuilder = JsonBuilder.create();
                jsonBuilder.addParam("VersionNo", versionCode);
                jsonBuilder.addParam("VersionType", "1");
                getP().checkVersion(Constant.GET_METHOD_516, GsonUtils.getParameterGson(this, jsonBuilder, versionCode + "^" + "1"));
                break;
            case R.id.ll_setting_dh:
                DialogUtil.showBtnDialog(this);
                break;
            case R.id.ll_setting_wz:
                Intent intent = new Intent(this, X5WebActivity.class);
                intent.putExtra(Constant.HOME_URL, Constant.HOST);
                startActivity(intent);
                break;
            case R.id.setting_textview_logout:
                SharedPreferencesUtil.saveData(Constant.LOGIN_TOKEN, "");
                // Stored as the Integer 0, so later reads of this key need an Integer default. A
                // default of another type would make getData throw ClassCastException.
                SharedPreferencesUtil.saveData(Constant.MEMBER_ID, 0);
                // Stops push delivery after sign-out. LoginActivity resumes it on the next
                // successful sign-in.
                JPushInterface.stopPush(this);
                finish();
                break;
        }
    }

    @Override
    public void checkVersionSuccess(final SuccessInfoBean516.ResultBean resultBean) {
        // Only status 0 counts as up to date. Every other value opens the update dialog.
        if (resultBean.getStatus() == 0) {
            TipsToast.show(getString(R.string.version_newest));
            return;
        }
        new FilletDialog(this, R.style.dialog, resultBean.getUpdateLog(), new FilletDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // A false confirm does nothing here.
                if (confirm) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultBean.getUploadAddress())));
                }
            }
        }).setTitle(getString(R.string.version_title)).setPositiveButton(getString(R.string.version_update))
                .setNegativeButton(getString(R.string.version_later)).show();
    }
}
