/*
 * Presenter for the vouchers screen. loadVoucher shows the loading indicator and calls voucher503
 * on a fresh ModelVoucher503 with the url and JSON. It then gives VouchersActivity either the
 * whole SuccessInfoBean503 through loadVoucherSuccess or the failure text through onFail.
 */
package com.evvezo.massage.client.presenter;

import com.evvezo.massage.client.base.OtherPresenter;
import com.evvezo.massage.client.bean.SuccessInfoBean503;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.model.ModelVoucher503;
import com.evvezo.massage.client.ui.account.VouchersActivity;

public class PresenterVoucher503 extends OtherPresenter<ModelVoucher503, VouchersActivity> implements MainContract.VoucherPresenter {
    @Override
    public ModelVoucher503 loadModel() {
        return new ModelVoucher503();
    }

    @Override
    public void loadVoucher(String url, String josn) {
        getIView().showLoading();
        // Each callback checks getIView() for null before use, so a result with no view returned
        // is dropped.
        loadModel().voucher503(url,josn,new MainContract.DataListener<SuccessInfoBean503>() {
            @Override
            public void successInfo(SuccessInfoBean503 result) {

                if (getIView() != null) {
                    getIView().loadVoucherSuccess(result);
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
