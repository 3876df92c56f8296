/*
 * Receives callbacks that the WeChat SDK sends back to the app. Each incoming intent, whether it
 * starts the activity or reuses it, is handed to the static api object on InviteFriendsActivity,
 * which must already be set. That object then calls onReq or onResp, and onResp logs the result
 * code and closes the screen.
 */
package com.evvezo.massage.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.evvezo.massage.client.ui.account.InviteFriendsActivity;
import com.evvezo.massage.client.utils.LogUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteFriendsActivity.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this newest one, not the
        // launching intent.
        setIntent(intent);
        InviteFriendsActivity.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                LogUtils.e("resp.errCode", "aseResp.ErrCode.ERR_OK");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.e("resp.errCode", "aseResp.ErrCode.ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LogUtils.e("resp.errCode", "aseResp.ErrCode.ERR_AUTH_DENIED");
                break;
            default:
                LogUtils.e("resp.errCode", "aseResp.ErrCode.ERR_AUTH_DENIED");
                break;
        }
        // Closes the activity for every result code so this screen does not stay open.
        finish();
    }
}
