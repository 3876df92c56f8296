/*
 * Presenter for the order confirmation screen, built on ModelOrderConfirm510. Each public method
 * forwards the URL and JSON to one model call and routes the outcome back to the screen. Successes
 * map to a method-specific callback, and most failures go to onFail with the model's error string.
 * Most methods show the loading state first, and every callback checks that the view is still
 * attached before using it. A new model instance is created for each call.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean503;
import com.evvezo.massage.client.bean.SuccessInfoBean510;
import com.evvezo.massage.client.bean.SuccessInfoBean613;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelOrderConfirm510;
import com.evvezo.massage.client.ui.main.OrderConfirmActivity;

import java.util.List;

public class PresenterConfirmOrder510 extends OtherPresenter<ModelOrderConfirm510, OrderConfirmActivity> implements MainContract.OrderConfirmPresenter510 {
    @Override
    public ModelOrderConfirm510 loadModel() {
        // Each call builds a fresh model, so no request state is shared between methods.
        return new ModelOrderConfirm510();
    }

    @Override
    public void loadVoucher(String url, String josn) {
        // Loads the available vouchers without showing the loading state, and delivers the list of
        // SuccessInfoBean503.ResultBean entries.
        loadModel().getVoucher510(url, josn, new MainContract.DataListener<List<SuccessInfoBean503.ResultBean>>() {
            @Override
            public void successInfo(List<SuccessInfoBean503.ResultBean> result) {
                if (getIView() != null){
                    getIView().loadVoucherSuccess(result);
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
    public void commitOrder(String url, String josn) {
        // Calls showLoading without a null check, so a view must be attached when an order is
        // committed.
        getIView().showLoading();
        // On success the screen receives only the result part of SuccessInfoBean510, not the whole
        // reply.
        loadModel().orderCommit510(url, josn, new MainContract.DataListener<SuccessInfoBean510.ResultBean>() {
            @Override
            public void successInfo(SuccessInfoBean510.ResultBean result) {
                if (getIView() != null){
                    getIView().commitSuccess(result);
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
    public void verifyOrder(String url, String josn) {
        getIView().showLoading();
        // Verification results come back as SuccessInfoBean613.ResultBean and go to verifySuccess.
        loadModel().orderVerify510(url, josn, new MainContract.DataListener<SuccessInfoBean613.ResultBean>() {
            @Override
            public void successInfo(SuccessInfoBean613.ResultBean result) {
                if (getIView() != null){
                    getIView().verifySuccess(result);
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
    public void asyncOrder(String url, String josn) {
        getIView().showLoading();
        // The model hands back a plain string, which is passed unchanged to asyncSuccess.
        loadModel().orderAsync510(url, josn, new MainContract.DataListener<String>() {
            @Override
            public void successInfo(String result) {
                if (getIView() != null){
                    getIView().asyncSuccess(result);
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
    public void asyncOrderByYE(String url, String josn) {
        getIView().showLoading();
        // This works like asyncOrder but uses the separate model call and success callback
        // yeAsyncSuccess.
        loadModel().orderPayByYuEAsync510(url, josn, new MainContract.DataListener<String>() {
            @Override
            public void successInfo(String result) {
                if (getIView() != null){
                    getIView().yeAsyncSuccess(result);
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
    public void notifyYE(String url, String josn) {
        // Runs without showing the loading state, and its success string goes to yeNotifySuccess.
        loadModel().yeNotify510(url, josn, new MainContract.DataListener<String>() {
            @Override
            public void successInfo(String result) {
                if (getIView() != null){
                    getIView().yeNotifySuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {
                if (getIView() != null){
                    getIView().freedTechicianFail();
                }
            }
        });
    }

    @Override
    public void freedTechnician(String url, String josn) {
        getIView().showLoading();
        // The success string is not used, because freedTechicianSuccess takes no argument.
        loadModel().freedTechician510(url, josn, new MainContract.DataListener<String>() {
            @Override
            public void successInfo(String result) {
                if (getIView() != null){
                    getIView().freedTechicianSuccess();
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
    public void orderToPay522(String url, String josn) {
        getIView().showLoading();
        // As with freedTechnician, success carries no data to the screen; only failures pass on
        // their string.
        loadModel().orderToPay522(url, josn, new MainContract.DataListener<String>() {
            @Override
            public void successInfo(String result) {
                if (getIView() != null){
                    getIView().topaySuccess();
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
