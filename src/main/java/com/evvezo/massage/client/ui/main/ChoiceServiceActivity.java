/*
 * Shows a store's service categories in a horizontal list and the items of the selected category
 * in a vertical list, then hands the tapped item on. initData reads the store extras from the
 * intent, and onStart calls loadTime, which asks the presenter for the category list; the answer
 * returns through loadTimeSuccess or onFail. Selecting a category refills listProduct through
 * updateState. Tapping an item either returns it to the caller as result code 1 when flag is 1, or
 * opens ChoiceTechinicianActivity with the store and item extras. The back key and the title-bar
 * back button follow the same flag rule.
 */
package com.evvezo.massage.client.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean507;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.FragmentChoiceserviceBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.PresenterTime507;
import com.evvezo.massage.client.ui.adapter.ServiceAdapter1;
import com.evvezo.massage.client.ui.adapter.ServiceAdapter2;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.view.FilletDialog;
import com.evvezo.massage.client.view.RecyclerView.XRecyclerView;
import com.evvezo.massage.client.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ChoiceServiceActivity extends BaseActivity<PresenterTime507, FragmentChoiceserviceBinding> implements MainContract.TimeView507, XRecyclerView.OnRefreshAndLoadMoreListener {
    /**
     * The adapters are built over this list and listProduct, so both lists are cleared and
     * refilled in place rather than replaced; a new list object would not reach the adapters.
     */
    private List<SuccessInfoBean507.ResultBean> listService = new ArrayList<>();
    private int serviceTime = 0;
    private ServiceAdapter1 mAdapter1;
    private ServiceAdapter2 mAdapter2;
    /**
     * Starts true so that the first onStart fetches the categories.
     */
    private boolean canLoad = true;
    private int pageIndex;
    private int productId;
    private String storeName;
    private long reserveTime;
    private int storeId;
    /**
     * A value of 1 makes this screen return the chosen item to its caller. Any other value,
     * including 0 when the extra is missing, opens the technician screen instead.
     */
    private int flag;
    private String productName;

    //服务类型内小项目的bean
    private List<SuccessInfoBean507.ResultBean.ProductListBean> listProduct = new ArrayList<>();

    @Override
    protected void reloadingRqe() {
        super.reloadingRqe();
        // Refetches with the storeId that is already held, after the base class has handled the
        // retry request.
        loadTime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choiceservice;
    }

    @Override
    protected PresenterTime507 createPresent() {
        return new PresenterTime507();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.service_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                // With flag 1 a dialog asks first, and confirming goes to the store time screen.
                // Otherwise the screen just closes.
                if (flag == 1) {
                    new FilletDialog(ChoiceServiceActivity.this, R.style.dialog, getResources().getString(R.string.dialog_text_msg), new FilletDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                goStoreTime();
                            }
                        }
                    }).setTitle("温馨提示").setPositiveButton("是").setNegativeButton("否").show();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        //初始化项目服务
        initHorizontal();
        //初始化具体项目
        initVertical();
        // Missing extras fall back to 0, and storeName becomes null. The adapters are already
        // built at this point, so the first load in onStart can fill them.
        storeId = getIntent().getIntExtra("StoreId", 0);
        reserveTime = getIntent().getLongExtra("ReserveTime", 0);
        storeName = getIntent().getStringExtra("StoreName");
        //从多少接口跳转而来
        flag = getIntent().getIntExtra("Flag", 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs when the user returns from a later screen. canLoad keeps that return
        // from fetching again.
        if (canLoad) {
            loadTime();
        }
    }


    private void initHorizontal() {
        LinearLayoutManager serviceManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewBinding.rvServiceXm.setLayoutManager(serviceManager);
        mAdapter1 = new ServiceAdapter1(this, listService);
        mViewBinding.rvServiceXm.setAdapter(mAdapter1);
        mAdapter1.setOnItemChoice(new ServiceAdapter1.OnItemChoice() {
            @Override
            public void onItemClick(int position) {
                // The position indexes listService, and that category's item list replaces the
                // vertical list.
                updateState(listService.get(position).getProductList());
            }

        });
    }


    //设置竖向listView的内容
    private void initVertical() {
        LinearLayoutManager productManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter2 = new ServiceAdapter2(this, listProduct);
        mViewBinding.rvServiceXq.setLayoutManager(productManager);
        mViewBinding.rvServiceXq.setAdapter(mAdapter2);
        mAdapter2.setOnItemChoice(new ServiceAdapter2.OnItemClicked() {
            @Override
            public void onItemClick(int position) {
                // An empty token shows the login dialog and leaves the selection unchanged.
                String tokenStr = SharedPreferencesUtil.getData("Token", "") + "";
                if (TextUtils.isEmpty(tokenStr)) {
                    DialogUtil.showNoLoginDialog(ChoiceServiceActivity.this, true);
                } else {
                    // These three fields must be set before goTechinician, which reads them to
                    // fill the intent.
                    productName = listProduct.get(position).getProjectName();
                    serviceTime = listProduct.get(position).getPorjectServiceTime();
                    productId = listProduct.get(position).getProjectID();
                    goTechinician();
                }
            }

        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent empties both lists, takes the new intent's store extras and loads the
        // lists of that store again.
        setIntent(intent);
        storeId = intent.getIntExtra("StoreId", 0);
        reserveTime = intent.getLongExtra("ReserveTime", 0);
        storeName = intent.getStringExtra("StoreName");
        flag = intent.getIntExtra("Flag", 0);
        listService.clear();
        listProduct.clear();
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
        loadTime();
    }

    /**
     * Back to the time screen of the same shop, to start the order again.
     */
    private void goStoreTime() {
        // This activity stays open, and no reserve time is passed to the time screen.
        Intent intent = new Intent(ChoiceServiceActivity.this, StoreTimeActivity.class);
        intent.putExtra("StoreId", storeId);
        intent.putExtra("StoreName", storeName);
        startActivity(intent);
    }

    private void goTechinician() {
        Intent intent = new Intent(ChoiceServiceActivity.this, ChoiceTechinicianActivity.class);
        // The caller receives only the item extras through setResult(1, …), and this screen then
        // closes. The intent's target class does not matter on this path.
        if (flag == 1) {
            intent.putExtra("ServiceTime", serviceTime);
            intent.putExtra("ProductID", productId);
            intent.putExtra("ProductName", productName);
            setResult(1, intent);
            finish();
        } else {
            // The technician screen needs the store, the booking time and the item, so all six
            // extras are forwarded.
            intent.putExtra("StoreId", storeId);
            intent.putExtra("StoreName", storeName);
            intent.putExtra("ReserveTime", reserveTime);
            intent.putExtra("ServiceTime", serviceTime);
            intent.putExtra("ProductID", productId);
            intent.putExtra("ProductName", productName);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below, so the analytics agent counts the time this screen
        // is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
        // Both lists are hidden while a request runs and are shown again only by a non-empty
        // loadTimeSuccess.
        mViewBinding.rvServiceXm.setVisibility(View.GONE);
        mViewBinding.rvServiceXq.setVisibility(View.GONE);
        letLoading();
    }

    @Override
    public void loadTimeSuccess(List<SuccessInfoBean507.ResultBean> bean) {
        loadingDismiss();
        // Clearing canLoad stops onStart from fetching again after the first successful load. A
        // fresh load then only comes from reloadingRqe or a new intent.
        canLoad = false;
        listService.clear();
        listService.addAll(bean);
        // On an empty result both lists stay hidden, because showLoading hid them.
        if (listService.size() != 0) {
            // The last category is preselected. For example, with 3 categories tempPosition
            // becomes 2, and the items of index 2 fill the vertical list.
            mAdapter1.tempPosition = listService.size() - 1;
            mAdapter1.notifyDataSetChanged();
            mViewBinding.rvServiceXq.setVisibility(View.VISIBLE);
            mViewBinding.rvServiceXm.setVisibility(View.VISIBLE);
            updateState(listService.get(listService.size() - 1).getProductList());
        }

    }


    //更新内部小项目状态
    private void updateState(List<SuccessInfoBean507.ResultBean.ProductListBean> listPro) {
        listProduct.clear();
        listProduct.addAll(listPro);
        // The item adapter's tempPosition is set to -1 on every refill. This keeps a position
        // taken from the previous category's list from being applied to the new one.
        mAdapter2.tempPosition = -1;
        mAdapter2.notifyDataSetChanged();
    }

    @Override
    public void onFail(String failMsg) {
        // The base class shows the failure state, and a retry comes back through reloadingRqe.
        mViewBinding.rvServiceXq.setVisibility(View.GONE);
        mViewBinding.rvServiceXm.setVisibility(View.GONE);
        loadingFail();
    }

    private void loadTime() {
        // The store id goes in as the "Storeid" parameter and is also passed separately to
        // getParameterGson. The reply arrives at loadTimeSuccess or onFail.
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("Storeid", String.valueOf(storeId));
        String s = String.valueOf(storeId);
        String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, s);
        getP().loadTime(Constant.GET_METHOD_507, parameterGson);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here, with the same flag rule as the title-bar button.
        // Every other key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (flag == 1) {
                    new FilletDialog(this, R.style.dialog, getResources().getString(R.string.dialog_text_msg), new FilletDialog.OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                goStoreTime();
                            }
                        }
                    }).setTitle("温馨提示").setPositiveButton("是").setNegativeButton("否").show();
                } else {
                    finish();
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        // Returning true consumes the back key. With flag 1 the dialog then decides, and the
        // default back handling does not close the screen underneath it.
        return true;
    }
}
