/*
 * Holds four recharge-related calls that share one flow. Each rejects a null listener, sends
 * localParamUrl as a UTF-8 JSON body to netUrl, and parses the reply with Gson into a
 * SuccessInfoBean class. A transport error reaches failInfo as the ApiException code in text form.
 * The result part reaches successInfo only when the basis status is 200; any other status goes to
 * failInfo as that number in text.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean504;
import com.evvezo.massage.client.bean.SuccessInfoBean509;
import com.evvezo.massage.client.bean.SuccessInfoBean613;
import com.evvezo.massage.client.bean.SuccessInfoBean624;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelRecharge509 extends BaseModel {
    /**
     * On success the listener receives a List of SuccessInfoBean504.ResultBean taken from the
     * reply's result field.
     */
    public void offer(String netUrl, String localParamUrl, final MainContract.DataListener<List<SuccessInfoBean504.ResultBean>> dataListener){
        // Thrown before the request is built, so no call is sent without a receiver.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The method returns right after subscribing, and the outcome reaches the listener only
        // through onError or onNext.
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // A code of 500 reaches the listener as the string "500".
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean504 data = new Gson().fromJson(s, SuccessInfoBean504.class);

                // The body's status, not the transport, decides the outcome. Status 200 hands over
                // the list, and status 401 gives failInfo("401").
                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * Reads the reply as SuccessInfoBean613 and passes its ResultBean, the same handling as
     * ModelOrderConfirm510.orderVerify510.
     */
    public  void verifyOrder(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean613.ResultBean> dataListener){
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean613 data = new Gson().fromJson(s, SuccessInfoBean613.class);

                // Only status 200 hands over the result, and a different status, such as 300,
                // becomes failInfo("300").
                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * Parses SuccessInfoBean509 and gives the listener its ResultBean on status 200.
     */
    public  void noticeService(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean509.ResultBean> dataListener){
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean509 data = new Gson().fromJson(s, SuccessInfoBean509.class);

                // Other statuses are reported as their number in text.
                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * Reads SuccessInfoBean624 and passes its result as a String, matching
     * ModelOrderConfirm510.orderAsync510.
     */
    public  void orderAsync509(String netUrl, String localParamUrl, final MainContract.DataListener<String> dataListener){
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean624 data = new Gson().fromJson(s, SuccessInfoBean624.class);

                if (data.getBasis().getStatus() == 200) {
                    // Only the result string is handed over; the basis is used just for the status
                    // check.
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
}
