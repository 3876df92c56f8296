/*
 * Shows one order's details from data passed in the intent and offers two actions: navigating to
 * the store and evaluating the order. initData decodes the "OrderDetail" JSON into a
 * UserOrdersDetailBean and reads the order number, store name and integer store id. attachViewData
 * fills the views from these values. The order's condition picks the colours and decides whether
 * the evaluate button is shown, and a bus event hides the button again once an evaluation is
 * posted. initListener handles clicks on the two buttons, starting the navigation or evaluation
 * screen with extras drawn from the same fields.
 */
package com.evvezo.massage.client.ui.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.common.image.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean506;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.ActivityOrderdetailBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.objects.BusEvent;
import com.evvezo.massage.client.presenter.PresenterStoreDetail506;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.DoubleCalculation;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.TitleBar;

public class OrderdetailActivity extends BaseActivity<PresenterStoreDetail506, ActivityOrderdetailBinding> implements MainContract.OrderDetailView506 {
    // 订单编号
    private String orderCode;
    // 门店名称
    private String storeName;
    //订单详情bean
    private SuccessInfoBean500.ResultBean.UserOrdersDetailBean bean;
    // 门店id
    private int storeId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected PresenterStoreDetail506 createPresent() {
        return new PresenterStoreDetail506();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle("订单详情");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself is the click listener for both buttons; initListener switches on
        // their ids.
        mViewBinding.tvNaviGostore.setOnClickListener(this);
        mViewBinding.btnOrders.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        bean = GsonHelper.toType(getIntent().getStringExtra("OrderDetail"), SuccessInfoBean500.ResultBean.UserOrdersDetailBean.class);
        orderCode = getIntent().getStringExtra("OrderNumber");
        storeName = getIntent().getStringExtra("StoreName");
        // A missing StoreId extra leaves 0, which is still sent to the navigation screen.
        storeId= getIntent().getIntExtra("StoreId",0);

        attachViewData(bean);


    }

    @Override
    public void onEventMainThread(BusEvent event) {
        super.onEventMainThread(event);
        // Once an evaluation has been posted, the button and its container are hidden, so this
        // screen stops offering the order for evaluation.
        if (event.getCODE()==Constant.CODE_EVALUTE){
            mViewBinding.btnOrders.setVisibility(View.GONE);
            mViewBinding.layoutOrdersBtn.setVisibility(View.GONE);
        }
    }

    private void attachViewData(SuccessInfoBean500.ResultBean.UserOrdersDetailBean bean) {
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            ImageLoader.getInstance().image(this, bean.getImgUrl(), mViewBinding.menuleftImghead);
        }else{
            mViewBinding.menuleftImghead.setImageDrawable(getResources().getDrawable(R.mipmap.iv_default));
        }
        mViewBinding.tvNumberDdh.setText(orderCode);
        mViewBinding.tvNameYymd.setText(storeName);
        // The reserve time uses the pattern yyyy/M/d/HH:mm, so month and day have no leading zero
        // and a slash comes before the time.
        mViewBinding.tvTimeKssj.setText(DateUtil.longToString(bean.getReserveTime(), "yyyy/M/d/HH:mm"));
        mViewBinding.tvProductFwxm.setText(bean.getMassageProductName());
        // Technician name and per-minute price in yuan share one view on two lines. The price goes
        // through Double.valueOf before DoubleCalculation formats it.
        mViewBinding.tvNamepriceMzhdj.setText(bean.getTechnicianName() + "\n" +
                DoubleCalculation.doubleCaculat(Double.valueOf(bean.getTechnicianPrice())) +
                "元/分钟");
        mViewBinding.tvCostSf.setText(DoubleCalculation.doubleCaculat(bean.getSuitPrice()) + "元");
        mViewBinding.tvStateZt.setText(bean.getOrderCondition());
        // Only the exact condition "已结束" counts as finished. It greys both status texts and shows
        // the evaluate controls when getDiscussTime() is 1; any other condition uses green and
        // hides them.
        if (bean.getOrderCondition().equals("已结束")) {
            mViewBinding.tvStateZt.setTextColor(getResources().getColor(R.color.color_val_999999));
            mViewBinding.tvDingdanZt.setTextColor(getResources().getColor(R.color.color_val_999999));
            //1表示可以点评
            if (bean.getDiscussTime()==1){
                mViewBinding.btnOrders.setVisibility(View.VISIBLE);
                mViewBinding.layoutOrdersBtn.setVisibility(View.VISIBLE);
                mViewBinding.btnOrders.setOnClickListener(this);
            }
        } else {
            mViewBinding.tvStateZt.setTextColor(getResources().getColor(R.color.color_val_83C582));
            mViewBinding.tvDingdanZt.setTextColor(getResources().getColor(R.color.color_val_83C582));
            mViewBinding.btnOrders.setVisibility(View.GONE);
            mViewBinding.layoutOrdersBtn.setVisibility(View.GONE);
        }
        mViewBinding.tvOrdersFwcn.setText(bean.getPromise());
    }

    @Override
    public void initListener(View view) {
        super.initListener(view);
        switch (view.getId()) {
            case R.id.tv_navi_gostore:
                // Guards against the bean failing to decode in initData; a toast is shown instead
                // of navigating.
                if (bean==null){
                    TipsToast.show("获取门店信息失败");
                    break;
                }
                Intent i = new Intent(OrderdetailActivity.this, StoreNaviActivity.class);
                // The int store id is sent as a String under the key StoreID.
                i.putExtra("StoreID", String.valueOf(storeId));
                startActivity(i);
                break;
            case R.id.btn_orders:
                //评价
                Intent intent = new Intent(OrderdetailActivity.this, OrdersEvaluateActivity.class);
                // The evaluation screen gets the order ID, the whole bean re-encoded as JSON, and
                // the store name.
                intent.putExtra("OrderId", bean.getID());
                intent.putExtra("OrderBean", GsonHelper.toJson(bean));
                intent.putExtra("StoreName", storeName);
                startActivity(intent);
                break;
        }
    }

    //查询门店信息
    private void getStoreInfo() {
        // 请求参数
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("StoreId", "1");

        String sign = "1";
        String json = GsonUtils.getParameterGson(OrderdetailActivity.this, jsonBuilder, sign);

        // 获取门店详情
        getP().loadSotreInfo(Constant.GET_METHOD_506, json);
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
    public void getStoreInfoSuccess(SuccessInfoBean506.ResultBean resultBean) {
        Intent i = new Intent(OrderdetailActivity.this, StoreNaviActivity.class);
        startActivity(i);
    }

    @Override
    public void onFail(String failMsg) {
        // Codes "102" and "113" open the login dialog; other failures are ignored here.
        if (failMsg.equals("102") || failMsg.equals("113")) {
            DialogUtil.showNoLoginDialog(OrderdetailActivity.this, true);
        }
    }
}
