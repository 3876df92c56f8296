/*
 * Groups eight order and payment calls that share one flow. Each rejects a null listener, sends
 * localParamUrl as a UTF-8 JSON body to netUrl through sRxRestService, and parses the text reply
 * with Gson into a call-specific SuccessInfoBean class. A transport error goes to failInfo as the
 * ApiException code in text form. A reply with basis status 200 goes to successInfo, and any other
 * status goes to failInfo as that number in text. The calls differ only in the bean they parse and
 * in what they hand over on success: a result object, a result list, a result string or the basis
 * message.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean503;
import com.evvezo.massage.client.bean.SuccessInfoBean510;
import com.evvezo.massage.client.bean.SuccessInfoBean514;
import com.evvezo.massage.client.bean.SuccessInfoBean519;
import com.evvezo.massage.client.bean.SuccessInfoBean522;
import com.evvezo.massage.client.bean.SuccessInfoBean613;
import com.evvezo.massage.client.bean.SuccessInfoBean624;
import com.evvezo.massage.client.bean.SuccessInfoBean625;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelOrderConfirm510 extends BaseModel {
    /**
     * On success the listener receives a List of SuccessInfoBean503.ResultBean, taken straight
     * from the result field of the reply.
     */
    public void getVoucher510(String netUrl, String localParamUrl, final MainContract.DataListener<List<SuccessInfoBean503.ResultBean>> dataListener){
        // Thrown before the request is created, so a null listener never leads to a call.
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The method returns right after subscribing, and the outcome reaches the listener only
        // through the overrides below.
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // Passes the error code as text; a code of 502 arrives as "502".
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean503 data = new Gson().fromJson(s, SuccessInfoBean503.class);

                // Success depends on the status inside the body, not on the transport. Status 200
                // hands over the list, and status 400 gives failInfo("400").
                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
    /**
     * Reads the reply as SuccessInfoBean510 and gives the listener its result object on status
     * 200.
     */
    public void orderCommit510(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean510.ResultBean> dataListener){
        if (dataListener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        sRxRestService.get(netUrl, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), localParamUrl)).compose(RxSchedulers.compose()).subscribe(new CommonObserver<String>(BaseApplication.getContext()) {

            @Override
            protected void onError(ApiException e) {
                LogUtils.e(e.getCause(), e.getMessage());
                // Same code-to-text conversion as the other calls in this class.
                dataListener.failInfo(e.code + "");
            }

            @Override
            public void onNext(String s) {
                SuccessInfoBean510 data = new Gson().fromJson(s, SuccessInfoBean510.class);

                // Any status other than 200 is reported as its number in text, for example "500".
                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * 验证校验订单
     */
    public  void orderVerify510(String netUrl, String localParamUrl, final MainContract.DataListener<SuccessInfoBean613.ResultBean> dataListener){
        // Parses SuccessInfoBean613, the same bean and result part that
        // ModelRecharge509.verifyOrder uses.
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
                // The listener gets the ResultBean of SuccessInfoBean613 only when the basis
                // status is exactly 200.
                SuccessInfoBean613 data = new Gson().fromJson(s, SuccessInfoBean613.class);

                if (data.getBasis().getStatus() == 200) {
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * 异步通知
     */
    public  void orderAsync510(String netUrl, String localParamUrl, final MainContract.DataListener<String> dataListener){
        // Parses SuccessInfoBean624, whose result is handed over as a String, as the listener's
        // type requires. ModelRecharge509.orderAsync509 reads the same bean the same way.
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
                // The same bean also serves ModelOrder500.chargeBack, which passes on only its
                // basis.
                SuccessInfoBean624 data = new Gson().fromJson(s, SuccessInfoBean624.class);

                if (data.getBasis().getStatus() == 200) {
                    // Status 200 gives the result string to the listener, and status 404 gives
                    // failInfo("404").
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * 异步通知625
     */
    public  void orderPayByYuEAsync510(String netUrl, String localParamUrl, final MainContract.DataListener<String> dataListener){
        // Same flow as orderAsync510, but the reply is read as SuccessInfoBean625, whose result is
        // also handed over as a String.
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
                SuccessInfoBean625 data = new Gson().fromJson(s, SuccessInfoBean625.class);

                if (data.getBasis().getStatus() == 200) {
                    // Only the result string goes to the listener, not the basis.
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * 异步余额支付514
     */
    public  void yeNotify510(String netUrl, String localParamUrl, final MainContract.DataListener<String> dataListener){
        // Parses SuccessInfoBean514 but passes on only its result as a String, whereas
        // ModelNotifyYuE514.notifyYuE514 hands over the whole bean of the same class.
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
                SuccessInfoBean514 data = new Gson().fromJson(s, SuccessInfoBean514.class);

                if (data.getBasis().getStatus() == 200) {
                    // Status 200 gives the listener the result string. Any other status becomes
                    // its number in text.
                    dataListener.successInfo(data.getResult());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * 释放技师
     */
    public  void freedTechician510(String netUrl, String localParamUrl, final MainContract.DataListener<String> dataListener){
        // Unlike the calls above, success here hands over the basis message text of
        // SuccessInfoBean519, not a result field.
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
                SuccessInfoBean519 data = new Gson().fromJson(s, SuccessInfoBean519.class);

                if (data.getBasis().getStatus() == 200) {
                    // The listener gets getMsg() from the basis, so what it shows on success comes
                    // from the reply itself.
                    dataListener.successInfo(data.getBasis().getMsg());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }

    /**
     * 付款
     */
    public  void orderToPay522(String netUrl, String localParamUrl, final MainContract.DataListener<String> dataListener){
        // Same pattern as freedTechician510, reading SuccessInfoBean522 and passing its basis
        // message on success.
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
                SuccessInfoBean522 data = new Gson().fromJson(s, SuccessInfoBean522.class);

                if (data.getBasis().getStatus() == 200) {
                    // On status 200 the basis message is the only thing handed over. Any other
                    // status becomes failInfo with the number, for example "403".
                    dataListener.successInfo(data.getBasis().getMsg());
                } else {
                    dataListener.failInfo(data.getBasis().getStatus() + "");
                }
            }
        });
    }
}
