/*
 * Loads the expense record. It sends the JSON body to the given url through the shared REST
 * service and reports to the listener: the parsed SuccessInfoBean502 when its basis status is 200,
 * and otherwise a status or error code as text.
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

public class ExpenseRecordModel extends BaseModel {
    public void loadExpenseRecord(String url, String json, final MainContract.DataListener listener) {
        // A null listener fails at once, before any request is made.
        if (listener == null)
            throw new RuntimeException("InfoHint不能为空");
        sRxRestService.get(url, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json))
                .compose(RxSchedulers.compose())
                .subscribe(new CommonObserver<String>(BaseApplication.getContext()) {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtils.e(e.getCause(), e.getMessage());
                        // The numeric error code becomes text, so for example 404 gives "404".
                        listener.failInfo("" + e.code);
                    }

                    @Override
                    public void onNext(String s) {
                        SuccessInfoBean502 successInfo = new Gson().fromJson(s, SuccessInfoBean502.class);
                        // Any status other than 200 goes to failInfo as text, so a body with
                        // status 401 gives "401".
                        if (successInfo.getBasis().getStatus() == 200) {
                           listener.successInfo(successInfo);
                        } else {
                            listener.failInfo("" + successInfo.getBasis().getStatus());
                        }
                    }
                });

    }

}
