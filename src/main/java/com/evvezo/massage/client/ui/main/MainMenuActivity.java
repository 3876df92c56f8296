/*
 * Runs the app's main screen, a SlidingMenu whose content area holds a MenuFragment and whose left
 * panel opens settings, account, orders, invites and a customer-service call, each only when a
 * stored token is present. Location handling shares that fragment: a permission request in
 * initData, its results, and a receiver for GPS provider changes each either fetch the address
 * when GPS is on or open the GPS settings. Bus events toggle the menu or open a review dialog for
 * an order. The static foreground flag is set in onResume and cleared in onPause, and two back
 * presses within two seconds clear two BaseApplication counters and close every activity.
 */
package com.evvezo.massage.client.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean100;
import com.evvezo.massage.client.bean.SuccessInfoBean101;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.AcvtivityMainmenuBinding;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.presenter.MenuPresenter;
import com.evvezo.massage.client.ui.account.AccountActivity;
import com.evvezo.massage.client.ui.account.InviteFriendsActivity;
import com.evvezo.massage.client.ui.account.MyOrdersActivity;
import com.evvezo.massage.client.ui.account.OrdersEvaluateActivity;
import com.evvezo.massage.client.ui.setting.SettingActivity;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.PhoneUtil;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.FilletDialog;

public class MainMenuActivity extends BaseActivity<MenuPresenter,AcvtivityMainmenuBinding> implements MainContract.MenuView {

    /**
     * Whether the main screen is in front, for the push receiver.
     */
    public static boolean isForeground;
    /**
     * Built in setSliding, so it is null until initView has run; the bus handler checks it for
     * that reason.
     */
    private SlidingMenu menu;
    /**
     * Created in initView before setSliding, because addFragment hands this instance to replace.
     * The permission callbacks, the GPS receiver and onResume all act on it.
     */
    private MenuFragment mFrag;
    private View mLeftView;
    private String orderID;

    @Override
    protected int getLayoutId() {
        return R.layout.acvtivity_mainmenu;
    }

