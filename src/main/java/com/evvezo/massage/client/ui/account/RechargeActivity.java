/*
 * Runs a member's account top-up from choosing a plan through payment to reporting the result to
 * the server. Plans come from request 504 on every onStart. Picking a plan sets Amount and
 * ChangeID, and picking a pay method sets PayType. The recharge button sends 509 to create an
 * order, and its reply feeds 613, which returns the payment data. Then either the Alipay SDK runs
 * on a worker thread and hands its result back through mHandler, or a WeChat PayReq is sent and a
 * BusEvent with code 3 brings the result. Both success paths end in 624 with the saved orderCode,
 * and its reply shows a dialog that leads to the order or account screen.
 */
package com.evvezo.massage.client.ui.account;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.alipay.PayResult;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean504;
import com.evvezo.massage.client.bean.SuccessInfoBean509;
import com.evvezo.massage.client.bean.SuccessInfoBean613;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.FragmentRechargeBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.presenter.PresenterRecharge509;
import com.evvezo.massage.client.ui.adapter.RechargeConfigAdapter;
import com.evvezo.massage.client.ui.main.OrderConfirmActivity;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.LinearLayoutManager;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.FilletDialog;
import com.evvezo.massage.client.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值
 */

public class RechargeActivity extends BaseActivity<PresenterRecharge509, FragmentRechargeBinding> implements MainContract.RechargeView {
    /**
     * Sent as PayType in 509 and as PayMethodStatus in 613, and read again in verifyOrderSuccess
     * to pick the SDK, so the three only agree if it is not changed while the requests are
     * pending.
     */
    private int PayType = Constant.WEIXING;//支付方式， 1是支付宝，2是微信
    /**
     * Holds the chosen plan's value as text; the string "0" means no plan is chosen yet and keeps
     * the recharge button disabled.
     */
    private String Amount = "0";//充值的金额
    /**
     * Overwritten in initData by the stored MemberID, which is 0 when nothing is stored.
     */
    private int MemberId = 1;//用户ID
    private int OrderId = 1004;//订单Id
    /**
     * 0 means no plan is chosen; both the button state and the tap handler reject it.
     */
    private int ChangeID = 0;//充值方案ID
    /**
     * Never changed in this class, so only the first page of plans is ever requested.
     */
    private int pageIndex = 1;
    /**
     * Set in initData and read only by asyncSuccess to choose where the success dialog leads.
     */
    private int intentFlag;//1 是从下单页面跳过来的

    private IWXAPI wxapi;//请求微信时用

    private RechargeConfigAdapter mConfigAdapter;
    /**
     * Shared with mConfigAdapter, so loadOfferSuccess refills this list in place and notifies the
     * adapter instead of replacing it.
     */
    private List<SuccessInfoBean504.ResultBean> mListConfig;
    /**
     * Set from the 509 reply and sent later by aliTellService, so both payment paths need 509 to
     * have succeeded first.
     */
    private String orderCode;

    @Override
    public int getLayoutId() {
        // Created and registered with the app id here so that wxapi exists before sendWXPayReqs
        // uses it.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.registerApp("YOUR_WX_APP_ID");
        return R.layout.fragment_recharge;
    }

