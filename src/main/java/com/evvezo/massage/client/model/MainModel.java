/*
 * Two requests share one pattern: the JSON body is sent to the given url through the shared REST
 * service, the reply is parsed with Gson, and the listener gets success or failure. loadIndex
 * checks for a basis status of 200 before it reports success, while loadCode reports every parsed
 * reply as success. Each method returns a flag field that is read right after subscribe returns.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.SuccessInfoBean100;
import com.evvezo.massage.client.bean.SuccessInfoBean101;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainModel extends BaseModel {
    /**
     * Set true only by loadCode's onNext, so the value loadCode returns depends on whether that
     * callback has already run when subscribe returns.
     */
    private boolean isVerification = false;
    /**
     * Starts false and is only ever assigned false, in loadIndex's failure branch.
     */
    private boolean isLogin = false;
    public boolean loadIndex(String url, String json, final MainContract.DataListener listener) {
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");
        // The body is sent with a JSON media type in UTF-8.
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
                        SuccessInfoBean101 successInfo = new Gson().fromJson(s, SuccessInfoBean101.class);
                        if (successInfo.getBasis().getStatus() == 200) {
                            listener.successInfo(successInfo);

                        } else {
                            // The status goes out as text, so for example 500 gives "500".
                            listener.failInfo("" + successInfo.getBasis().getStatus());
                            isLogin = false;
                        }
                    }
                });
        return  isLogin;
    }

    public boolean loadCode(String url, String json, final MainContract.DataListener listener) {
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");
        sRxRestService.get(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .compose(RxSchedulers.compose())
                .subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.e(e.getCause(), e.getMessage());
                        // Transport errors report the ApiException code as text.
                        listener.failInfo("" + e.code);
                    }

                    @Override
                    public void onNext(String s) {
                        SuccessInfoBean100 successInfo = new Gson().fromJson(s, SuccessInfoBean100.class);
                        // There is no status check here, so any reply Gson can parse is passed on
                        // as success.
                        listener.successInfo(successInfo);
                        isVerification = true;
                    }
                }
                );
        return  isVerification;
    }
}
