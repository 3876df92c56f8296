/*
 * Drives the login screen through MainModel with two requests. index sends the login JSON and
 * reports loginSuccess or loginFail, while code requests a verification code and reports through
 * verificationSuccess. Both failure paths end in the same loginFail callback, so the screen sees
 * one failure route for either request.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean100;
import com.evvezo.massage.client.bean.SuccessInfoBean101;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.MainModel;
import com.evvezo.massage.client.ui.setting.LoginActivity;

public class LoginPresenter extends OtherPresenter<MainModel, LoginActivity> implements MainContract.MainPresenter {
    @Override
    public MainModel loadModel() {
        // A new MainModel is created on every call, so the model holds no state across requests.
        return new MainModel();
    }


    @Override
    public void index(String url, String json) {
        // Only the login request shows the loading state, and it needs an attached view at this
        // point.
        getIView().showLoading();
        loadModel().loadIndex(url, json, new MainContract.DataListener<SuccessInfoBean101>() {
            @Override
            public void successInfo(SuccessInfoBean101 result) {
                if (getIView() != null){
                    getIView().loginSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {
                if (getIView() != null){
                    getIView().loginFail(result);
                }
            }
        });
    }

    @Override
    public void code(String url, String json) {
        // This request shows no loading state, and its failure is reported through loginFail like
        // a login failure.
        loadModel().loadCode(url, json, new MainContract.DataListener<SuccessInfoBean100>() {
            @Override
            public void successInfo(SuccessInfoBean100 result) {
                // Results are forwarded only while a view is attached, since the callback may run
                // after the screen is gone.
                if (getIView() != null){
                    getIView().verificationSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {
                if (getIView() != null){
                    getIView().loginFail(result);
                }
            }
        });
    }
}
