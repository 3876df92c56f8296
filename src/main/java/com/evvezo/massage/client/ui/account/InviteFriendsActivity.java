/*
 * Loads an invite activity from PresenterInvite513 and shows its image, then lets the user share
 * it to WeChat in one of two modes. initData starts the load. inviteSuccess stores the result in
 * bean, and both share rows read bean. Each share sends a WeChat request through the static IWXAPI
 * and then reports a share count through sharingStatistics. A bus event with code 521 and data 0
 * also reports one.
 */
package com.evvezo.massage.client.ui.account;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.common.image.CommonImageLoader;
import com.example.common.image.ImageLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean513;
import com.evvezo.massage.client.bean.SuccessInfoBean521;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.ActivityInviteFriendsBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.presenter.PresenterInvite513;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.utils.WXShareSDKUtil;
import com.evvezo.massage.client.view.TitleBar;

public class InviteFriendsActivity extends BaseActivity<PresenterInvite513, ActivityInviteFriendsBinding>
        implements MainContract.InviteView513 {
    /**
     * Static, so every instance shares one API object; each call to getLayoutId replaces it with a
     * newly created and registered one.
     */
    public static IWXAPI api;
    /**
     * Records which share row was tapped last: false for linear_tochart, true for linear_tofrends.
     * It is passed on to WXShareSDKUtil.senUrlReq.
     */
    private boolean toFrends = false;
    /**
     * Starts as an empty ResultBean rather than null, so share taps made before inviteSuccess find
     * an empty active title and show the toast instead of sending.
     */
    private SuccessInfoBean513.ResultBean bean = new SuccessInfoBean513.ResultBean();

    @Override
    public int getLayoutId() {
        //先注册
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected PresenterInvite513 createPresent() {
        return new PresenterInvite513();
    }

    private void inviteFrends() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        String parameter = GsonUtils.getParameterGson(this, jsonBuilder, "");
        getP().inviteFrends(Constant.GET_METHOD_513, parameter);
    }

    private void shareNumber() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        String parameter = GsonUtils.getParameterGson(this, jsonBuilder, "");
        getP().sharingStatistics(Constant.GET_METHOD_521, parameter);
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.account_text_yqhy));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.linearTochart.setOnClickListener(this);
        mViewBinding.linearTofrends.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        inviteFrends();
    }

    private void setBgImg(String imgUrl) {
        ImageLoader.getInstance().image(this, imgUrl, mViewBinding.ivInviteFriends);
    }

    @Override
    public void initListener(View view) {
        super.initListener(view);
        switch (view.getId()) {

            case R.id.linear_tochart:
                toFrends = false;
                // Shared gate for both rows: an empty or null active title means no activity has
                // loaded yet, so nothing is sent or counted.
                if (TextUtils.isEmpty(bean.getActiveTitle())) {
                    TipsToast.show("未加载到活动，请重新加载");
                } else {
                    sendReqVsBitmap(toFrends);
                    // The share count is reported as soon as the request is handed to WeChat,
                    // without waiting for WeChat's result.
                    shareNumber();
                }
                break;

            case R.id.linear_tofrends:
                toFrends = true;
                if (TextUtils.isEmpty(bean.getActiveTitle())) {
                    TipsToast.show("未加载到活动，请重新加载");
                } else {
                    sendReqVsBitmap(toFrends);
                    shareNumber();
                }
                break;
        }
    }

    @Override
    public void onEventMainThread(BusEvent msgEvent) {
        super.onEventMainThread(msgEvent);
        switch (msgEvent.getCODE()) {
            case 521:
                // Only data equal to 0 reports a share. Integer.valueOf throws
                // NumberFormatException if the data is not numeric.
                if (Integer.valueOf(msgEvent.getDATA()) == 0) {
                    shareNumber();
                }
                break;
        }
    }

    //分享
    private void sendReqVsBitmap(boolean toFrends) {
        if (bean == null) {
            TipsToast.show("获取活动失败");
        } else {
            // The share request is sent before the tips image loads, so the request goes out
            // whether or not the image load succeeds.
            api.sendReq(WXShareSDKUtil.senUrlReq(toFrends, this, bean, null));

            // Of the two image-load callbacks, only onError does anything: it shows a toast.
            CommonImageLoader.getInstance().loadImage(
                    this,
                    bean.getTipsImg(),
                    new CommonImageLoader.getImageListener() {

                        @Override
                        public void onSuccess(Bitmap bitmap) {

                        }

                        @Override
                        public void onError(Drawable drawable) {
                            TipsToast.show("分享内容不全，请重新获取");

                        }
                    });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void inviteSuccess(SuccessInfoBean513.ResultBean resultBean) {
        // Replacing bean here is what unlocks both share rows, because their checks read
        // getActiveTitle from this object.
        bean = resultBean;
        setBgImg(resultBean.getTipsImg());
    }

    @Override
    public void sharingStatisticsSuccess(SuccessInfoBean521.BasisBean basisBean) {

    }

    @Override
    public void onFail(String failMsg) {
        Log.d("Bill", "513" + failMsg);
    }
}
