/*
 * Requests voucher data with a JSON body and reports the decoded SuccessInfoBean503 to the caller.
 * The call runs through the inherited sRxRestService and RxSchedulers.compose(), and a
 * CommonObserver parses the response with Gson. A basis status of 200 sends the full bean to
 * successInfo, while any other status or an ApiException sends its code as text to failInfo.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean503;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelVoucher503 extends BaseModel{
    /**
     * A null listener is rejected with a RuntimeException before the request starts.
     */
    public void voucher503(String url, String json, final MainContract.DataListener<SuccessInfoBean503> listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(url, RequestBody.create(MediaType.
                parse("application/json;charset=UTF-8"), json)).compose(RxSchedulers.<String>compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // Errors from the request are logged, and their code is given to the listener as a
                // string.
                listener.failInfo(e.code+"");
            }

            @Override
            public void onNext(String s) {
                Gson gson = new Gson();
                SuccessInfoBean503 successInfoBean120 = gson.fromJson(s, SuccessInfoBean503.class);
                // Status 200 delivers the whole bean; any other value, such as 500, is reported as
                // "500".
                if (successInfoBean120.getBasis().getStatus() == 200) {
                    listener.successInfo(successInfoBean120);
                }else {
                    listener.failInfo(successInfoBean120.getBasis().getStatus()+"");
                }
            }
        });
    }
}