    @Override
    protected PresenterRecharge509 createPresent() {
        return new PresenterRecharge509();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.recharge_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Enabled only briefly: setSubmitButtonUI at the end of initView disables it again while
        // Amount is still "0".
        mViewBinding.tvRecharge.setEnabled(true);
        //充值按钮
        mViewBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same conditions as setSubmitButtonUI again on tap, because
                // noticeSuccess and onFail re-enable the button without looking at them.
                if (Amount.equals("0") || ChangeID == 0) {
                    TipsToast.show("请先选择充值方案");
                } else {
                    if (PayType == 0) {
                        TipsToast.show("请选择支付方式");
                    } else {
                        // Stays disabled until noticeSuccess or onFail runs, so repeated taps
                        // can't send several 509 orders while one is pending.
                        mViewBinding.tvRecharge.setEnabled(false);
                        commitOrder();
                    }
                }
            }
        });
        //支付宝选择按钮
        mViewBinding.rechargeTextviewPaybyali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat option gets the unselected style and Alipay gets the selected style;
                // the WeChat handler below does the mirror image.
                mViewBinding.rechargeTextviewPaybywx.setTextColor(getResources().getColor(R.color.color_val_83C582));
                mViewBinding.rechargeTextviewPaybywx.setBackground(getResources().getDrawable(R.drawable.recharge_shape1));

                mViewBinding.rechargeTextviewPaybyali.setTextColor(getResources().getColor(R.color.white));
                mViewBinding.rechargeTextviewPaybyali.setBackground(getResources().getDrawable(R.drawable.timechoicefill_shape2));
                PayType = Constant.ZHIFUBAO;
                mViewBinding.rechargeTextviewPaybyali.setText("已选择");
                mViewBinding.rechargeTextviewPaybywx.setText("选择");
                setSubmitButtonUI();
            }
        });
        //微信选择按钮
        mViewBinding.rechargeTextviewPaybywx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rechargeTextviewPaybyali.setTextColor(getResources().getColor(R.color.color_val_83C582));
                mViewBinding.rechargeTextviewPaybyali.setBackground(getResources().getDrawable(R.drawable.recharge_shape1));

                mViewBinding.rechargeTextviewPaybywx.setTextColor(getResources().getColor(R.color.white));
                mViewBinding.rechargeTextviewPaybywx.setBackground(getResources().getDrawable(R.drawable.timechoicefill_shape2));
                PayType = Constant.WEIXING;
                // WX_TYPE is a shared static flag; sendWXPayReqs sets it again just before the
                // request goes out.
                Constant.WX_TYPE = 1;
                mViewBinding.rechargeTextviewPaybyali.setText("选择");
                mViewBinding.rechargeTextviewPaybywx.setText("已选择");
                setSubmitButtonUI();
            }
        });
        // Runs once so the button matches the starting state; with no plan chosen it shows the
        // disabled shape.
        setSubmitButtonUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The button looks and acts enabled only when a plan amount, a plan id and a pay method are
     * all set.
     */
    public void setSubmitButtonUI() {
        if (Amount.equals("0") || ChangeID == 0 || PayType == 0) {
            mViewBinding.tvRecharge.setBackground(getResources().getDrawable(R.drawable.login_determine_shape1));
            mViewBinding.tvRecharge.setEnabled(false);
        } else {
            mViewBinding.tvRecharge.setBackground(getResources().getDrawable(R.drawable.login_determine_shape));
            mViewBinding.tvRecharge.setEnabled(true);
        }
    }


    @Override
    protected void initData() {
        MemberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        // Defaults to 0 when the extra is absent, which sends the success dialog to the account
        // screen.
        intentFlag = getIntent().getIntExtra("IntentFlag", 0);
        mListConfig = new ArrayList<>();
        mConfigAdapter = new RechargeConfigAdapter(mListConfig, this);
        mViewBinding.recycleConfig.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recycleConfig.setAdapter(mConfigAdapter);

        // The chosen plan only updates Amount and ChangeID here; the adapter calls
        // setSubmitButtonUI right after, so the button follows the plan at once.
        mConfigAdapter.setOnchoiced(new RechargeConfigAdapter.OnChoiceListener() {
            @Override
            public void onItemClick(int key, String Value) {
                Amount = Value;
                ChangeID = key;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because this runs in onStart, the plan list is fetched again each time the activity
        // becomes visible, such as on return from a payment app.
        getOfferInfo504();
    }

    @Override
    protected void initListener(View view) {
    }

    /***************************************504配置方案******************************************************************/

    /**
     * 充值配置
     */
    private void getOfferInfo504() {
        JsonBuilder params = JsonBuilder.create()
                .addParam("MemberID", MemberId)
                .addParam("PageIndex", pageIndex)
                .addParam("PageSize", Constant.PAGE_SIZE);
        // Joins the same values in the same order with "^": MemberId 42, page 1 and page size p
        // give "42^1^p". GsonUtils builds the request body from params and this string.
        String sign = MemberId + "^" + pageIndex + "^" + Constant.PAGE_SIZE;
        String param = GsonUtils.getParameterGson(this, params, sign);
        getP().offer(Constant.GET_METHOD_504, param);
    }

    @Override
    public void loadOfferSuccess(List<SuccessInfoBean504.ResultBean> bean) {
        // Replaces the rows rather than appending them, since only page 1 is ever requested.
        mListConfig.clear();
        mListConfig.addAll(bean);
        mConfigAdapter.notifyDataSetChanged();
    }


    /***************************************504配置方案******************************************************************/

    /**
     * 509充值下单充值帐号
     */
    private void commitOrder() {
        // ChangeID is sent as a string, while MemberID and PayType are sent as numbers; the sign
        // string below keeps the same field order.
        JsonBuilder params = JsonBuilder.create()
                .addParam("Change", Amount)
                .addParam("ChangeID", "" + ChangeID)
                .addParam("MemberID", MemberId)
                .addParam("PayType", PayType);
        // For example, Amount "100", ChangeID 3 and MemberId 42 give "100^3^42^" followed by
        // PayType.
        String sign = Amount + "^" + ChangeID + "^" + MemberId + "^" + PayType;
        String param = GsonUtils.getParameterGson(this, params, sign);
        getP().noticeService(Constant.GET_METHOD_509, param);
    }

    @Override
    public void noticeSuccess(SuccessInfoBean509.ResultBean bean) {
        // Saved before 613 is sent because 624 later reports the payment under this code.
        orderCode = bean.getOrderCode();
        verifyOrder613(bean);
        // Re-enabled as soon as 509 succeeds; the 613 request and the payment carry on without it.
        mViewBinding.tvRecharge.setEnabled(true);
    }

    @Override
    public void onFail(String failMsg) {
        // The codes "102" and "113" open the login dialog, and any other failure text shows a
        // generic toast; in both cases the button is enabled again.
        if (failMsg.equals("102") || failMsg.equals("113")) {
            DialogUtil.showNoLoginDialog(this, true);
        } else {
            TipsToast.show("充值失败");
        }
        mViewBinding.tvRecharge.setEnabled(true);
    }

    /***************************************613充值下单接口******************************************************************/

    /**
     * 613充值下单接口
     */
    private void verifyOrder613(SuccessInfoBean509.ResultBean bean) {
        // Amount comes from the chosen plan and OrderID from the 509 reply; OS is fixed at 0 and
        // Url is sent empty.
        JsonBuilder params = JsonBuilder.create()
                .addParam("Amount", Amount)
                .addParam("MemberId", MemberId)
                .addParam("OrderID", bean.getOrderID())
                .addParam("OS", 0)
                .addParam("PayMethodStatus", PayType)//支付方式
                .addParam("Url", "");
        // Fields follow the order of the params. The empty Url leaves the string ending in "^",
        // e.g. "100^42^7^0^" then PayType then "^".
        String sign = Amount + "^" + MemberId + "^" + bean.getOrderID() + "^" + 0 + "^" + PayType + "^";
        String param = GsonUtils.getParameterGson(this, params, sign);
        getP().verifyOrder(Constant.GET_METHOD_613, param);
    }

    @Override
    public void verifyOrderSuccess(SuccessInfoBean613.ResultBean bean) {
        // PayType is read when the reply arrives; a value that matches neither case starts no
        // payment.
        switch (PayType) {
            case Constant.ZHIFUBAO://支付宝
                // The reply's Mweb_url is passed unchanged to PayTask.pay as its order argument.
                noticeUrl = bean.getMweb_url();
                // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and
                // reports back through mHandler.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case Constant.WEIXING://微信
                sendWXPayReqs(bean);
                break;
        }
    }

    /**
     * 请求微信支付
     *
     * @param bean
     */
    private void sendWXPayReqs(SuccessInfoBean613.ResultBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        // The WeChat result that comes back now is this recharge's.
        Constant.WX_TYPE = 1;
        wxapi.sendReq(req);
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        super.onEventMainThread(event);
        // Code 3 events carry a numeric result code as text: 0 leads to the 624 report, and any
        // other number shows a failure toast.
        if (event.getCODE() == 3) {
            Log.e("------------ErroCode", event.getDATA());
            if (Integer.valueOf(event.getDATA()) == 0) {
                aliTellService();
            } else
                TipsToast.show("充值失败");
            return;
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


    /**
     * 支付宝支付成功后需要告诉后台进行成功
     */
    private void aliTellService() {
        // Only the order code is sent, and it also serves as the whole sign string.
        JsonBuilder params = JsonBuilder.create()
                .addParam("OrderCode", orderCode);
        String sign = orderCode;
        String param = GsonUtils.getParameterGson(this, params, sign);
        getP().asyncService(Constant.GET_METHOD_624, param);
    }

    @Override
    public void asyncSuccess(String bean) {
        // The negative button is hidden. On confirm, intentFlag 1 returns to order confirmation
        // and any other value opens the account screen.
        new FilletDialog(this, R.style.dialog, "充值完成，欢迎来店消费", new FilletDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (intentFlag == 1)
                        goOrderConfirm();
                    else
                        goAccount();
                }
            }
        }).setTitle("恭喜").setNegativeVisiable(false).show();
    }

    private void goAccount() {
        // Opens the account screen without finishing this one.
        Intent intent = new Intent(this, AccountActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pop_alpha_in, R.anim.pop_alpha_out);
    }

    private void goOrderConfirm() {
        Intent intent = new Intent(this, OrderConfirmActivity.class);
        // Back to the order screen that opened this one, with its lines; a new one would have none.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.pop_alpha_in, R.anim.pop_alpha_out);
    }

    /**
     * Tags the Alipay result message so that handleMessage can tell it apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Written on the main thread in verifyOrderSuccess just before the pay thread starts, so that
     * thread reads the value set for this order.
     */
    private String noticeUrl = "";

    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(RechargeActivity.this);
            //调用支付接口，获取支付结果
            String result = alipay.pay(noticeUrl, true);
            Log.i("msp", result.toString());

            // The raw result string travels in msg.obj and is cast back in handleMessage.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Hands the result to the main thread, where the toasts and the 624 request are made.
            mHandler.sendMessage(msg);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        aliTellService();//通知服务器进行业务办理
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
