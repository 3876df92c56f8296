/*
 * Presenter for the account screen that sends the notifyYuE514 request through a new
 * ModelNotifyYuE514 and reports the outcome to AccountActivity. notifyYuE shows the loading
 * indicator before the call. The listener then sends a SuccessInfoBean514 to notifySuccess or the
 * failure text to onFail, in each case only when getIView() is non-null.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean514;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelNotifyYuE514;
import com.evvezo.massage.client.ui.account.AccountActivity;

public class PresenterNotifyYuE514 extends OtherPresenter<ModelNotifyYuE514, AccountActivity> implements MainContract.NotifyPresenter514 {

    @Override
    public ModelNotifyYuE514 loadModel() {
        return new ModelNotifyYuE514();
    }

    @Override
    public void notifyYuE(String url, String josn) {
        // The loading indicator is shown before the model call starts, so the view's success and
        // failure handlers are the places where it would be cleared.
        getIView().showLoading();
        loadModel().notifyYuE514(url, josn, new MainContract.DataListener<SuccessInfoBean514>() {
            @Override
            public void successInfo(SuccessInfoBean514 result) {

                if (getIView() != null) {
                    getIView().notifySuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {

                if (getIView() != null && getIView() != null) {
                    getIView().onFail(result);
                }
            }
        });
    }
}
