/*
 * Presenter for the settings screen with one request. checkVersion has a new ModelNearby516 run
 * checkVersion516 with the given url and JSON. If getIView() returns non-null, the returned
 * ResultBean is passed to SettingActivity's checkVersionSuccess. No loading indicator is shown for
 * this request.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean516;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelNearby516;
import com.evvezo.massage.client.ui.setting.SettingActivity;

public class PresenterNearby516 extends OtherPresenter<ModelNearby516, SettingActivity> implements MainContract.CheckVersionPresenter {

    @Override
    public ModelNearby516 loadModel() {
        return new ModelNearby516();
    }

    @Override
    public void checkVersion(String url, String josn) {
        loadModel().checkVersion516(url, josn, new MainContract.DataListener<SuccessInfoBean516.ResultBean>() {
            @Override
            public void successInfo(SuccessInfoBean516.ResultBean result) {

                if (getIView() != null) {
                    getIView().checkVersionSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {

            }
        });
    }
}
