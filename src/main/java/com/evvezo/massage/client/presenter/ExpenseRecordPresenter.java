/*
 * Connects the expense record screen to ExpenseRecordModel. loadRecord shows the loading state,
 * starts the request and routes the model's answer back to the screen, either as the parsed
 * SuccessInfoBean502 or as a failure string.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean502;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ExpenseRecordModel;
import com.evvezo.massage.client.ui.account.ExpenseRecordActivity;

public class ExpenseRecordPresenter extends OtherPresenter<ExpenseRecordModel,ExpenseRecordActivity> implements MainContract.ExpenseRecordPresenter {
    @Override
    public ExpenseRecordModel loadModel() {
        return new ExpenseRecordModel();
    }

    @Override
    public void loadRecord(String url, String json) {
        // The view is used here without a check, so loadRecord must be called while a screen is
        // attached.
        getIView().showLoading();
        loadModel().loadExpenseRecord(url, json, new MainContract.DataListener<SuccessInfoBean502>() {
            @Override
            public void successInfo(SuccessInfoBean502 result) {
                // The reply arrives later, so the view is checked again; if the screen has
                // detached, the result is dropped.
                if (getIView() != null){
                    getIView().loadRecordSuccess(result);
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
