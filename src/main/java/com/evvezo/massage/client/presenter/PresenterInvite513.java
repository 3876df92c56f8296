/*
 * Presenter for the invite-friends screen, backed by ModelInvite513. inviteFrends returns the
 * invite result part of SuccessInfoBean513, and sharingStatistics returns only the basis part of
 * SuccessInfoBean521. Both show the loading state first and pass errors to onFail. A fresh model
 * is created for every request.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean513;
import com.evvezo.massage.client.bean.SuccessInfoBean521;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelInvite513;
import com.evvezo.massage.client.ui.account.InviteFriendsActivity;

public class PresenterInvite513 extends OtherPresenter<ModelInvite513,InviteFriendsActivity> implements MainContract.InvitePresenter513 {
    @Override
    public ModelInvite513 loadModel() {
        // Returns a new instance each time, so concurrent requests do not share a model.
        return new ModelInvite513();
    }

    @Override
    public void inviteFrends(String url, String josn) {
        // showLoading runs without a null check, so a screen must be attached before this is
        // called.
        getIView().showLoading();
        loadModel().invite513(url, josn, new MainContract.DataListener<SuccessInfoBean513.ResultBean>() {
            @Override
            public void successInfo(SuccessInfoBean513.ResultBean result) {
                if (getIView() != null){
                    getIView().inviteSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {
                if (getIView() != null){
                    getIView().onFail(result);
                }
            }
        });
    }

    @Override
    public void sharingStatistics(String url, String josn) {
        getIView().showLoading();
        // Only the BasisBean of the reply reaches the screen; any result payload in
        // SuccessInfoBean521 is not passed on.
        loadModel().invite521(url, josn, new MainContract.DataListener<SuccessInfoBean521.BasisBean>() {
            @Override
            public void successInfo(SuccessInfoBean521.BasisBean result) {
                // The view is rechecked in the callback because the screen may have detached
                // before the reply arrived.
                if (getIView() != null){
                    getIView().sharingStatisticsSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {
                if (getIView() != null){
                    getIView().onFail(result);
                }
            }
        });
    }
}
