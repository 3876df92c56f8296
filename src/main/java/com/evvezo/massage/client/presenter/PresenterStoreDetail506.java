/*
 * Presenter for the store navigation screen. loadSotreInfo shows the loading indicator and asks a
 * new ModelStoreDetail506 for store info with the given url and JSON. It passes the returned
 * ResultBean to StoreNaviActivity's getStoreInfoSuccess, or the failure text to onFail. Both
 * callbacks skip the view when getIView() returns null.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean506;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelStoreDetail506;
import com.evvezo.massage.client.ui.account.StoreNaviActivity;

public class PresenterStoreDetail506 extends OtherPresenter<ModelStoreDetail506, StoreNaviActivity> implements MainContract.OrderDetailPresenter506 {
    @Override
    public ModelStoreDetail506 loadModel() {
        return new ModelStoreDetail506();
    }

    @Override
    public void loadSotreInfo(String url, String josn) {
        getIView().showLoading();
        // The method keeps the spelling loadSotreInfo because it overrides the contract method of
        // that name; renaming it here alone would break the @Override. The model method it calls
        // is loadStoreInfo.
        loadModel().loadStoreInfo(url, josn, new MainContract.DataListener<SuccessInfoBean506.ResultBean>() {


            @Override
            public void successInfo(SuccessInfoBean506.ResultBean result) {
                if (getIView() != null) {
                    getIView().getStoreInfoSuccess(result);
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
