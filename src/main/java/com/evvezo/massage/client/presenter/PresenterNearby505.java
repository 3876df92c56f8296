/*
 * Presenter for the menu screen that turns four requests into model calls and sends their results
 * to the MenuFragment view. Each public method gets a fresh ModelNearby505 from loadModel() and
 * passes the url and JSON body on unchanged. Each call supplies a DataListener whose success
 * callback forwards the typed result to a matching view method. Only loadStore shows the loading
 * indicator first, and only the store and undone-order requests pass failures to the view's
 * onFail.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean505;
import com.evvezo.massage.client.bean.SuccessInfoBean515;
import com.evvezo.massage.client.bean.SuccessInfoBean516;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelNearby505;
import com.evvezo.massage.client.ui.main.MenuFragment;

import java.util.List;

public class PresenterNearby505 extends OtherPresenter<ModelNearby505, MenuFragment> implements MainContract.NearByStorePresenter {
    @Override
    public ModelNearby505 loadModel() {
        return new ModelNearby505();
    }

    @Override
    public void loadStore(String url, String josn) {
        getIView().showLoading();
        // getIView() is fetched again and null-checked inside each callback rather than held from
        // before the call, so a callback does nothing when no view is returned.
        loadModel().nearbyStore505(url,josn,new MainContract.DataListener<SuccessInfoBean505>() {


            @Override
            public void successInfo(SuccessInfoBean505 result) {
                if (getIView() != null) {
                    getIView().loadStoreSuccess(result);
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
    public void loadUndoneOrder(String url, String josn) {
        // Unlike loadStore, this request shows no loading indicator. A success goes to
        // loadUndoneOrderSuccess with the whole SuccessInfoBean500, and a failure message goes to
        // onFail.
        loadModel().undoneOrder520(url, josn, new MainContract.DataListener<SuccessInfoBean500>() {
            @Override
            public void successInfo(SuccessInfoBean500 result) {
                if (getIView() != null) {
                    getIView().loadUndoneOrderSuccess(result);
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

    /**
     * 获取广告列表
     *
     * @param url
     * @param json
     */
    @Override
    public void loadAdvertising(String url, String json) {
        // The listener is typed to a list of SuccessInfoBean515.ResultBean, so the model delivers
        // the advertisement items already unwrapped, and that list reference is handed to
        // advertisingSuccess.
        loadModel().advertisingList515(url, json, new MainContract.DataListener<List<SuccessInfoBean515.ResultBean>>() {
            @Override
            public void successInfo(List<SuccessInfoBean515.ResultBean> result) {

                if (getIView() != null) {
                    getIView().advertisingSuccess(result);
                }
            }

            @Override
            public void failInfo(String result) {

            }
        });
    }

    /**
     * 版本检测更新
     *
     * @param url
     * @param json
     */
    @Override
    public void checkVersion(String url, String json) {
        // The returned SuccessInfoBean516.ResultBean goes to checkVersionSuccess.
        // PresenterNearby516 runs the same check for the settings screen.
        loadModel().checkVersion516(url, json, new MainContract.DataListener<SuccessInfoBean516.ResultBean>() {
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
