/*
 * Lists the signed-in member's orders page by page and handles pull-to-refresh, load-more and
 * retry. Each request is built the same way. A JsonBuilder gets the parameters, and a sign string
 * joins the same values with "^". GsonUtils.getParameterGson combines the two, and the presenter
 * sends the result under a method constant. The presenter answers through the OrderView callbacks,
 * mainly loadOrderSuccess and onFail. pageIndex is the state shared between sending and handling:
 * the value it holds when a result arrives decides whether rows replace or extend the list.
 */
package com.evvezo.massage.client.ui.account;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean500;
import com.evvezo.massage.client.bean.SuccessInfoBean512;
import com.evvezo.massage.client.bean.SuccessInfoBean624;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.ActivityMyOrdersBindings;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.PresenterOrder500;
import com.evvezo.massage.client.ui.adapter.MyOrdersAdapter;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.view.RecyclerView.XRecyclerView;
import com.evvezo.massage.client.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity<PresenterOrder500, ActivityMyOrdersBindings> implements XRecyclerView.OnRefreshAndLoadMoreListener, MainContract.OrderView {

    private MyOrdersAdapter ordersAdapter;
    /**
     * Rows backing ordersAdapter; they are changed in place with clear and addAll, and the adapter
     * is then notified.
     */
    private List<SuccessInfoBean500.ResultBean> list = new ArrayList<>();
    /**
     * One-based page of the latest request. onStart and onRefresh reset it to 1, and onLoadMore
     * sets it to the page the list asks for. loadOrderSuccess reads it to choose between replacing
     * and appending.
     */
    private int pageIndex = 1;
    // 会员ID
    private int memberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    protected PresenterOrder500 createPresent() {
        return new PresenterOrder500();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle("我的订单");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        // The list is reloaded from page 1 on every start, including a return from a detail
        // screen, so the success replaces the rows instead of appending them.
        super.onStart();
        pageIndex = 1;
        // 订单列表
        loadOrder();
    }

    @Override
    protected void reloadingRqe() {
        // Retrying after a failure repeats the order request with the current pageIndex, so a
        // failed load-more asks for the same page again.
        super.reloadingRqe();
        loadOrder();
    }

    @Override
    protected void initData() {
        // 获取用户id
        memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);

        // memberId is 0 when no MemberID is stored. The adapter gets the list field itself, and
        // this activity registers as the refresh and load-more listener, so list gestures end up
        // in onRefresh and onLoadMore.
        ordersAdapter = new MyOrdersAdapter(MyOrdersActivity.this, list);
        mViewBinding.xList.getRecyclerView().verticalLayoutManager(MyOrdersActivity.this).setAdapter(ordersAdapter);
        mViewBinding.xList.getRecyclerView().useDefLoadMoreView();
        mViewBinding.xList.getRecyclerView().setOnRefreshAndLoadMoreListener(this);
        mViewBinding.xList.getRecyclerView().setItemAnimator(null);
        mViewBinding.xList.getRecyclerView().loadMoreError("已加载全部");
    }

    /**
     * 退款
     */
    private void chargeBackOrder(int orderCode) {
        // 请求参数
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("OrderCode", "62573");

        String sign = "62573" + "^" + "1" + "^" + "5";
        String json = GsonUtils.getParameterGson(MyOrdersActivity.this, jsonBuilder, sign);

        // 退款
        getP().loadOrder(Constant.GET_METHOD_624, json);
    }

    /**
     * 加载订单列表
     */
    private void loadOrder() {
        // 请求参数
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("PageIndex", pageIndex);
        jsonBuilder.addParam("PageSize", Constant.PAGE_SIZE);

        // The sign repeats the three parameter values in the order they were added, joined by "^".
        // For memberId 7, pageIndex 2 and a page size of 10 it reads "7^2^10".
        String sign = memberId + "^" +
                pageIndex + "^" + Constant.PAGE_SIZE;
        String json = GsonUtils.getParameterGson(MyOrdersActivity.this, jsonBuilder, sign);

        // 获取订单列表
        getP().loadOrder(Constant.GET_METHOD_500, json);
    }

    /**
     * 收藏
     */
    public void collect(int isCollect, int TechnicianId, String TechnicianName) {

        // 请求参数
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("IsCollect", isCollect);
        jsonBuilder.addParam("TechnicianId", TechnicianId);
        jsonBuilder.addParam("TechnicianName", TechnicianName);

        // Same sign pattern as loadOrder: isCollect 1 for technician 15 named A gives "1^15^A".
        // The reply arrives in collectBackSuccess.
        String sign = isCollect + "^" + TechnicianId + "^" + TechnicianName;
        String json = GsonUtils.getParameterGson(MyOrdersActivity.this, jsonBuilder, sign);

        // 收藏
        getP().orderCollect(Constant.GET_METHOD_512, json);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadOrder();
        //刷新后把error状态重置
        mViewBinding.xList.refreshState(false);
    }

    @Override
    public void onLoadMore(int page) {
        pageIndex = page;
        loadOrder();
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
        letLoading();
    }

    @Override
    public void loadOrderSuccess(SuccessInfoBean500 orderBean) {
        loadingDismiss();
        // An empty later page leaves the existing rows alone and only marks loading as complete;
        // an empty first page empties the list.
        if (orderBean.getResult().size() != 0) {
            if (pageIndex == 1) {
                list.clear();
                list.addAll(orderBean.getResult());
            } else {
                list.addAll(orderBean.getResult());
            }
            //刷新数据
            ordersAdapter.notifyDataSetChanged();
            // The check uses the total row count, not the rows still to come. With 25 rows and a
            // page size of 10, every non-empty page calls setPage(pageIndex, 25) so the list can
            // keep paging. With 8 rows in total, paging ends after the first page.
            if (orderBean.getTotalRows() <= Constant.PAGE_SIZE) {
                mViewBinding.xList.getRecyclerView().loadCompleted();
            } else {
                mViewBinding.xList.getRecyclerView().setPage(pageIndex, orderBean.getTotalRows());
            }
        } else {
            if (pageIndex == 1) {
                list.clear();
                ordersAdapter.notifyDataSetChanged();
            }
            // 加载完毕
            mViewBinding.xList.getRecyclerView().loadCompleted();
        }
        // Runs after either branch. An empty list hides the list view and shows the no-orders
        // layout on a white background; any rows bring back the list and the tinted background.
        if (list.size() == 0) {
            mViewBinding.xList.setVisibility(View.GONE);
            mViewBinding.rlNoorders.setVisibility(View.VISIBLE);
            mViewBinding.llContentAll.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            mViewBinding.llContentAll.setBackgroundColor(getResources().getColor(R.color.color_val_F5FAF5));
            mViewBinding.xList.setVisibility(View.VISIBLE);
            mViewBinding.rlNoorders.setVisibility(View.GONE);
        }
    }

    @Override
    public void chargeBackSuccess(SuccessInfoBean624.BasisBean basisBean) {

    }

    @Override
    public void collectBackSuccess(SuccessInfoBean512.BasisBean basisBean) {
        // Only hides the loading indicator; the order list is not reloaded after collecting.
        loadingDismiss();
    }

    @Override
    public void onFail(String failMsg) {
        // Codes "102" and "113" open the login dialog. For every failure, both the list and the
        // no-orders layout are hidden before loadingFail, so neither stale rows nor the empty
        // message stay visible.
        if (failMsg.equals("102") || failMsg.equals("113")) {
            DialogUtil.showNoLoginDialog(MyOrdersActivity.this, true);
        }
        mViewBinding.xList.setVisibility(View.GONE);
        mViewBinding.rlNoorders.setVisibility(View.GONE);
        loadingFail();
    }
}
