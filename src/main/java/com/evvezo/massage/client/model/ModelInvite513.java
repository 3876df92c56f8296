/*
 * Two invite requests that send the JSON body to the given url through the shared REST service and
 * parse the reply with Gson. When the basis status is 200, invite513 hands the listener only the
 * result part of a SuccessInfoBean513, and invite521 only the basis part of a SuccessInfoBean521.
 * Other statuses go out as text. The two differ on transport errors: invite513 reports the error
 * code, while invite521 reports a fixed message.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean513;
import com.evvezo.massage.client.bean.SuccessInfoBean521;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelInvite513 extends BaseModel {

    public void invite513(String url, String json, final MainContract.DataListener<SuccessInfoBean513.ResultBean> listener) {
        // A null listener throws before any request is made.
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");

        sRxRestService.get(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .compose(RxSchedulers.compose())
                .subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.e(e.getCause(), e.getMessage());
                        // The ApiException code becomes text, so for example 500 gives "500".
                        listener.failInfo("" + e.code);
                    }

                    @Override
                    public void onNext(String s) {
                        SuccessInfoBean513 successInfo = new Gson().fromJson(s, SuccessInfoBean513.class);
                        if (successInfo.getBasis().getStatus() == 200) {
                            // Only the result part reaches the listener; the basis status is not
                            // passed on.
                            listener.successInfo(successInfo.getResult());

                        } else {
                            listener.failInfo("" + successInfo.getBasis().getStatus());

                        }
                    }

                });
    }

    public void invite521(String url, String json, final MainContract.DataListener<SuccessInfoBean521.BasisBean> listener) {
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");

        sRxRestService.get(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .compose(RxSchedulers.compose())
                .subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.e(e.getCause(), e.getMessage());
                        // A fixed message replaces the code here, so callers cannot tell errors
                        // apart by code.
                        listener.failInfo("访问错误");
                    }

                    @Override
                    public void onNext(String s) {
                        SuccessInfoBean521 successInfo = new Gson().fromJson(s, SuccessInfoBean521.class);
                        if (successInfo.getBasis().getStatus() == 200) {
                            // The listener receives the basis bean that held status 200.
                            listener.successInfo(successInfo.getBasis());
                        } else {
                            // For example, status 400 reaches failInfo as "400".
                            listener.failInfo("" + successInfo.getBasis().getStatus());

                        }
                    }

                });
    }
}
