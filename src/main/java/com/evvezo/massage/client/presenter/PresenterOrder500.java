/*
 * Presenter for the orders screen that runs three order requests through ModelOrder500 and reports
 * back to MyOrdersActivity. Each method shows the loading indicator, creates a fresh model with
 * loadModel() and passes the url and JSON body on unchanged. Each success goes to its own view
 * method: loadOrderSuccess, chargeBackSuccess or collectBackSuccess. All failures go to the shared
 * onFail, which receives only the message string and so must handle errors from any of the three
 * requests.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean512;
import com.evvezo.massage.client.bean.SuccessInfoBean624;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelOrder500;
import com.evvezo.massage.client.ui.account.MyOrdersActivity;

public class PresenterOrder500 extends OtherPresenter<ModelOrder500, MyOrdersActivity> implements MainContract.OrderPresenter {
    @Override
    public ModelOrder500 loadModel() {
        return new ModelOrder500();
    }

    @Override
    public void loadOrder(String url, String josn) {
        getIView().showLoading();
        // The full SuccessInfoBean500 response is passed to the view, not an inner result bean.
        loadModel().loadOrder(url, josn, new MainContract.DataListener<SuccessInfoBean500>() {

            @Override
            public void successInfo(SuccessInfoBean500 result) {

                if (getIView() != null) {
                    getIView().loadOrderSuccess(result);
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
    public void chargeBack(String url, String josn) {
        getIView().showLoading();
        // The listener is typed to SuccessInfoBean624.BasisBean, so the view receives that nested
        // bean rather than the whole response.
        loadModel().chargeBack(url, josn, new MainContract.DataListener<SuccessInfoBean624.BasisBean>() {
            @Override
            public void successInfo(SuccessInfoBean624.BasisBean result) {

                if (getIView() != null) {
                    getIView().chargeBackSuccess(result);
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
    public void orderCollect(String url, String josn) {
        getIView().showLoading();
        // orderCollect reports success through collectBackSuccess with a
        // SuccessInfoBean512.BasisBean, so the view method's name does not follow the request's
        // name.
        loadModel().orderCollect(url, josn, new MainContract.DataListener<SuccessInfoBean512.BasisBean>() {
            @Override
            public void successInfo(SuccessInfoBean512.BasisBean result) {

                if (getIView() !=null){
                    getIView().collectBackSuccess(result);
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
