/*
 * Sends a JSON body to the given URL and reports the parsed SuccessInfoBean102 to a listener. The
 * request goes through the inherited sRxRestService and RxSchedulers.compose(), and a
 * CommonObserver decodes the reply with Gson. Unlike list-returning models, the whole bean is
 * delivered on success, not just its result part.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean102;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelToken102 extends BaseModel{
    /**
     * Throws a RuntimeException when the listener is null, so callers must always supply one.
     */
    public void commitModelToken102 (String url, String json, final MainContract.DataListener<SuccessInfoBean102> listener){
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(url, RequestBody.create(MediaType.
                parse("application/json;charset=UTF-8"), json)).compose(RxSchedulers.<String>compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // Network or API failures are logged, then reported through failInfo as the error
                // code in text form.
                listener.failInfo(e.code+"");
            }

            @Override
            public void onNext(String s) {
                Gson gson = new Gson();
                SuccessInfoBean102 successInfoBean120 = gson.fromJson(s, SuccessInfoBean102.class);
                // The entire decoded bean is passed on only when its basis status equals 200; for
                // status 403, failInfo receives "403".
                if (successInfoBean120.getBasis().getStatus() == 200) {
                    listener.successInfo(successInfoBean120);
                }else {
                    listener.failInfo(successInfoBean120.getBasis().getStatus()+"");
                }
            }
        });
    }
}
