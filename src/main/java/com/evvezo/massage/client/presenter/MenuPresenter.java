/*
 * Binds a ModelRechargeRecord502 to the main menu screen. Each of its two request methods shows
 * the screen's loading state, but only while a view is attached.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelRechargeRecord502;
import com.evvezo.massage.client.ui.main.MainMenuActivity;

public class MenuPresenter extends OtherPresenter<ModelRechargeRecord502, MainMenuActivity> implements MainContract.MenuPresenter {
    @Override
    public ModelRechargeRecord502 loadModel() {
        return new ModelRechargeRecord502();
    }

    @Override
    public void store(String url, String josn) {
        if (getIView()!=null){
            getIView().showLoading();
        }
    }

    @Override
    public void city(String url, String josn) {
        if (getIView()!=null){
            getIView().showLoading();
        }
    }
}
