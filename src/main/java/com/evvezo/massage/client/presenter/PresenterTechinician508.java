/*
 * Presenter for the technician choice screen. loadTechinician shows the loading indicator and has
 * a fresh ModelTechinician508 run getTechinician508 with the url and JSON. It returns the outcome
 * to ChoiceTechinicianActivity: a list of SuccessInfoBean508.ResultBean items goes to
 * loadTechinicianSuccess, or the failure text goes to onFail.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean508;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelTechinician508;
import com.evvezo.massage.client.ui.main.ChoiceTechinicianActivity;

import java.util.List;

public class PresenterTechinician508 extends OtherPresenter<ModelTechinician508, ChoiceTechinicianActivity> implements MainContract.TechinicianPresenter508 {
    @Override
    public ModelTechinician508 loadModel() {
        return new ModelTechinician508();
    }

    @Override
    public void loadTechinician(String url, String josn) {
        getIView().showLoading();
        // Both callbacks check getIView() again before calling it, so a result that comes back
        // with no view returned is dropped instead of calling a method on null.
        loadModel().getTechinician508(url, josn, new MainContract.DataListener<List<SuccessInfoBean508.ResultBean>>() {
            @Override
            public void successInfo(List<SuccessInfoBean508.ResultBean> result) {

                if (getIView() != null) {
                    getIView().loadTechinicianSuccess(result);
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
