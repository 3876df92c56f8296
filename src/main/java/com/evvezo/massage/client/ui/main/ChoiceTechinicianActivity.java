/*
 * Lets the user pick a technician for a store, start time and service that arrive as Intent
 * extras, then sends the picks to order confirmation as JSON. Each time the screen starts, the
 * presenter is asked for technicians using those values plus the ids already committed, and its
 * success callback refills mList for the adapter. A tap stages one pick in tempProduct. Committing
 * moves that pick into mProduct510s, either before the service chooser is reopened for another
 * service or when a technician with a wait is accepted. The back key and the title-bar back arrow
 * share one route, which may reopen the service chooser and reads its answer in onActivityResult.
 */
package com.evvezo.massage.client.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.Product510;
import com.evvezo.massage.client.bean.SuccessInfoBean508;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.FragmentChoicetechnicianBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.PresenterTechinician508;
import com.evvezo.massage.client.ui.adapter.TechnicianListAdapter;
import com.evvezo.massage.client.utils.DateUtil;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.DoubleCalculation;
import com.evvezo.massage.client.utils.GsonHelper;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.LinearLayoutManager;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.utils.TipsToast;
import com.evvezo.massage.client.view.FilletDialog;
import com.evvezo.massage.client.view.RecyclerView.XRecyclerView;
import com.evvezo.massage.client.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * description:选择调理师
 */
