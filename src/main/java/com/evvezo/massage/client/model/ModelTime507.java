/*
 * Requests a list of time entries and reports it to a listener. The JSON body goes out through the
 * inherited sRxRestService, the stream is passed through RxSchedulers.compose(), and a
 * CommonObserver parses the reply with Gson. A basis status of 200 forwards getResult() to
 * successInfo; otherwise the status or error code goes to failInfo.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean507;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelTime507 extends BaseModel{
    /**
     * The listener is checked first because both callbacks call it; passing null throws instead of
     * sending a request.
     */
    public void getTime507(String url, String json, final MainContract.DataListener<List<SuccessInfoBean507.ResultBean>> listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(url, RequestBody.create(MediaType.
                parse("application/json;charset=UTF-8"), json)).compose(RxSchedulers.<String>compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // The integer error code is turned into a string by concatenation, so code 408
                // arrives as "408".
                listener.failInfo(e.code+"");
            }

            @Override
            public void onNext(String s) {
                Gson gson = new Gson();
                SuccessInfoBean507 successInfoBean120 = gson.fromJson(s, SuccessInfoBean507.class);
                // Any status other than 200 is reported as its number in text, e.g. 302 becomes
                // "302".
                if (successInfoBean120.getBasis().getStatus() == 200) {
                    listener.successInfo(successInfoBean120.getResult());
                }else {
                    listener.failInfo(successInfoBean120.getBasis().getStatus()+"");
                }
            }
        });
    }
}
