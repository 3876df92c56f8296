/*
 * Sends localParamUrl as a UTF-8 JSON body to netUrl through the inherited sRxRestService, parses
 * the text reply with Gson and reports the outcome to a MainContract.DataListener instead of
 * returning it. A transport error reaches failInfo as the ApiException code. A parsed reply goes
 * to successInfo only when its basis status is 200.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean516;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelNearby516 extends BaseModel {
    /**
     * On success the listener receives only the result part of SuccessInfoBean516, not the basis.
     * A failure arrives as a number in string form.
     */
    public  void checkVersion516(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean516.ResultBean> dataListener){
        // Checked before the request is built, so no call is sent whose outcome nobody could
        // receive.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // okhttp's RequestBody.create encodes localParamUrl with the charset named in the media
        // type. The method returns right after subscribing, and the outcome comes through the two
        // overrides below.
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // The code is turned into decimal text, so a code of 404 reaches the listener as
                // "404".
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean516 data = new Gson().fromJson(s, SuccessInfoBean516.class);

                // The reply's own status decides the outcome, apart from the transport. A reply
                // carrying status 500 still lands here and becomes failInfo("500").
                if (data.getBasis().getStatus() == 200) {

                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
}
