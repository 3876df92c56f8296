/*
 * Connects the order evaluation screen to ModelEvaluate511 through two requests. evaluate shows
 * the loading state, submits the evaluation and returns the decoded SuccessInfoBean511 through
 * evaluateSuccess. loadingReason fetches a SuccessInfoBean517 without a loading indicator. Both
 * requests report failures through onFail.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean511;
import com.evvezo.massage.client.bean.SuccessInfoBean517;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelEvaluate511;
import com.evvezo.massage.client.ui.account.OrdersEvaluateActivity;

public class PresenterEvaluate511 extends OtherPresenter<ModelEvaluate511, OrdersEvaluateActivity> implements MainContract.EvaluatePresenter511 {
    @Override
    public ModelEvaluate511 loadModel() {
        // A new model is built for every call, so the two requests share no model state.
        return new ModelEvaluate511();
    }

    @Override
    public void evaluate(String url, String josn) {
        // Needs an attached view here, because showLoading is called without a null check.
        getIView().showLoading();
        loadModel().commitEvaluate511(url, josn, new MainContract.DataListener<SuccessInfoBean511>() {
            @Override
            public void successInfo(SuccessInfoBean511 result) {
                // The reply can arrive after the screen has closed, so results are dropped when no
                // view is attached.
                if (getIView() != null){
                    getIView().evaluateSuccess(result);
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
    public void loadingReason(String url, String josn) {
        // This fetch shows no loading state, so the screen is not blocked while it runs.
        loadModel().loadingReason(url, josn, new MainContract.DataListener<SuccessInfoBean517>() {
            @Override
            public void successInfo(SuccessInfoBean517 result) {
                if (getIView() != null){
                    getIView().loadingReasonSuccess(result);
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
