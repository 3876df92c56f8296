/*
 * Sends localParamUrl as a UTF-8 JSON body to netUrl, parses the reply into SuccessInfoBean506 and
 * reports the outcome to a DataListener instead of returning it. A transport error goes to
 * failInfo as the ApiException code in text form. A reply with basis status 200 passes only its
 * result to successInfo, and any other status goes to failInfo as that number in text.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean506;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelStoreDetail506 extends BaseModel {
    /**
     * The listener receives the ResultBean of SuccessInfoBean506 on success, and a numeric string
     * on any failure.
     */
    public  void loadStoreInfo(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean506.ResultBean> dataListener){
        // Checked first, so no request is sent when no listener could receive its outcome.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // The code is turned into text, so 500 arrives as "500".
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean506 data = new Gson().fromJson(s, SuccessInfoBean506.class);

                // Success depends on the body's status. Status 200 hands over the result, and
                // status 400 becomes failInfo("400").
                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
}
