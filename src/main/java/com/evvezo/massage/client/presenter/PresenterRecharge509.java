/*
 * Presenter for the recharge screen that forwards four requests to ModelRecharge509 and reports to
 * RechargeActivity. Each method shows the loading indicator, creates a new model with loadModel()
 * and hands the url and JSON body on unchanged. Each success callback calls a view method named
 * for its request. Every failure goes to onFail with only a message string, so onFail alone cannot
 * tell which of the four requests failed.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean504;
import com.evvezo.massage.client.bean.SuccessInfoBean509;
import com.evvezo.massage.client.bean.SuccessInfoBean613;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelRecharge509;
import com.evvezo.massage.client.ui.account.RechargeActivity;

import java.util.List;

public class PresenterRecharge509 extends OtherPresenter<ModelRecharge509, RechargeActivity> implements MainContract.RechargePresenter {
    @Override
    public ModelRecharge509 loadModel() {
        return new ModelRecharge509();
    }

    @Override
    public void offer(String url, String josn) {
        getIView().showLoading();
        // offer delivers a list of SuccessInfoBean504.ResultBean items, already unwrapped from the
        // response, to loadOfferSuccess.
        loadModel().offer(url, josn, new MainContract.DataListener<List<SuccessInfoBean504.ResultBean>>() {
            @Override
            public void successInfo(List<SuccessInfoBean504.ResultBean> result) {

                if (getIView() != null) {
                    getIView().loadOfferSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {

                if (getIView() != null) {
                    getIView().onFail(result);
                }
            }
        });
    }

    @Override
    public void verifyOrder(String url, String josn) {
        getIView().showLoading();
        // verifyOrder receives the SuccessInfoBean613.ResultBean for the checked order and passes
        // it to verifyOrderSuccess, or the failure text to onFail.
        loadModel().verifyOrder(url, josn, new MainContract.DataListener<SuccessInfoBean613.ResultBean>() {
            @Override
            public void successInfo(SuccessInfoBean613.ResultBean result) {

                if (getIView() != null) {
                    getIView().verifyOrderSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {

                if (getIView() != null) {
                    getIView().onFail(result);
                }
            }
        });
    }

    @Override
    public void noticeService(String url, String josn) {
        getIView().showLoading();
        // noticeService passes the SuccessInfoBean509.ResultBean from the model to noticeSuccess
        // when a view is present.
        loadModel().noticeService(url, josn, new MainContract.DataListener<SuccessInfoBean509.ResultBean>() {
            @Override
            public void successInfo(SuccessInfoBean509.ResultBean result) {

                if (getIView() != null) {
                    getIView().noticeSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {

                if (getIView() != null) {
                    getIView().onFail(result);
                }
            }
        });
    }

    @Override
    public void asyncService(String url, String josn) {
        getIView().showLoading();
        // asyncService calls the model's orderAsync509. Its success result is a plain String
        // rather than a bean, and asyncSuccess receives it as delivered.
        loadModel().orderAsync509(url, josn, new MainContract.DataListener<String>() {
            @Override
            public void successInfo(String result) {

                if (getIView() != null) {
                    getIView().asyncSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {

                if (getIView() != null) {
                    getIView().onFail(result);
                }
            }
        });
    }
}