    @Override
    protected MenuPresenter createPresent() {
        return new MenuPresenter();
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        // Code 100 slides the menu open or shut with animation; for CODE_GOEVALUTE the event data
        // is the order id shown in the review dialog. Any other code is ignored.
        switch (event.getCODE()) {
            case 100:
                if (null != menu) {
                    menu.toggle(true);
                }
                break;
            case Constant.CODE_GOEVALUTE:
                showCommentDialog(event.getDATA());
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initView() {
        // Order matters: setSliding needs mFrag to place it, and setLeft needs the mLeftView that
        // setSliding inflates.
        mFrag = new MenuFragment();
        setSliding();
        setLeft();
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Request code 3 is the location and storage request made in initData. Once granted, the
        // address is fetched if GPS is on; otherwise the GPS settings are opened.
        if (requestCode == 3){
            if (mFrag != null && mFrag.checkGPSIsOpen()){
                mFrag.getAddresss();
            }else {
                mFrag.openGPSSettings();
            }
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        // When the request is denied, the address is still fetched if GPS happens to be on, but
        // the settings screen is not opened.
        if (mFrag != null && mFrag.checkGPSIsOpen() && requestCode == 3){
            mFrag.getAddresss();
        }
    }

    private Dialog commentDialog;

    /**
     * Builds a new dialog on every call and keeps only the latest in commentDialog. Tapping the
     * comment area parses orderId with Integer.valueOf, so "42" is sent as the int 42, while a
     * non-numeric id throws at that moment. The dialog closes after the evaluation screen starts.
     */
    public void showCommentDialog(final String orderId){
        commentDialog = new Dialog(this, R.style.dialog);
        commentDialog.setContentView(R.layout.dialog_comment);
        // With back and outside touches disabled, only the close icon or the comment area can
        // dismiss the dialog.
        commentDialog.setCancelable(false);
        commentDialog.setCanceledOnTouchOutside(false);
        commentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        commentDialog.show();
        commentDialog.findViewById(R.id.iv_comment_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
            }
        });
        commentDialog.findViewById(R.id.comment_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MainMenuActivity.this, OrdersEvaluateActivity.class);
                intent.putExtra("OrderId" , Integer.valueOf(orderId));
                startActivity(intent);
                commentDialog.dismiss();
            }
        });
    }

    /**
     * Repeats the GPS check whenever location providers change, so switching GPS on in the
     * settings screen leads to an address fetch without any further user action.
     */
    private BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().matches("android.location.PROVIDERS_CHANGED")){
                if (mFrag != null){
                    if (mFrag.checkGPSIsOpen()){
                        mFrag.getAddresss();
                    }else {
                        mFrag.openGPSSettings();
                    }
                }
            }
        }
    };

    @Override
    protected void initData() {
        // A review push that finds no main screen open starts this one with the order to review.
        String pushedOrderId = getIntent().getStringExtra("PINGJIAID");
        if (!TextUtils.isEmpty(pushedOrderId)) {
            showCommentDialog(pushedOrderId);
        }
        // Registered here and unregistered in onDestroy; the two calls must stay paired across the
        // activity's life.
        registerReceiver(mGpsSwitchStateReceiver,new IntentFilter("android.location.PROVIDERS_CHANGED"));
        // The result arrives later in permissionSuccess or permissionFail under code 3. The GPS
        // check below runs straight away, whatever the permission outcome turns out to be.
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE},3);
        if (mFrag != null){
            if (mFrag.checkGPSIsOpen()){
                mFrag.getAddresss();
            }else {
                mFrag.openGPSSettings();
            }
        }
    }


    /**
     * Each menu entry is given this activity as its click listener; the clicks are told apart by
     * view id in initListener.
     */
    private void setLeft() {
        mLeftView.findViewById(R.id.menuleft_imghead).setOnClickListener(this);
        mLeftView.findViewById(R.id.slidingleft_linear_setting).setOnClickListener(this);
        mLeftView.findViewById(R.id.slidingleft_linear_account).setOnClickListener(this);
        mLeftView.findViewById(R.id.line_oders).setOnClickListener(this);
        mLeftView.findViewById(R.id.layout_invite_friends).setOnClickListener(this);
        mLeftView.findViewById(R.id.layout_zxian_kf).setOnClickListener(this);
    }

    @Override
    protected void initListener(View v) {
        super.initListener(v);
        // Appending "" turns the stored value into a String. An empty token means no login, and
        // every entry below then shows the no-login dialog instead of acting.
        String tokenStr = SharedPreferencesUtil.getData("Token", "") + "";
        switch (v.getId()) {
            case R.id.slidingleft_linear_setting:
                if (TextUtils.isEmpty(tokenStr)) {
                    DialogUtil.showNoLoginDialog(this,true);
                    return;
                }
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.slidingleft_linear_account:
                if (TextUtils.isEmpty(tokenStr)) {
                    DialogUtil.showNoLoginDialog(this,true);
                    return;
                }
                startActivity(new Intent(this, AccountActivity.class));
                break;
            //我的订单
            case R.id.line_oders:
                if (TextUtils.isEmpty(tokenStr)) {
                    DialogUtil.showNoLoginDialog(this,true);
                    return;
                }
                startActivity(new Intent(this, MyOrdersActivity.class));
                break;
            case R.id.layout_invite_friends:
                if (TextUtils.isEmpty(tokenStr)) {
                    DialogUtil.showNoLoginDialog(this,true);
                    return;
                }
                startActivity(new Intent(this, InviteFriendsActivity.class));
                break;
            case R.id.layout_zxian_kf:
                if (TextUtils.isEmpty(tokenStr)) {
                    DialogUtil.showNoLoginDialog(this,true);
                    return;
                }
                // Asks for the call permission under code 1 before the dialog appears.
                // permissionSuccess and permissionFail here only act on code 3, so this result is
                // handled by BaseActivity alone.
                requestPermission(new String[]{Manifest.permission.CALL_PHONE},1);
                // The service number comes from shared preferences. When it is empty, a toast is
                // shown and no dialog appears.
                final String number = (String) SharedPreferencesUtil.getData("SERVICE_PHONE", "");
                if (TextUtils.isEmpty(number)) {
                    TipsToast.show("获取服务号码失败");
                    return;
                }
                FilletDialog filletDialog = new FilletDialog(this, R.style.dialog, number,
                        new FilletDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The number is dialed only when the confirm button is
                                    // pressed; the other button just closes the dialog.
                                    PhoneUtil.callPhones(MainMenuActivity.this,number);
                                }
                            }
                        });
                filletDialog.setTitle("服务咨询电话").setPositiveButton("确认拨打").setNegativeButton("立即取消").show();
                break;
            default:
                break;
        }
    }

    private void setSliding() {
        addFragment("TAG", false);
        mLeftView = LinearLayout.inflate(this, R.layout.slidingmenu_left, null);
        menu = new SlidingMenu(this);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        // Shadow width and behind offset come from dimension resources, and fading is set to 0.35
        // of full strength.
        menu.setShadowWidthRes(R.dimen.rl_size_540px);
        menu.setBehindOffsetRes(R.dimen.rl_size_180px);
        menu.setFadeEnabled(true);
        menu.setFadeDegree(0.35f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(mLeftView);
        addFragment("TAG", false);
    }

    /**
     * Replaces the content container with mFrag under the given tag and adds it to the back stack
     * only when back is true, which neither call here does. executePendingTransactions applies the
     * commit at once, so the fragment is attached before the next statement runs.
     */
    private void addFragment(String Tag, boolean back) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, mFrag, Tag);
        if (back) {
            fragmentTransaction.addToBackStack(Tag);
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void loadStoreSuccess(SuccessInfoBean101 bean) {
    }

    @Override
    public void loadcitySuccess(SuccessInfoBean100 bean) {
    }

    @Override
    public void onFail(String failMsg) {
        // Only these two failure strings lead to the no-login dialog; every other message is
        // dropped without feedback.
        if (failMsg.equals("102") || failMsg.equals("113")) {
            DialogUtil.showNoLoginDialog(this,true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Order ads are reloaded each time this screen returns to the front.
        if (mFrag != null) {
            mFrag.getOrderAds();
        }
        MobclickAgent.onResume(this);
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mGpsSwitchStateReceiver);
    }

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private long lastClickT;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. Example: a press at 10000 ms stores 10000; a press at
        // 11500 ms is 1500 ms later, under 2000, so the app exits, whereas a press at 12500 ms
        // would be 2500 ms later and only show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curClickT = System.currentTimeMillis();
            if (curClickT - lastClickT < 2000) {
                BaseApplication.undoneOrder = 0;
                BaseApplication.offerIns = 0;
                BaseApplication.instance.deleteAllActivity();
            } else {
                TipsToast.show("再次点击返回键退出应用");
                lastClickT = curClickT;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
