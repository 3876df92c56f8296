/*
 * Signs a member in with a phone number and an SMS code. The get-code button sends the phone
 * number, and a good reply disables that button for a 60-second countdown. The login button sends
 * the code and the phone; loginSuccess saves the returned member fields to preferences, resumes
 * push and closes the screen. Both replies come back through the MainView callbacks, and loginFail
 * also handles a code reply whose status is not 200.
 */
package com.evvezo.massage.client.ui.setting;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean100;
import com.evvezo.massage.client.bean.SuccessInfoBean101;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.ActivityLoginBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.LoginPresenter;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.TitleBar;

import cn.jpush.android.api.JPushInterface;

/**
 * Sign-in with a phone number and an SMS code ("100" sends the code, "101" signs in). On success
 * the member's Token, MemberID, balance and service phone are stored and the screen closes,
 * back to where it was opened from.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements MainContract.MainView {
    /**
     * Set only once a code has been sent. onDestroy cancels it so that later ticks do not write to
     * the views of a closed screen.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresent() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.setTitle(getString(R.string.login_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.tvLoginGetcode.setOnClickListener(this);
        mViewBinding.tvLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener(View v) {
        // Read for both buttons. Trimming makes a number made only of spaces count as empty.
        String phone = mViewBinding.etLoginPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_login_getcode:
                if (TextUtils.isEmpty(phone)) {
                    TipsToast.show(getString(R.string.login_phone_empty));
                    return;
                }
                JsonBuilder codeBuilder = JsonBuilder.create().addParam("Phone", phone);
                getP().code(Constant.GET_METHOD_100, GsonUtils.getParameterGson(this, codeBuilder, phone));
                break;
            case R.id.tv_login:
                String code = mViewBinding.etLoginCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    TipsToast.show(getString(R.string.login_code_empty));
                    return;
                }
                JsonBuilder loginBuilder = JsonBuilder.create().addParam("Code", code).addParam("Phone", phone);
                // The second argument joins the values with "^" in the same order as the JSON
                // keys, Code first and then Phone. For example, code 1234 and phone 555 give
                // "1234^555".
                getP().index(Constant.GET_METHOD_101, GsonUtils.getParameterGson(this, loginBuilder, code + "^" + phone));
                break;
        }
    }

    @Override
    public void showLoading() {
        letLoading();
    }

    @Override
    public void verificationSuccess(SuccessInfoBean100 successInfoBean100) {
        // The code request hands on every reply, so its status is checked here.
        if (successInfoBean100.getBasis().getStatus() != 200) {
            // The status is passed on as text, so 103 shows the wrong-code toast. The button stays
            // enabled so the member can try again.
            loginFail("" + successInfoBean100.getBasis().getStatus());
            return;
        }
        TipsToast.show(getString(R.string.login_code_sent));
        mViewBinding.tvLoginGetcode.setEnabled(false);
        // Runs for 60 s and ticks once a second. onTick shows the whole seconds left, so 45 300 ms
        // shows "45s". The button is enabled again only in onFinish.
        countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.tvLoginGetcode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mViewBinding.tvLoginGetcode.setEnabled(true);
                mViewBinding.tvLoginGetcode.setText(R.string.login_getcode);
            }
        }.start();
    }

    @Override
    public void loginSuccess(SuccessInfoBean101 successInfoBean101) {
        loadingDismiss();
        SuccessInfoBean101.ResultBean member = successInfoBean101.getResult();
        // saveData picks the stored type from each value's runtime type, so anything reading these
        // keys must pass a default of that same type.
        SharedPreferencesUtil.saveData(Constant.LOGIN_TOKEN, member.getToken());
        SharedPreferencesUtil.saveData(Constant.MEMBER_ID, member.getMemberID());
        SharedPreferencesUtil.saveData(Constant.MEMBER_YUE, member.getBalance());
        SharedPreferencesUtil.saveData(Constant.SERVICE_PHONE, member.getServicePhone());
        SharedPreferencesUtil.saveData(Constant.USER_PHONE, member.getPhone());
        SharedPreferencesUtil.saveData(Constant.MEMBER_IMG, member.getHeadImg());
        // Reverses the JPushInterface.stopPush that SettingActivity's sign-out calls.
        JPushInterface.resumePush(this);
        TipsToast.show(getString(R.string.login_success));
        finish();
    }

    @Override
    public void loginFail(String error) {
        loadingDismiss();
        // "103" has its own wrong-code message. Any other code is added to the end of the general
        // failure text.
        if ("103".equals(error)) {
            TipsToast.show(getString(R.string.login_code_wrong));
        } else {
            TipsToast.show(getString(R.string.login_fail) + error);
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
