/*
 * Shows a confirmation screen for one or more massage bookings passed in the intent as JSON, lets
 * the user pick vouchers and a payment method, then submits the order and drives its payment. The
 * products are parsed on the main thread through mProductHandler, sorted by price, drawn as rows
 * and priced. A voucher request follows, and either its result or the voucher picker's result
 * replaces listCashs and tempCashs and recomputes the totals in calculatCrash. Submitting sends a
 * JSON body with a caret-joined sign string through the presenter. commitSuccess then either
 * confirms a balance payment or asks for payment parameters, which verifySuccess passes to Alipay
 * on a worker thread or to WeChat, and both payment results end in a status sync call. A
 * three-minute countdown started in initData offers a return to the main menu when it runs out.
 */
package com.evvezo.massage.client.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.request.RequestOptions;
import com.example.common.image.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.alipay.PayResult;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.Product510;
import com.evvezo.massage.client.bean.SuccessInfoBean503;
import com.evvezo.massage.client.bean.SuccessInfoBean510;
import com.evvezo.massage.client.bean.SuccessInfoBean613;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.ActivityOrderconfirmBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.objects.CashObj;
import com.evvezo.massage.client.presenter.PresenterConfirmOrder510;
import com.evvezo.massage.client.ui.account.RechargeActivity;
import com.evvezo.massage.client.ui.account.VouchersActivity;
import com.evvezo.massage.client.ui.adapter.ServiceProductAdapter;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.DoubleCalculation;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.FilletDialog;
import com.evvezo.massage.client.view.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class OrderConfirmActivity extends BaseActivity<PresenterConfirmOrder510, ActivityOrderconfirmBinding>
        implements MainContract.OrderConfirmView510 {

    /**
     * Selected payment method: 0 means none chosen, and the submit handler refuses it. The three
     * set*PayChoice methods set it to Constant.YUE, ZHIFUBAO or WEIXING, and initData starts with
     * WeChat selected.
     */
    private int payType = 0;
    /**
     * Message code shared by both handlers, the product-loading one and the Alipay result one.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String noticeUrl = "";
    private ServiceProductAdapter mAdapter;
    private List<Product510> productslist = new ArrayList<>();
    private int memberId;
    private boolean loadVoucher = true;
    /**
     * Set by commitSuccess. Once true, confirming an exit calls freedTechicians with orderId
     * instead of going straight to the main menu.
     */
    private boolean hasOrdered = false;
    private int storeId;
    private String storeName;
    /**
     * Countdown length in milliseconds: 180000 ms is 3 minutes, and onTick shows the seconds left.
     */
    private Long SMS_TIME = 180000L;
    private CountTime countTime = null;
    private int pageIndex = 1;
    private String orderCode = "";
    /**
     * originalAmount is the sum of product suit prices, cashRoll the total voucher deduction, and
     * payableAmount their difference; calculatCrash rebuilds all three from scratch.
     */
    private double originalAmount = 0;
    private double payableAmount = 0;
    private double cashRoll = 0;
    private int cashRollId = 0;
    /**
     * Balance filled in by yeNotifySuccess. The submit handler compares it with payableAmount
     * before allowing a balance payment.
     */
    private double totalBalance = 0;
    /**
     * 1 when a single product is being ordered (see loadVoucher) or when the voucher picker
     * returns IsFree 1. It is sent with both the voucher request and the order.
     */
    private int isFree = 0;
    /**
     * Order id parsed in commitSuccess. It stays 0 until then and is used by freedTechicians and
     * getOrderToPayStatus.
     */
    private int orderId;
    /**
     * Indices of the chosen vouchers. They are passed to VouchersActivity and read back from its
     * result so the picker can show the current selection.
     */
    private ArrayList<Integer> listPositions = new ArrayList<>();
    /**
     * Chosen vouchers, sorted so that voucher i pairs with product i in calculatCrash and
     * assetProduct.
     */
    private List<CashObj> listCashs = new ArrayList<>();
    private IWXAPI wxapi;
    /**
     * Stays null until mProductHandler runs. onActivityResult only parses returned vouchers when
     * it is set.
     */
    private Type typeCash;
    /**
     * Copy of listCashs that commitOrder passes to assetProduct when it builds the product list it
     * sends.
     */
    private List<CashObj> tempCashs = new ArrayList<>();
    /**
     * Set when a submit starts. From then on every onResume, for example returning from a payment
     * app, asks the server for this order's pay status.
     */
    private boolean isToPay = false;

    @Override
    protected PresenterConfirmOrder510 createPresent() {
        return new PresenterConfirmOrder510();
    }

    @Override
    public int getLayoutId() {
        // The WeChat API object is created and registered here, as part of getLayoutId, so wxapi
        // exists before sendWXReq can use it.
        wxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        return R.layout.activity_orderconfirm;
    }

    /**
     * Copies the server's payment parameters from the 613 response into a PayReq and hands it to
     * WeChat. The outcome comes back later as a BusEvent to onEventMainThread.
     */
    private void sendWXReq(SuccessInfoBean613.ResultBean bean) {
        PayReq req = new PayReq();
        // 微信支付appid
        req.appId = bean.getAppid();
        // 商户号
        req.partnerId = bean.getPartnerid();
        // 指定订单号
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        // The WeChat result that comes back now is this order's.
        Constant.WX_TYPE = 2;
        wxapi.sendReq(req);
    }

    @Override
    public void initView() {
        ((TitleBar) mViewBinding.titleBar).setTitle(getResources().getString(R.string.orderconfirm_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                // With products still listed, leaving needs confirmation. After an order has been
                // submitted, confirming releases the booked technicians first, and the main menu
                // opens from that call's success or failure callback.
                if (productslist.size() > 0) {
                    new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "您有" + productslist.size() + "个订单未完成支付，确定退出？", new FilletDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (hasOrdered) {
                                    freedTechicians();
                                } else {
                                    goMainMenu();
                                }
                            }
                        }
                    }).setTitle("提示").show();
                } else {
                    goMainMenu();
                }
            }
        });
        initListener();

    }

    @Override
    protected void initData() {
        // Product loading is only posted here and finishes after initData returns, so the
        // countdown and the default WeChat choice are set up before any product rows exist.
        initIntentData();
        countTime = new CountTime(SMS_TIME, 1000);
        countTime.start();
        setWxPayChoice();
    }

    private void initIntentData() {
        memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        storeId = getIntent().getIntExtra("StoreId", 0);
        storeName = getIntent().getStringExtra("StoreName");
        // The thread does nothing but post a message. Parsing, view inflation and pricing all run
        // back on the main thread in mProductHandler.
        new Thread(productRunnable).start();
    }

    /**
     * Description:订单信息排序
     *
     * @param
     */
    private List<Product510> productSort(List<Product510> arr) {
        // In-place selection sort, highest suit price first. Example: prices 100, 300, 200. At i=0
        // the max is index 1, giving 300, 100, 200; at i=1 the max is index 2, giving 300, 200,
        // 100. Sorting vouchers the same way (cashSort) means index pairing gives the largest
        // voucher to the most expensive product.
        for (int i = 0; i < arr.size(); i++) {
            int max = i;
            for (int j = i + 1; j < arr.size(); j++) {
                if (arr.get(j).getSuitPrice() > arr.get(max).getSuitPrice()) {
                    max = j;
                }
            }
            Product510 tempPro = arr.get(i);
            arr.set(i, arr.get(max));
            arr.set(max, tempPro);
        }
        return arr;
    }

    /**
     * Description:抵金券排序
     *
     * @param
     */
    private List<CashObj> cashSort(List<CashObj> arr) {
        // The same in-place descending selection sort as productSort, keyed on voucher amount
        // instead of suit price.
        for (int i = 0; i < arr.size(); i++) {
            int max = i;
            for (int j = i + 1; j < arr.size(); j++) {
                if (arr.get(j).getCashRoll() > arr.get(max).getCashRoll()) {
                    max = j;
                }
            }
            CashObj tempMax = arr.get(i);
            arr.set(i, arr.get(max));
            arr.set(max, tempMax);
        }
        return arr;
    }

    /**
     * Description:订单信息重新分配
     *
     * @param
     */
    private List<Product510> assetProduct(List<Product510> products, List<CashObj> cashs) {
        // Mutates the passed products. It first clears every voucher assignment, then gives
        // voucher i to product i. Products past the end of the voucher list keep 0. Example: three
        // products and two vouchers leave the third product with cashRoll 0 and id 0.
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setCashRoll(0);
            products.get(i).setCashRollId(0);
        }
        for (int i = 0; i < products.size(); i++) {
            if (cashs.size() > i) {
                products.get(i).setCashRoll(cashs.get(i).getCashRoll());
                products.get(i).setCashRollId(cashs.get(i).getCashId());
            }
        }
        return products;
    }

    /**
     * Description:抵金券显示
     *
     * @param
     */
    private void loadThumbImg(List<CashObj> cashs) {
        // Shows up to three voucher thumbnails, plus the "more" marker only when there are more
        // than three. Unused slots are made INVISIBLE rather than GONE, so the row keeps its
        // layout space.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_voucher);
        if (cashs.size() == 0) {
            mViewBinding.tvMore.setVisibility(View.INVISIBLE);
            mViewBinding.ivOne.setVisibility(View.INVISIBLE);
            mViewBinding.ivTwo.setVisibility(View.INVISIBLE);
            mViewBinding.ivThree.setVisibility(View.INVISIBLE);
        } else if (cashs.size() == 1) {
            mViewBinding.tvMore.setVisibility(View.INVISIBLE);
            mViewBinding.ivTwo.setVisibility(View.INVISIBLE);
            mViewBinding.ivThree.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().load(this, cashs.get(0).getThumbUrl(), mViewBinding.ivOne, options);
            mViewBinding.ivOne.setVisibility(View.VISIBLE);
        } else if (cashs.size() == 2) {
            mViewBinding.tvMore.setVisibility(View.INVISIBLE);
            mViewBinding.ivThree.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().load(this, cashs.get(0).getThumbUrl(), mViewBinding.ivOne, options);
            ImageLoader.getInstance().load(this, cashs.get(1).getThumbUrl(), mViewBinding.ivTwo, options);
            mViewBinding.ivOne.setVisibility(View.VISIBLE);
            mViewBinding.ivTwo.setVisibility(View.VISIBLE);
        } else if (cashs.size() == 3) {
            mViewBinding.tvMore.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().load(this, cashs.get(0).getThumbUrl(), mViewBinding.ivOne, options);
            ImageLoader.getInstance().load(this, cashs.get(1).getThumbUrl(), mViewBinding.ivTwo, options);
            ImageLoader.getInstance().load(this, cashs.get(2).getThumbUrl(), mViewBinding.ivThree, options);
            mViewBinding.ivOne.setVisibility(View.VISIBLE);
            mViewBinding.ivTwo.setVisibility(View.VISIBLE);
            mViewBinding.ivThree.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvMore.setVisibility(View.VISIBLE);
            mViewBinding.ivOne.setVisibility(View.VISIBLE);
            mViewBinding.ivTwo.setVisibility(View.VISIBLE);
            mViewBinding.ivThree.setVisibility(View.VISIBLE);

            ImageLoader.getInstance().load(this, cashs.get(0).getThumbUrl(), mViewBinding.ivOne, options);
            ImageLoader.getInstance().load(this, cashs.get(1).getThumbUrl(), mViewBinding.ivTwo, options);
            ImageLoader.getInstance().load(this, cashs.get(2).getThumbUrl(), mViewBinding.ivThree, options);
        }
    }

    /**
     * Recomputes all totals from productslist and listCashs. Example with products 300 and 200 and
     * sorted vouchers 250 and 50: original = 500, cashRoll = min(250,300) + min(50,200) = 300,
     * payable = 200. With no products all three stay 0.
     */
    private void calculatCrash() {
        originalAmount = 0;
        payableAmount = 0;
        cashRoll = 0;
        if (productslist.size() != 0) {
            for (Product510 p : productslist) {
                double dSui = p.getSuitPrice();
                originalAmount = DoubleCalculation.add(originalAmount, dSui);
            }
            if (listCashs.size() != 0) {
                // Voucher i goes to product i, as assetProduct hands them out, and takes off at
                // most that product's price, so the payable amount never goes below 0.
                for (int i = 0; i < listCashs.size() && i < productslist.size(); i++) {
                    cashRoll = DoubleCalculation.add(cashRoll, Math.min(listCashs.get(i).getCashRoll(), productslist.get(i).getSuitPrice()));
                }
            }
            payableAmount = DoubleCalculation.sub(originalAmount, cashRoll);
        }
        refreshTotal();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from RechargeActivity requests the balance again
        // through inviteFrends.
        inviteFrends();
    }


    private void initListener() {
        // The submit button starts enabled; each submit disables it until a server callback turns
        // it back on.
        mViewBinding.tvOrderconfirmGobill.setEnabled(true);
        //提交订单
        mViewBinding.tvOrderconfirmGobill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType == 0) {
                    TipsToast.show("请选择您的支付方式");
                } else if (payType == Constant.YUE && payableAmount > totalBalance) {
                    new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "余额不足，请选择其他支付方式", new FilletDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                        }
                    }).setTitle("温馨提示").setNegativeVisiable(false).show();
                } else {
                    // The button is disabled to stop double submits. commitSuccess and onFail turn
                    // it back on. Only a submitted order has a pay status to ask for on resume.
                    isToPay = true;
                    mViewBinding.tvOrderconfirmGobill.setEnabled(false);
                    commitOrder();
                }

            }
        });

        mViewBinding.btnYezfXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setyuEPayChoice();
            }
        });
        mViewBinding.rechargeTextviewPaybyali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAliPayChoice();
            }
        });
        mViewBinding.rechargeTextviewPaybywx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWxPayChoice();
            }
        });
        // 余额支付充值
        mViewBinding.btnYeczLkcz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IntentFlag 1 tells the recharge screen where it was opened from; the new balance
                // is fetched by onStart when this screen returns.
                startActivity(new Intent(OrderConfirmActivity.this, RechargeActivity.class).putExtra("IntentFlag", 1));
            }
        });

        mViewBinding.orderconfirmTextviewVouchers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startForVoucherResult();
            }
        });
    }

    /**
     * Description:余额支付
     *
     * @param
     */
    private void setyuEPayChoice() {
        // Each of the three choice methods paints the chosen button filled with white text and the
        // other two with green borders, then sets payType. Only the WeChat one also sets
        // Constant.WX_TYPE.
        payType = Constant.YUE;
        mViewBinding.rechargeTextviewPaybywx.setTextColor(ContextCompat.getColor(this, R.color.color_val_83C582));
        mViewBinding.rechargeTextviewPaybywx.setBackgroundResource(R.drawable.greenboder_shape);
        mViewBinding.rechargeTextviewPaybyali.setTextColor(ContextCompat.getColor(this, R.color.color_val_83C582));
        mViewBinding.rechargeTextviewPaybyali.setBackgroundResource(R.drawable.greenboder_shape);
        mViewBinding.btnYezfXz.setTextColor(ContextCompat.getColor(this, R.color.white));
        mViewBinding.btnYezfXz.setBackgroundResource(R.drawable.timechoicefill_shape2);

        mViewBinding.btnYezfXz.setText("已选择");
        mViewBinding.rechargeTextviewPaybyali.setText("选择");
        mViewBinding.rechargeTextviewPaybywx.setText("选择");
    }

    /**
     * Description:支付宝支付
     *
     * @param
     */
    private void setAliPayChoice() {
        payType = Constant.ZHIFUBAO;
        mViewBinding.btnYezfXz.setTextColor(ContextCompat.getColor(this, R.color.color_val_83C582));
        mViewBinding.btnYezfXz.setBackgroundResource(R.drawable.greenboder_shape);
        mViewBinding.rechargeTextviewPaybywx.setTextColor(ContextCompat.getColor(this, R.color.color_val_83C582));
        mViewBinding.rechargeTextviewPaybywx.setBackgroundResource(R.drawable.greenboder_shape);
        mViewBinding.rechargeTextviewPaybyali.setTextColor(ContextCompat.getColor(this, R.color.white));
        mViewBinding.rechargeTextviewPaybyali.setBackgroundResource(R.drawable.timechoicefill_shape2);

        mViewBinding.btnYezfXz.setText("选择");
        mViewBinding.rechargeTextviewPaybyali.setText("已选择");
        mViewBinding.rechargeTextviewPaybywx.setText("选择");
    }

    /**
     * Description:微信支付
     *
     * @param
     */
    private void setWxPayChoice() {
        payType = Constant.WEIXING;
        Constant.WX_TYPE = 2;
        mViewBinding.btnYezfXz.setTextColor(ContextCompat.getColor(this, R.color.color_val_83C582));
        mViewBinding.btnYezfXz.setBackgroundResource(R.drawable.greenboder_shape);
        mViewBinding.rechargeTextviewPaybyali.setTextColor(ContextCompat.getColor(this, R.color.color_val_83C582));
        mViewBinding.rechargeTextviewPaybyali.setBackgroundResource(R.drawable.greenboder_shape);
        mViewBinding.rechargeTextviewPaybywx.setTextColor(ContextCompat.getColor(this, R.color.white));
        mViewBinding.rechargeTextviewPaybywx.setBackgroundResource(R.drawable.timechoicefill_shape2);

        mViewBinding.btnYezfXz.setText("选择");
        mViewBinding.rechargeTextviewPaybyali.setText("选择");
        mViewBinding.rechargeTextviewPaybywx.setText("已选择");
    }

    /**
     * Description:循环显示订单信息
     *
     * @param
     */
    private View getProductView(Product510 pd) {
        // Builds one product row. The delete handler captures both pd and this row view so it can
        // remove the matching list entry and view together.
        final View productView = LinearLayout.inflate(this, R.layout.item_orderconfirm_product, null);
        ((TextView) productView.findViewById(R.id.tv_orderconfirm_yymd)).setText(storeName);
        ((TextView) productView.findViewById(R.id.tv_orderconfirm_kssj)).setText(DateUtil.longToString(pd.getReserveTime(), "yyyy年M月d日 HH:mm"));
        ((TextView) productView.findViewById(R.id.tv_orderconfirm_fwxm)).setText(pd.getMassageProductName());
        ((TextView) productView.findViewById(R.id.tv_orderconfirm_fwtls)).setText(pd.getWorkName()
                + " \t" + DoubleCalculation.doubleCaculat(DoubleCalculation.round(pd.getUnitPrice(), 2)) + "元/分钟");
        ((TextView) productView.findViewById(R.id.tv_orderconfirm_sf)).setText("\t" + DoubleCalculation.doubleCaculat(pd.getSuitPrice()) + "元");
        productView.findViewById(R.id.rl_delet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting one of several products recomputes the totals before requesting
                // vouchers again, so the OrderAmount and OrderCount in the new request match the
                // shortened list. Deleting the last product instead asks whether to abandon the
                // order.
                if (productslist.size() > 1) {
                    productslist.remove(pd);
                    mViewBinding.llContentCp.removeView(productView);
                    calculatCrash();
                    loadVoucher = true;
                    loadVoucher();
                } else {
                    new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "您确定删除该订单吗？", new FilletDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                goMainMenu();
                            }
                        }
                    }).setTitle("温馨提示").show();
                }

            }
        });

        return productView;
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Only after a submit, so opening the screen for the first time does not send a status
        // request for orderId 0.
        if (isToPay) {
            getOrderToPayStatus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from firing and opening the timeout dialog after the screen is
        // gone.
        if (countTime != null) {
            countTime.cancel();
        }
    }

    //进入{选择代金券}界面
    private void startForVoucherResult() {
        Intent i = new Intent(this, VouchersActivity.class);
        i.putExtra("IntentFlag", 1);
        // FreeFlag follows the same single-product rule that loadVoucher uses for isFree.
        if (productslist.size() == 1) {
            i.putExtra("FreeFlag", 1);
        } else {
            i.putExtra("FreeFlag", 0);
        }
        i.putExtra("Counts", productslist.size());
        i.putExtra("OrderAmount", "" + originalAmount);
        // The service time comes from the first product, which after productSort is the highest
        // priced one.
        i.putExtra("orderTime", productslist.get(0).getPorjectServiceTime());
        i.putExtra("CashObj", GsonHelper.toJson(listCashs));
        i.putIntegerArrayListExtra("Position", listPositions);
        // Request code 1. onActivityResult checks the result code, not this request code.
        startActivityForResult(i, 1);
    }

    /**
     * Description:抵金券返回数据
     *
     * @param
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择代金券界面返回
        if (1 == resultCode) {
            tempCashs.clear();
            if (data != null) {
                if (typeCash != null) {
                    listCashs.clear();
                    tempCashs.clear();
                    // The returned vouchers replace the current ones, are sorted by amount for
                    // index pairing, and are then copied into tempCashs for commitOrder.
                    listCashs = GsonHelper.JSONToObj(data.getStringExtra("CashObj"), typeCash);
                    listCashs = cashSort(listCashs);
                    tempCashs.addAll(listCashs);
                }
                listPositions = data.getIntegerArrayListExtra("Position");
                isFree = data.getIntExtra("IsFree", 0);
                // A free voucher forces balance payment and disables the Alipay and WeChat
                // buttons; otherwise both are enabled again and WeChat becomes the choice.
                if (isFree == 1) {
                    setyuEPayChoice();
                    mViewBinding.rechargeTextviewPaybyali.setClickable(false);
                    mViewBinding.rechargeTextviewPaybywx.setClickable(false);
                } else {
                    mViewBinding.rechargeTextviewPaybyali.setClickable(true);
                    mViewBinding.rechargeTextviewPaybywx.setClickable(true);
                    setWxPayChoice();
                }
                loadVoucher = false;
                calculatCrash();
                refreshTotal();
                loadThumbImg(listCashs);
            }
        }
    }

    //获取代金券列表
    private void loadVoucher() {
        // A single product counts as the free case, matching the FreeFlag passed to
        // VouchersActivity.
        if (productslist.size() == 1) {
            isFree = 1;
        } else {
            isFree = 0;
        }
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("IsFree", isFree);
        jsonBuilder.addParam("IsShopping", 1);
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("OrderAmount", DoubleCalculation.doubleCaculat(DoubleCalculation.round(originalAmount, 2)));
        jsonBuilder.addParam("OrderCount", productslist.size());
        jsonBuilder.addParam("PageIndex", pageIndex);
        jsonBuilder.addParam("PageSize", Constant.PAGE_SIZE);
        // ServiceTime is taken from the first, highest priced product, as in
        // startForVoucherResult.
        jsonBuilder.addParam("ServiceTime", productslist.get(0).getPorjectServiceTime());


        // The sign fields follow the same order as the JSON parameters. The amount has the same
        // rounding and formatting as OrderAmount, and 1 matches the fixed IsShopping value.
        String sign = isFree + "^" + 1 + "^" + memberId + "^" + DoubleCalculation.doubleCaculat(DoubleCalculation.round(originalAmount, 2)) + "^" + productslist.size() + "^" + pageIndex + "^" + Constant.PAGE_SIZE + "^" + productslist.get(0).getPorjectServiceTime();
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().loadVoucher(Constant.GET_METHOD_503, json);
    }

    /**
     * Description:取消订单，已预约技师
     *
     * @param
     */
    private void freedTechicians() {
        // Releases the order's technicians by orderId. Both freedTechicianSuccess and
        // freedTechicianFail then open the main menu.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("OrderId", orderId);

        String sign = String.valueOf(orderId);
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().freedTechnician(Constant.GET_METHOD_519, json);
    }

    /**
     * Description:订单支付状态
     *
     * @param
     */
    private void getOrderToPayStatus() {
        // Asks for the pay status of orderId; topaySuccess then opens the main menu.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("OrderId", orderId);

        String sign = memberId + "^" + String.valueOf(orderId);
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().orderToPay522(Constant.GET_METHOD_522, json);

    }

    /**
     * Description:提交订单
     *
     * @param
     */
    private void commitOrder() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Discount", 0.0);
        jsonBuilder.addParam("IsFree", isFree);
        jsonBuilder.addParam("MemberId", memberId);
        jsonBuilder.addParam("ModifiedPerson", " ");
        // assetProduct writes the voucher assignments into productslist itself, so the Gson copy
        // in the sign below, built after this line, carries the same voucher fields as this
        // parameter.
        jsonBuilder.addParam("OrderProductslist", new Gson().toJson(assetProduct(productslist, tempCashs)));
        jsonBuilder.addParam("OriginalAmount", DoubleCalculation.round(originalAmount, 2));
        jsonBuilder.addParam("PayableAmount", DoubleCalculation.round(payableAmount, 2));
        jsonBuilder.addParam("PayType", payType);
        jsonBuilder.addParam("StoreID", storeId);
        jsonBuilder.addParam("StoreName", storeName);
        jsonBuilder.addParam("TotalCount", productslist.size());
        jsonBuilder.addParam("TradeType", "2");

        String sign = 0d + "^" + isFree + "^" + memberId + "^" + " " + "^" + new Gson().toJson(productslist) + "^" + originalAmount + "^" + payableAmount + "^" + payType + "^" + storeId + "^" + storeName + "^" + productslist.size() + "^" + 2;


        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        // OrderProductslist is added as a JSON string, so in the body it can sit inside quotes
        // with escaped inner quotes. Unescaping and dropping the quotes around the brackets turns
        // text like "[{\"a\":1}]" into the nested array [{"a":1}]. The replaces act on every
        // quote-bracket pair in the body, not only this field.
        String neWjson = StringEscapeUtils.unescapeJava(json);
        neWjson = StringUtils.replace(neWjson, "\"[", "[");
        neWjson = StringUtils.replace(neWjson, "]\"", "]");

        getP().commitOrder(Constant.GET_METHOD_510, neWjson);
    }

    /**
     * Description:余额异步支付
     *
     * @param
     */
    private void asyncByYuE(String OrderCode) {
        // Confirms a balance payment for the given order code. It is reached only after the user
        // accepts the cost dialog in commitSuccess.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("OrderCode", OrderCode);

        String sign = OrderCode;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().asyncOrderByYE(Constant.GET_METHOD_625, json);
    }

    /**
     * Description:对非余额订单异步支付状态
     *
     * @param
     */
    private void asyncByLocal() {
        // Reports a completed Alipay or WeChat payment for orderCode, the code saved in
        // commitSuccess.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("OrderCode", orderCode);

        String sign = orderCode;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().asyncOrder(Constant.GET_METHOD_624, json);
    }

    /**
     * Description:支付
     *
     * @param
     */
    private void verifyOrder613(SuccessInfoBean510.ResultBean bean) {
        // Requests third-party payment parameters for the new order. The sign lists the same
        // fields in parameter order, ending with the empty Url as an empty last field.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Amount", bean.getTotalAmount());
        jsonBuilder.addParam("MemberId", memberId);
        jsonBuilder.addParam("OrderID", bean.getOrderID());
        jsonBuilder.addParam("PayMethodStatus", payType);
        jsonBuilder.addParam("Url", "");

        String sign = bean.getTotalAmount() + "^" + memberId + "^" + bean.getOrderID() + "^" + payType + "^" + "";
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().verifyOrder(Constant.GET_METHOD_613, json);
    }

    /**
     * Description:通知
     *
     * @param
     */
    private void inviteFrends() {
        // The request has no parameters and an empty sign; the presenter's notifyYE call runs on
        // every onStart.
        JsonBuilder jsonBuilder = JsonBuilder.create();

        String sign = "";
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().notifyYE(Constant.GET_METHOD_514, json);
    }

    private void refreshTotal() {
        // The payable and original amounts are rounded to two places for display; the voucher line
        // shows cashRoll unrounded after a minus sign.
        mViewBinding.orderconfirmTextviewTotal.setText(DoubleCalculation.doubleCaculat(DoubleCalculation.round(payableAmount, 2)) + "元");
        mViewBinding.tvCostHj.setText(DoubleCalculation.doubleCaculat(DoubleCalculation.round(payableAmount, 2)) + "元");
        mViewBinding.orderconfirmTextviewCost.setText(DoubleCalculation.doubleCaculat(DoubleCalculation.round(originalAmount, 2)) + "元");
        mViewBinding.orderconfirmTextviewVouchers.setText("-" + "\t" + DoubleCalculation.doubleCaculat(cashRoll));
    }

    Runnable productRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            mProductHandler.sendMessage(msg);
        }
    };

    /**
     * A Handler made with no looper argument binds to the thread that creates it. As a field
     * initializer that is the thread constructing the activity, so handleMessage runs on the main
     * thread and may touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mProductHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Setting typeCash here lets onActivityResult parse returned vouchers from now
                    // on.
                    typeCash = new TypeToken<List<CashObj>>() {
                    }.getType();
                    Type typeProduct = new TypeToken<List<Product510>>() {
                    }.getType();
                    // A missing or empty product extra adds no rows, but the totals are still
                    // recomputed and a voucher request is still sent.
                    List<Product510> tempList = GsonHelper.JSONToObj(getIntent().getStringExtra("Product"), typeProduct);
                    if (tempList != null && tempList.size() != 0) {
                        productslist.addAll(tempList);
                        // Rows are drawn after sorting, so the screen lists products in the same
                        // descending order used for voucher pairing.
                        productslist = productSort(productslist);
                        for (Product510 pd : productslist) {
                            mViewBinding.llContentCp.addView(getProductView(pd));
                        }
                    }
                    calculatCrash();
                    loadVoucher();
                    refreshTotal();
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        // Content is hidden while loading; each success and failure callback shows it again.
        mViewBinding.llContentAll.setVisibility(View.GONE);
        letLoading();
    }

    @Override
    public void loadVoucherSuccess(List<SuccessInfoBean503.ResultBean> bean) {
        cashRoll = 0;
        cashRollId = 0;
        payableAmount = originalAmount - cashRoll;
        // Only the first voucher's amount is compared with the order total.
        if (bean == null || bean.size() == 0 || originalAmount < bean.get(0).getAmount()) {
            listCashs.clear();
            tempCashs.clear();
        } else {
            if (bean.get(0).getIsFree() == 1) {
                setyuEPayChoice();
                mViewBinding.rechargeTextviewPaybyali.setClickable(false);
                mViewBinding.rechargeTextviewPaybywx.setClickable(false);
                listCashs.clear();
                tempCashs.clear();
                listPositions.clear();
                CashObj cash = new CashObj();
                cash.setCashId(bean.get(0).getCouponId());
                cash.setCashRoll(bean.get(0).getAmount());
                cash.setThumbUrl(bean.get(0).getImgUrls());
                listCashs.add(cash);
                tempCashs.add(cash);
                listPositions.add(0);
            } else {
                listCashs.clear();
                tempCashs.clear();
                listPositions.clear();
                for (int i = 0; i < productslist.size(); i++) {
                    if (bean.size() > i) {
                        CashObj cash = new CashObj();
                        cash.setCashRoll(bean.get(i).getAmount());
                        cash.setCashId(bean.get(i).getCouponId());
                        cash.setThumbUrl(bean.get(i).getImgUrls());
                        listCashs.add(cash);
                        tempCashs.add(cash);
                        listPositions.add(i);
                    }
                }
            }
        }
        calculatCrash();
        refreshTotal();
        loadThumbImg(listCashs);
    }

    @Override
    public void commitSuccess(SuccessInfoBean510.ResultBean bean) {
        loadingDismiss();
        hasOrdered = true;
        mViewBinding.llContentAll.setVisibility(View.VISIBLE);
        // orderCode and orderId are kept for the later sync, release and status calls.
        orderCode = bean.getOrderCode();
        // An empty OrderID leaves orderId unchanged. A non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(bean.getOrderID()))
            orderId = Integer.valueOf(bean.getOrderID());
        // Balance payments need the user to confirm the amount before asyncByYuE runs; other
        // methods go straight on to request payment parameters.
        if (payType == Constant.YUE) {
            if (payType == Constant.YUE) {
                new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "您将花费" + DoubleCalculation.doubleCaculat(DoubleCalculation.round(payableAmount, 2)) + "元完成订单", new FilletDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            asyncByYuE(bean.getOrderCode());
                        }
                    }
                }).setTitle("温馨提示").show();
            }
        } else {
            verifyOrder613(bean);
        }
        // The button is enabled again whichever branch ran above.
        mViewBinding.tvOrderconfirmGobill.setEnabled(true);
    }

    @Override
    public void verifySuccess(SuccessInfoBean613.ResultBean bean) {
        loadingDismiss();
        mViewBinding.llContentAll.setVisibility(View.VISIBLE);
        switch (payType) {
            case Constant.ZHIFUBAO:
                // For Alipay the server's mweb_url is used as the order string passed to
                // PayTask.pay.
                noticeUrl = bean.getMweb_url();

                // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and
                // posts its result back through mHandler.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case Constant.WEIXING:
                sendWXReq(bean);
                break;
            default:
                break;
        }
    }

    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(OrderConfirmActivity.this);
            // 调用支付接口，获取支付结果
            String result = alipay.pay(noticeUrl, true);
            // The raw Alipay result string is logged and then carried to the main thread as
            // msg.obj.
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw SDK string into its result text and status code.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        asyncByLocal();
                    } else {
                        TipsToast.show("支付失败");
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onEventMainThread(BusEvent event) {
        super.onEventMainThread(event);
        //微信支付返回通知
        if (event.getCODE() == 4) {
            if (Integer.valueOf(event.getDATA()) == 0) {
                asyncByLocal();
            } else {
                TipsToast.show("支付失败");
            }
        }
    }

    @Override
    public void asyncSuccess(String bean) {
        // Reached after the server accepts a third-party payment. The dialog has no cancel button,
        // and confirming leaves for the main menu.
        loadingDismiss();
        mViewBinding.llContentAll.setVisibility(View.VISIBLE);
        Log.d("Bill", "510支付成功更新订单状态返回" + bean);
        new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "订单支付完成，请按时消费", new FilletDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    goMainMenu();
                }
            }
        }).setTitle("恭喜").setNegativeVisiable(false).show();
    }

    @Override
    public void yeAsyncSuccess(String bean) {
        loadingDismiss();
        mViewBinding.llContentAll.setVisibility(View.VISIBLE);
        new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "订单支付完成，请按时消费", new FilletDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    goMainMenu();
                }
            }
        }).setTitle("恭喜").setNegativeVisiable(false).show();
    }

    @Override
    public void yeNotifySuccess(String bean) {
        // The balance string is parsed for the submit check but shown as received. Double.valueOf
        // throws NumberFormatException on non-numeric text.
        totalBalance = Double.valueOf(bean);
        mViewBinding.tvOrderconfirmHyye.setText("可用余额：" + bean + "元");
    }

    @Override
    public void freedTechicianSuccess() {
        // Releasing the technicians ends the screen whether it succeeds here or fails below.
        loadingDismiss();
        goMainMenu();
    }

    @Override
    public void freedTechicianFail() {
        goMainMenu();
    }

    @Override
    public void topaySuccess() {
        // A status answer after returning from payment ends the screen.
        loadingDismiss();
        goMainMenu();
    }

    /**
     * Description:错误信息
     *
     * @param
     */
    @Override
    public void onFail(String failMsg) {
        // Code 315 shows a one-button dialog that leads back to the main menu. Codes 102 and 113
        // open the no-login dialog, and any other code just restores the content. The submit
        // button is enabled again in every case.
        if (failMsg.equals("315")) {
            loadingDismiss();
            mViewBinding.llContentAll.setVisibility(View.VISIBLE);
            new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "订单预约失败，请重新下单", new FilletDialog.OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        goMainMenu();
                    }
                }
            }).setTitle("温馨提示").setNegativeVisiable(false).show();
        } else {
            mViewBinding.llContentAll.setVisibility(View.VISIBLE);
            loadingDismiss();
            if (failMsg.equals("102") || failMsg.equals("113")) {
                DialogUtil.showNoLoginDialog(this, true);
            }
        }
        mViewBinding.tvOrderconfirmGobill.setEnabled(true);
    }

    /**
     * Description:计时Timer
     *
     * @param
     */
    class CountTime extends CountDownTimer {
        /**
         * CountTime ticks once a second for the countdown started in initData.
         */
        private long mLong;

        public CountTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division: 179000 ms becomes 179 seconds for
            // getTimerDate.
            mViewBinding.tvTimer.setText(DateUtil.getTimerDate((int) millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            mViewBinding.tvTimer.setText(DateUtil.getTimerDate(0));
            // isDestroyed guards against opening a dialog on a destroyed activity if the timer
            // ends during teardown.
            if (!isDestroyed()) {
                new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "订单超时,已取消", new FilletDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            goMainMenu();
                        }
                    }
                }).setTitle("温馨提示").setNegativeVisiable(false).show();
            }
        }

    }

    /**
     * Desc:返回主界面
     * Param:[]
     * Return:void
     */
    private void goMainMenu() {
        // NEW_TASK with CLEAR_TASK starts the main menu in a fresh task, which removes this screen
        // and every activity under it.
        Intent i = new Intent(OrderConfirmActivity.this, MainMenuActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        overridePendingTransition(R.anim.pop_alpha_in, R.anim.pop_alpha_out);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so the system never finishes the screen itself. It
        // leaves only through goMainMenu, by the same rules as the title bar's back button.
        boolean hasProcessed = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 点击返回键
                if (productslist.size() > 0) {
                    new FilletDialog(OrderConfirmActivity.this, R.style.dialog, "您有" + productslist.size() + "个订单未完成支付，确定退出？", new FilletDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (hasOrdered) {
                                    freedTechicians();
                                } else {
                                    goMainMenu();
                                }
                            }
                        }
                    }).setTitle("提示").show();
                } else {
                    goMainMenu();
                }
                break;
            default:
                hasProcessed = super.onKeyDown(keyCode, event);
                break;
        }
        return hasProcessed;
    }

}
