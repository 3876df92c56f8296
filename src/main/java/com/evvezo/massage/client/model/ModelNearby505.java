/*
 * Four requests, all sending the JSON body to the given url through the shared REST service,
 * parsing the reply with Gson and reporting to a typed listener. Each passes data on only when the
 * basis status is 200. The stores and unfinished-orders requests pass the whole bean, while the
 * advert list and version check pass just the result part. Transport errors report the
 * ApiException code as text. undoneOrder520 differs: it parses twice and stays silent when the
 * first status is not 200.
 */
package com.evvezo.massage.client.model;

import com.example.bin.exception.ApiException;
import com.example.bin.rx.RxSchedulers;
import com.google.gson.Gson;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.base.BaseModel;
import com.evvezo.massage.client.bean.BaseBean;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean505;
import com.evvezo.massage.client.bean.SuccessInfoBean515;
import com.evvezo.massage.client.bean.SuccessInfoBean516;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.http.rx.CommonObserver;
import com.evvezo.massage.client.utils.LogUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelNearby505 extends BaseModel {
    public void nearbyStore505(String url, String json, final MainContract.DataListener<SuccessInfoBean505> listener) {
        // A null listener throws before any request is made; the same guard opens every method
        // here.
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");
        // The body is sent with the media type application/json in UTF-8, and RxSchedulers.compose
        // is applied before subscribing.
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
                        SuccessInfoBean505 successInfo = new Gson().fromJson(s, SuccessInfoBean505.class);
                        // Status 200 passes the whole SuccessInfoBean505. Any other status, such
                        // as 404, reaches failInfo as "404".
                        if (successInfo.getBasis().getStatus() == 200) {
                            listener.successInfo(successInfo);

                        } else {
                            listener.failInfo("" + successInfo.getBasis().getStatus());

                        }
                    }

                });

    }

    public void undoneOrder520(String url, String json, final MainContract.DataListener<SuccessInfoBean500> listener) {
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");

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
                            LogUtils.e("UndoneOrderJson", s);
                            // The raw reply is logged first. It is then read as a BaseBean to
                            // check the status, and read again as SuccessInfoBean500 only on a
                            // status of 200.
                            BaseBean baseInfo = new Gson().fromJson(s, BaseBean.class);

                            // When this status is not 200, neither listener method is called, so
                            // the caller gets no answer.
                            if (baseInfo.getBasis().getStatus() == 200) {
                                SuccessInfoBean500 successInfo = new Gson().fromJson(s, SuccessInfoBean500.class);
                                // The second parse reads the same string, and its status is
                                // checked again before success is reported.
                                if (successInfo.getBasis().getStatus() == 200) {
                                    listener.successInfo(successInfo);

                                } else {
                                    listener.failInfo("" + successInfo.getBasis().getStatus());
                                }
                            }
                        }
                    });
    }

    /**
     * Same guard and request shape as nearbyStore505, with the result list as the payload.
     */
    public void advertisingList515(String url, String json, final MainContract.DataListener<List<SuccessInfoBean515.ResultBean>> listener) {
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");

        sRxRestService.get(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .compose(RxSchedulers.compose())
                .subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.e(e.getCause(), e.getMessage());
                        // The numeric error code becomes text, so for example 500 gives "500".
                        listener.failInfo("" + e.code);
                    }

                    @Override
                    public void onNext(String s) {
                        SuccessInfoBean515 successInfo = new Gson().fromJson(s, SuccessInfoBean515.class);
                        if (successInfo.getBasis().getStatus() == 200) {
                            // Only the list of result beans reaches the listener, not the basis
                            // part.
                            listener.successInfo(successInfo.getResult());
                        } else {
                            listener.failInfo("" + successInfo.getBasis().getStatus());
                        }
                    }

                });
    }

    public void checkVersion516(String url, String json, final MainContract.DataListener<SuccessInfoBean516.ResultBean> listener) {
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");

        sRxRestService.get(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .compose(RxSchedulers.compose())
                .subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
                    @Override
                    protected void onError(ApiException e) {
                        // Errors during the version check reach the listener as the ApiException
                        // code in text, as in the other three methods.
                        LogUtils.e(e.getCause(), e.getMessage());
                        listener.failInfo("" + e.code);
                    }

                    @Override
                    public void onNext(String s) {

                        SuccessInfoBean516 successInfo = new Gson().fromJson(s, SuccessInfoBean516.class);
                        if (successInfo.getBasis().getStatus() == 200) {
                            // The listener gets just the result part of SuccessInfoBean516. A
                            // non-200 status such as 400 goes to failInfo as "400".
                            listener.successInfo(successInfo.getResult());
                        } else {
                            listener.failInfo("" + successInfo.getBasis().getStatus());
                        }
                    }

                });
    }
}
