/*
 * Presenter for the splash screen that sends the token request through a new ModelToken102.
 * tokenverify passes a SuccessInfoBean102 to the view's successInfo, or the failure text to its
 * failInfo, when getIView() is non-null.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean102;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelToken102;
import com.evvezo.massage.client.ui.setting.SplashActivity;

public class PresenterToken102 extends OtherPresenter<ModelToken102, SplashActivity> implements MainContract.SplashPresent {
    @Override
    public ModelToken102 loadModel() {
        return new ModelToken102();
    }

    @Override
    public void tokenverify(String url,String json) {
        // No loading indicator is shown here. Unlike the other presenters, results go to view
        // methods named successInfo and failInfo, which share their names with the listener's own
        // callbacks.
        loadModel().commitModelToken102(url,json,new MainContract.DataListener<SuccessInfoBean102>() {


            @Override
            public void successInfo(SuccessInfoBean102 result) {
                if (getIView() != null) {
                    getIView().successInfo(result);
                }
            }

            @Override
            public void failInfo(String result) {

                if (getIView() != null) {
                    getIView().failInfo(result);
                }
            }
        });
    }
}