public class ChoiceTechinicianActivity extends BaseActivity<PresenterTechinician508, FragmentChoicetechnicianBinding>
        implements MainContract.TechinicianView508, XRecyclerView.OnRefreshAndLoadMoreListener {
    private RecyclerView mRecycle;
    /**
     * Rows shown by the adapter; the same list object is cleared and refilled on each load, so the
     * adapter keeps its reference.
     */
    private List<SuccessInfoBean508.ResultBean> mList;
    /**
     * Picks already committed; these count toward the selection label and are sent to order
     * confirmation.
     */
    private List<Product510> mProduct510s = new ArrayList<>();
    /**
     * The staged pick: addProduct clears it before adding, so it holds at most one product.
     */
    private List<Product510> tempProduct = new ArrayList<>();
    private TextView mTvLogOut;
    private TechnicianListAdapter mAdapter;
    private static final int CHOICE_SERVICE_CODE = 1;
    /**
     * Set to CHOICE_SERVICE_CODE when the user continues to another service.
     */
    private int uiFlag = -1;
    private int storeId;
    private long reserveTime;
    private int productID = 0;
    /**
     * These starting values are replaced in getServiceData, where a missing extra gives null for
     * the name and 0 for the numbers.
     */
    private String productName = "男";
    private int serviceTime = 40;
    /**
     * Ids of technicians committed for earlier services, each followed by "|", sent as the
     * TechnicianId parameter of every load.
     */
    private StringBuffer technicianIds = new StringBuffer();
    private String storeName;
    /**
     * Id of the last staged technician, or "0" after clearTemProduct; onActivityResult appends it
     * to technicianIds unless it is "0".
     */
    private String techicianId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choicetechnician;
    }

    @Override
    protected PresenterTechinician508 createPresent() {
        return new PresenterTechinician508();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.service_text_choicetechnician));
        // The title-bar back arrow goes through the same confirmation route as the hardware back
        // key.
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                rechoiceService();
            }
        });
        mViewBinding.tvChoiceLjxd.setOnClickListener(this);
        mViewBinding.tvChoiceJxxd.setOnClickListener(this);
        // initListener sets new click listeners on the same two buttons, and these replace the
        // ones set just above.
        initListener();
    }

    @Override
    protected void initData() {
        // The order values are read before the first load, which uses them as request parameters.
        getServiceData();
        mList = new ArrayList<>();
        mAdapter = new TechnicianListAdapter(mList, this);
        mViewBinding.choicetechnicianRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Item animations are turned off, so the full refreshes after a choice or reset redraw the
        // rows without animating them.
        mViewBinding.choicetechnicianRecycle.setItemAnimator(null);
        mViewBinding.choicetechnicianRecycle.setAdapter(mAdapter);
        mAdapter.setOnchoiced(new TechnicianListAdapter.OnChoiceListener() {
            @Override
            public void onItemClick(final int position) {
                // Values 0 and 2 of getIsChoosable both show the same tip with only a confirm
                // button, and its listener does nothing, so nothing is staged.
                if (mList.get(position).getIsChoosable() == 0) {//不可选状态
                    new FilletDialog(ChoiceTechinicianActivity.this, R.style.dialog, getString(R.string.tips_jsym),
                            new FilletDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                }
                            }).setTitle("温馨提示").setNegativeVisiable(false).show();
                } else if (mList.get(position).getIsChoosable() == 2) {
                    new FilletDialog(ChoiceTechinicianActivity.this, R.style.dialog, getString(R.string.tips_jsym),
                            new FilletDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                }
                            }).setTitle("温馨提示").setNegativeVisiable(false).show();
                } else if (mList.size() > 0 && mList.get(position).getPersonalMinutes() == 0) {//无需等待，直接暂存该调理师
                    addProduct(position);
                } else if (mList.size() > 0 && mList.get(position).getPersonalMinutes() != 0) {
                    // When picks are already committed, a technician who needs a wait is refused
                    // and the adapter's highlighted row is reset.
                    if (mProduct510s.size() > 0) {
                        mAdapter.initTempPosition();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // The wait moves the start time, for example 15 minutes gives reserveTime
                        // + 15*60*1000 = 900000 ms later; the dialog shows the new start as
                        // "yyyy-MM-dd HH:mm".
                        final long newTime = reserveTime + mList.get(position).getPersonalMinutes() * 60 * 1000;
                        String info = DateUtil.longToString(newTime, "yyyy-MM-dd HH:mm");
                        new FilletDialog(ChoiceTechinicianActivity.this, R.style.dialog, "您已选择的调理师需等待" + mList.get(position).getPersonalMinutes() + "分钟"
                                + ",订单改为" + info + "开始", new FilletDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The new time is stored before addProduct, so the staged
                                    // product carries the moved start time.
                                    reserveTime = newTime;
                                    addProduct(position);
                                    // The staged product is committed, as the start time has moved
                                    // for it, before the committed list is serialised for the
                                    // confirmation screen; coming back leaves nothing staged.
                                    mProduct510s.addAll(tempProduct);
                                    tempProduct.clear();
                                    Intent intent = new Intent(ChoiceTechinicianActivity.this, OrderConfirmActivity.class);
                                    intent.putExtra("Product", GsonHelper.toJson(mProduct510s));
                                    intent.putExtra("StoreId", storeId);
                                    intent.putExtra("StoreName", storeName);
                                    startActivity(intent);
                                } else {
                                    // Declining clears the row highlight, but the staged list is
                                    // left untouched.
                                    mAdapter.initTempPosition();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }).setTitle("温馨提示").show();
                    }
                }
            }

            @Override
            public void cancelTechician() {
                // Deselecting in the adapter drops the staged pick and resets the label.
                clearTemProduct();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including after returning from the service
        // chooser, so the list is reloaded with the current service, time and excluded ids.
        loadTechinician();
    }

    /**
     * 接受Intent传递过来的订单信息
     */
    private void getServiceData() {
        storeId = getIntent().getIntExtra("StoreId", 0);
        storeName = getIntent().getStringExtra("StoreName");
        reserveTime = getIntent().getLongExtra("ReserveTime", 0);
        productID = getIntent().getIntExtra("ProductID", 0);
        productName = getIntent().getStringExtra("ProductName");
        serviceTime = getIntent().getIntExtra("ServiceTime", 0);
    }

    /**
     * 将选中的调理师暂存到临时列表
     */
    private void addProduct(int position) {
        Product510 mProduct = new Product510();
        // The id goes through a String and back to Integer, and it is also kept in techicianId for
        // onActivityResult.
        techicianId = String.valueOf(mList.get(position).getTechnicianId());
        mProduct.setWorkName(mList.get(position).getTechnicianName());
        mProduct.setWorkID(Integer.valueOf(techicianId));
        mProduct.setUnitPrice(Float.parseFloat(String.valueOf(mList.get(position).getUnitPrice())));
        // The suite price is DoubleCalculation.mul of the unit price and serviceTime; its string
        // form is parsed back to a float.
        double dbSuiPrice = DoubleCalculation.mul(Double.valueOf(mList.get(position).getUnitPrice()), serviceTime);
        mProduct.setSuitPrice(Float.parseFloat(dbSuiPrice + ""));
        mProduct.setReserveTime(reserveTime);
        mProduct.setMassageProductName(productName);
        mProduct.setMassageProductID(productID);
        mProduct.setPorjectServiceTime(serviceTime);
        // Clearing first replaces any earlier staged pick, so only one technician is staged at a
        // time.
        tempProduct.clear();
        tempProduct.add(mProduct);
        mViewBinding.tvCountsYxtls.setText("已选" + (mProduct510s.size() + 1) + "位调理师");
    }

    /**
     * 清空临时添加的数据
     */
    private void clearTemProduct() {
        techicianId = String.valueOf(0);
        tempProduct.clear();
        // The label shows the committed count, or the "no technician selected" text when nothing
        // is committed.
        mViewBinding.tvCountsYxtls.setText(mProduct510s.size() > 0 ? "已选" + mProduct510s.size() + "位调理师" : "暂未选择调理师");
    }

    private void loadTechinician() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("ProjectID", productID);
        jsonBuilder.addParam("ReserveTime", reserveTime);
        jsonBuilder.addParam("ServiceTime", serviceTime);
        jsonBuilder.addParam("StoreId", storeId);
        jsonBuilder.addParam("TechnicianId", technicianIds.toString());
        // The sign joins the same five values with "^"; for example product 3, time 1000, service
        // 40, store 7 and ids "12|" give "3^1000^40^7^12|".
        String sign = productID + "^" + reserveTime + "^" + serviceTime + "^" + storeId + "^" + technicianIds.toString();
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        getP().loadTechinician(Constant.GET_METHOD_508, json);
    }

    private void initListener() {
        mViewBinding.tvChoiceLjxd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one staged or committed pick is needed before the order can be placed.
                if (tempProduct.size() == 0 && mProduct510s.size() == 0) {
                    TipsToast.show("请先选择调理师");
                } else{
                    //判断token
                    String tokenStr = SharedPreferencesUtil.getData("Token", "") + "";
                    // An empty stored token stands for not being logged in, and a login dialog is
                    // shown instead of moving on.
                    if (TextUtils.isEmpty(tokenStr)) {
                        DialogUtil.showNoLoginDialog(ChoiceTechinicianActivity.this, true);
                    } else {
                        // The staged pick, if any, joins a copy of the earlier commits, sent as JSON
                        // with the store; coming back leaves both lists as they were.
                        List<Product510> products = new ArrayList<>(mProduct510s);
                        products.addAll(tempProduct);
                        Intent intent = new Intent(ChoiceTechinicianActivity.this, OrderConfirmActivity.class);
                        intent.putExtra("Product", GsonHelper.toJson(products));
                        intent.putExtra("StoreId", storeId);
                        intent.putExtra("StoreName", storeName);
                        startActivity(intent);
                    }
                }
            }
        });
        mViewBinding.tvChoiceJxxd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing to another service needs a staged pick, and this button ignores the
                // committed ones.
                if (tempProduct.size() == 0 || tempProduct == null) {
                    TipsToast.show("请先选择调理师");
                } else {
                    uiFlag = CHOICE_SERVICE_CODE;
                    // The staged pick is committed before startForServiceResult clears
                    // tempProduct, so it is not lost.
                    mProduct510s.addAll(tempProduct);
                    startForServiceResult();
                }
            }
        });
    }

    /**
     * 返回时提示并跳转到选择服务页面重新选择
     */
    private void rechoiceService() {
        // With nothing staged or committed the screen just closes; otherwise the service chooser
        // is reopened.
        if (mProduct510s.size() == 0 && tempProduct.size() == 0) {
            this.finish();
        } else if (tempProduct.size() > 0) {
            // A staged pick needs confirmation; cancelling keeps both the pick and the screen as
            // they are.
            new FilletDialog(this, R.style.dialog,
                    "您已选择技师，确定退出吗？",
                    new FilletDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                clearTemProduct();
                                startForServiceResult();
                            }
                        }
                    })
                    .setTitle("温馨提示")
                    .show();
        } else {
            // With only committed picks the chooser opens straight away; techicianId becomes "0",
            // so no id is appended on return.
            clearTemProduct();
            startForServiceResult();
        }
    }

    private void startForServiceResult() {
        // Any staged pick not already committed by the caller is dropped here.
        tempProduct.clear();
        Intent intent = new Intent(ChoiceTechinicianActivity.this, ChoiceServiceActivity.class);
        // Flag 1 tells the chooser that this is a further service; the result comes back through
        // onActivityResult.
        intent.putExtra("Flag", 1);//继续选择服务传参
        intent.putExtra("StoreId", storeId);
        intent.putExtra("StoreName", storeName);
        startActivityForResult(intent, CHOICE_SERVICE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check uses resultCode, not requestCode, so only a result that returns
        // CHOICE_SERVICE_CODE with data updates the chosen service.
        if (CHOICE_SERVICE_CODE == resultCode && data != null) {
            if (mAdapter != null) {
                // The adapter's highlighted row is reset, because the list will be reloaded for
                // the new service.
                mAdapter.initTempPosition();
            }
            productID = data.getIntExtra("ProductID", 0);
            productName = data.getStringExtra("ProductName");
            serviceTime = data.getIntExtra("ServiceTime", 0);
            // techicianId was set by addProduct or reset by clearTemProduct, so the id is added
            // only when a staged pick was committed on the way out.
            if (!techicianId.equals("0")) {
                technicianIds = technicianIds.append(techicianId).append("|");
            }
            // Only committed picks are counted, since startForServiceResult cleared the staged
            // one.
            mViewBinding.tvCountsYxtls.setText(mProduct510s.size() > 0 ? "已选" + mProduct510s.size() + "位调理师" : "暂未选择调理师");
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
        // The list is hidden while loading, and loadTechinicianSuccess makes it visible again when
        // rows arrive.
        mViewBinding.choicetechnicianRecycle.setVisibility(View.GONE);
        letLoading();
    }

    @Override
    public void loadTechinicianSuccess(List<SuccessInfoBean508.ResultBean> bean) {
        loadingDismiss();
        mList.clear();
        if (mProduct510s.size() > 0) {
            // Once picks are committed, the adapter is told through setRechoiceFlag(0) before the
            // new rows are bound.
            mAdapter.setRechoiceFlag(0);
        }

        // On an empty result, notifyDataSetChanged is not called after clearing mList.
        if (bean.size() != 0) {
            mList.addAll(bean);
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            mViewBinding.choicetechnicianRecycle.setVisibility(View.GONE);
            // The payment bar stays visible on an empty list when committed picks can still be
            // ordered.
            if (mProduct510s.size() == 0)
                mViewBinding.llPayZfxx.setVisibility(View.GONE);
            mViewBinding.llEmptyZwjs.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.choicetechnicianRecycle.setVisibility(View.VISIBLE);
            mViewBinding.llPayZfxx.setVisibility(View.VISIBLE);
            mViewBinding.llEmptyZwjs.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String failMsg) {
        // Failure goes to the base class's failure state; reloadingRqe repeats the same request.
        loadingFail();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and sent to rechoiceService, so it never closes the
        // screen directly; other keys go to the default handling.
        boolean b = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回功能
            rechoiceService();
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    protected void reloadingRqe() {
        super.reloadingRqe();
        // Retrying reuses the current field values, so it sends the same parameters as the last
        // load.
        loadTechinician();
    }

}
