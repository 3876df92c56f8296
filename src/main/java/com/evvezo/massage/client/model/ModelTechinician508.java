/*
 * Fetches a list of technician result entries from the REST service and hands it to the caller's
 * listener. The JSON string is wrapped as a UTF-8 JSON request body and sent through the inherited
 * sRxRestService, and the stream is passed through RxSchedulers.compose(). A CommonObserver then
 * parses the reply with Gson, so the listener receives either the result list or a failure code as
 * text.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean508;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelTechinician508 extends BaseModel{
    /**
     * A null listener throws a RuntimeException before any request is sent, because both callbacks
     * below depend on it.
     */
    public void getTechinician508(String url, String json, final MainContract.DataListener<List<SuccessInfoBean508.ResultBean>> listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(url, RequestBody.create(MediaType.
                parse("application/json;charset=UTF-8"), json)).compose(RxSchedulers.<String>compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
            @Override
            protected void onError(ApiException e) {
                // Transport or API errors log the cause and pass the ApiException code as text,
                // e.g. code 500 becomes "500".
                LogUtils.e(e.getCause(), e.getMessage());
                listener.failInfo(e.code+"");
            }

            @Override
            public void onNext(String s) {
                Gson gson = new Gson();
                SuccessInfoBean508 successInfoBean120 = gson.fromJson(s, SuccessInfoBean508.class);
                // Only basis status 200 counts as success; a reply with status 404 calls
                // failInfo("404") and no list is delivered.
                if (successInfoBean120.getBasis().getStatus() == 200) {
                    listener.successInfo(successInfoBean120.getResult());
                }else {
                    listener.failInfo(successInfoBean120.getBasis().getStatus()+"");
                }
            }
        });
    }
}
