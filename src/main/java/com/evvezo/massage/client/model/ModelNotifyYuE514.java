/*
 * Sends localParamUrl as a UTF-8 JSON body to netUrl, parses the reply into SuccessInfoBean514 and
 * reports the outcome to a DataListener. A transport error goes to failInfo as the ApiException
 * code in text form. A reply with basis status 200 goes to successInfo, and any other status goes
 * to failInfo as that number in text.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean514;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelNotifyYuE514 extends BaseModel {
    /**
     * Unlike the result-only calls, this one hands the listener the whole parsed bean, so it can
     * read both the basis and the result.
     */
    public void notifyYuE514(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean514> dataListener){
        // Rejects a missing listener before any request is built.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // An error code such as 500 arrives as the string "500".
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean514 data = new Gson().fromJson(s, SuccessInfoBean514.class);

                // Only status 200 counts as success. For example, status 403 becomes
                // failInfo("403").
                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data);
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
}
