/*
 * Sends localParamUrl as a UTF-8 JSON body to netUrl, parses the reply into SuccessInfoBean502 and
 * reports the outcome to a DataListener. A transport error goes to failInfo as the ApiException
 * code in text form. A reply with basis status 200 hands the whole bean to successInfo, and any
 * other status goes to failInfo as that number in text.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean502;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelRechargeRecord502 extends BaseModel {
    /**
     * The listener receives the whole SuccessInfoBean502, basis and result, rather than just the
     * result part.
     */
    public  void loadRechargeRecord(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean502> dataListener){
        // Rejects a missing listener before any request is made.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // An error code of 503 arrives as "503".
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean502 data = new Gson().fromJson(s, SuccessInfoBean502.class);

                // Written with the constant first, but the test is the same as status == 200.
                // Status 404, for example, gives failInfo("404").
                if (200 == data.getBasis().getStatus()) {
                    dataListener.successInfo(data);
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
}
