/*
 * Presenter for the service choice screen. loadTime shows the loading indicator and runs
 * getTime507 on a new ModelTime507 with the url and JSON. It hands ChoiceServiceActivity either
 * the list of SuccessInfoBean507.ResultBean items through loadTimeSuccess or the failure text
 * through onFail.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean507;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelTime507;
import com.evvezo.massage.client.ui.main.ChoiceServiceActivity;

import java.util.List;

public class PresenterTime507 extends OtherPresenter<ModelTime507, ChoiceServiceActivity> implements MainContract.TimePresenter507 {
    @Override
    public ModelTime507 loadModel() {
        return new ModelTime507();
    }

    @Override
    public void loadTime(String url, String josn) {
        getIView().showLoading();
        // The view is looked up again in each callback and used only when getIView() returns
        // non-null.
        loadModel().getTime507(url, josn, new MainContract.DataListener<List<SuccessInfoBean507.ResultBean>>() {
            @Override
            public void successInfo(List<SuccessInfoBean507.ResultBean> result) {

                if (getIView() != null) {
                    getIView().loadTimeSuccess(result);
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
