/*
 * Presenter for the recharge record screen. loadRecord shows the loading indicator and asks a new
 * ModelRechargeRecord502 for the records with the given url and JSON. It passes the whole
 * SuccessInfoBean502 to RechargeRecordActivity's loadRecordSuccess, or the failure text to onFail.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean502;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelRechargeRecord502;
import com.evvezo.massage.client.ui.account.RechargeRecordActivity;

public class RechargeRecordPresenter extends OtherPresenter<ModelRechargeRecord502, RechargeRecordActivity> implements MainContract.RechargeRecordPresenter {

    @Override
    public ModelRechargeRecord502 loadModel() {
        return new ModelRechargeRecord502();
    }

    @Override
    public void loadRecord(String url, String josn) {
        getIView().showLoading();
        // The model method is loadRechargeRecord while the presenter method is loadRecord. Both
        // callbacks reach the view only when getIView() returns non-null.
        loadModel().loadRechargeRecord(url,josn,new MainContract.DataListener<SuccessInfoBean502>() {

            @Override
            public void successInfo(SuccessInfoBean502 result) {

                if (getIView() != null) {
                    getIView().loadRecordSuccess(result);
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
