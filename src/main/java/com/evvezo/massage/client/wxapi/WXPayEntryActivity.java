package com.evvezo.massage.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the WeChat payment result and hands it on as a BusEvent, 3 for a recharge
 * (Constant.WX_TYPE 1) and 4 for an order, with the error code as DATA; then closes itself.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID);
        // A result may arrive in the launching intent here or, if the activity is already alive,
        // through onNewIntent; both paths go to handleIntent.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This updates the intent so that getIntent returns the latest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("resp.errCode", "" + resp.errCode);
        // Constant.WX_TYPE is read when the result arrives, so it must still hold the kind of
        // payment that was started.
        EventBus.getDefault().post(new BusEvent(Constant.WX_TYPE == 1 ? 3 : 4, String.valueOf(resp.errCode)));
        // The activity closes after every result, whatever the error code.
        finish();
    }
}
