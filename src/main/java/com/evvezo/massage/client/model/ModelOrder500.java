/*
 * Holds three calls that share one flow. Each wraps localParamUrl as a UTF-8 JSON body for netUrl,
 * parses the reply with Gson into a SuccessInfoBean class and calls back a DataListener. On a
 * transport error all three pass the same fixed message string to failInfo rather than the
 * ApiException code, so a listener here cannot tell one transport error from another. A parsed
 * reply whose basis status is not 200 still reaches failInfo as that status in text. The three
 * calls differ in the bean they parse and in the part handed to successInfo.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean512;
import com.evvezo.massage.client.bean.SuccessInfoBean624;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelOrder500 extends BaseModel {
    /**
     * The listener receives the whole SuccessInfoBean500, both basis and result, when the status
     * is 200.
     */
    public void loadOrder(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean500> dataListener){
        // Throws before any request exists, so a missing listener never starts a call.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The method returns right after subscribing, and the outcome reaches the listener only
        // through onError or onNext below.
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // The ApiException is logged with its cause and message, but the listener gets
                // only this fixed message, without the code.
                dataListener.failInfo("访问错误");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean500 data = new Gson().fromJson(s, SuccessInfoBean500.class);

                // The status in the body decides success. A reply with status 300 becomes
                // failInfo("300") even though the transport succeeded.
                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data);
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
    /**
     * 收藏
     */
    public void orderCollect(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean512.BasisBean> dataListener){
        // Same null rule as loadOrder: the exception is thrown before the request is sent.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                dataListener.failInfo("访问错误");
            }

            @Override
            public void onNext(String s) {
                // Parses into SuccessInfoBean512, and on status 200 passes on only its basis part.
                // Any result field the reply carries is not handed over.
                SuccessInfoBean512 data = new Gson().fromJson(s, SuccessInfoBean512.class);

                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data.getBasis());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * 退款
     */
    public  void chargeBack(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean624.BasisBean> dataListener){
        // Same flow as orderCollect, but the reply is read as SuccessInfoBean624.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // Shares the fixed error message with the other two methods of this class.
                dataListener.failInfo("访问错误");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean624 data = new Gson().fromJson(s, SuccessInfoBean624.class);

                if (data.getBasis().getStatus() == 200) {
                    // Only the basis of SuccessInfoBean624 goes to the listener on success. For
                    // example, status 200 calls successInfo(data.getBasis()), and status 401 calls
                    // failInfo("401").
                    dataListener.successInfo(data.getBasis());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
}
