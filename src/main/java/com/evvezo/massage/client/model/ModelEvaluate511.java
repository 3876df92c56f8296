/*
 * Two requests for the evaluation flow. Both send the JSON body to the given url through the
 * shared REST service and parse the reply with Gson. commitEvaluate511 reports a
 * SuccessInfoBean511 and loadingReason reports a SuccessInfoBean517. Each passes the bean on only
 * when its basis status is 200; otherwise it reports that status, or the transport error code, as
 * text.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean511;
import com.evvezo.massage.client.bean.SuccessInfoBean517;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelEvaluate511 extends BaseModel {

    public void commitEvaluate511(String url, String json, final MainContract.DataListener<SuccessInfoBean511> listener) {
        // A null listener throws before the request is built, so no call goes out.
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");

        sRxRestService.get(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .compose(RxSchedulers.compose())
                .subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.e(e.getCause(), e.getMessage());
                        // Network or API failures arrive here rather than in onNext, and they
                        // carry the numeric code as text.
                        listener.failInfo("" + e.code);
                    }

                    @Override
                    public void onNext(String s) {
                        SuccessInfoBean511 successInfo = new Gson().fromJson(s, SuccessInfoBean511.class);
                        // A reply with status 403, for instance, reaches failInfo as "403".
                        if (successInfo.getBasis().getStatus() == 200) {
                            listener.successInfo(successInfo);

                        } else {
                            listener.failInfo("" + successInfo.getBasis().getStatus());
                        }
                    }

                });
    }

    public void loadingReason(String url, String json, final MainContract.DataListener<SuccessInfoBean517> listener) {
        // Same guard as commitEvaluate511.
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");

        // The body is sent as application/json in UTF-8.
        sRxRestService.get(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .compose(RxSchedulers.compose())
                .subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.e(e.getCause(), e.getMessage());
                        listener.failInfo("" + e.code);
                    }

                    @Override
                    public void onNext(String s) {
                        // The typed listener receives the whole bean, not just its result part.
                        SuccessInfoBean517 successInfo = new Gson().fromJson(s, SuccessInfoBean517.class);
                        if (successInfo.getBasis().getStatus() == 200) {
                            listener.successInfo(successInfo);
                        } else {
                            // Non-200 statuses go out as text, in the same format as the error
                            // path.
                            listener.failInfo("" + successInfo.getBasis().getStatus());
                        }
                    }

                });
    }
}
