/*
 * Shows the member's recharge history as a paged list fetched with request 502. onStart and
 * pull-to-refresh reset pageIndex to 1, and load-more takes its page number from the list view.
 * loadRecordSuccess replaces the rows on page 1 and appends them on later pages, then shows either
 * the list or the no-record text. A button opens RechargeActivity.
 */
package com.evvezo.massage.client.ui.account;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean502;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.FragmentRechargerecordBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.RechargeRecordPresenter;
import com.evvezo.massage.client.ui.adapter.RechargeRecordAdapter;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.LogUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.view.RecyclerView.XRecyclerView;
import com.evvezo.massage.client.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */

public class RechargeRecordActivity extends BaseActivity<RechargeRecordPresenter, FragmentRechargerecordBinding> implements XRecyclerView.OnRefreshAndLoadMoreListener,
        MainContract.RechargeRecordView {
    private RechargeRecordAdapter mAdapter;
    private int memberId;
    /**
     * With 1, the next successful reply replaces the list; with any other value, it appends.
     */
    private int pageIndex = 1;
    /**
     * Shared with mAdapter, so it is changed in place and never reassigned.
     */
    private List<SuccessInfoBean502.ResultBean> mList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rechargerecord;
    }

    @Override
    protected RechargeRecordPresenter createPresent() {
        return new RechargeRecordPresenter();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.account_text_rechargerecord));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself is the click listener; the tap is handled in initListener.
        mViewBinding.tvRechargerecordLkqcz.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // 0 when no member id is stored.
        memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);

        mAdapter = new RechargeRecordAdapter(this, mList);
        mViewBinding.rechargerecordRecycle.getRecyclerView()
                .verticalLayoutManager(this)
                .setAdapter(mAdapter);
        mViewBinding.rechargerecordRecycle.getRecyclerView().useDefLoadMoreView();
        mViewBinding.rechargerecordRecycle.getRecyclerView().setOnRefreshAndLoadMoreListener(this);
        mViewBinding.rechargerecordRecycle.getRecyclerView().loadMoreError("已加载全部");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart reloads the list from page 1 after coming back from the recharge
        // screen, so the success replaces the rows instead of appending them.
        pageIndex = 1;
        loadRechargeRecord();
    }

    /**
     * 充值记录
     */
    private void loadRechargeRecord() {
        JsonBuilder params = JsonBuilder.create()
                .addParam("MemberID", memberId)
                .addParam("PageIndex", pageIndex + "")
                .addParam("PageSize", Constant.PAGE_SIZE);
        // Joined in the order of the params: member 42 on page 2 gives "42^2^" followed by
        // PAGE_SIZE. PageIndex itself is sent as a string.
        String sign = memberId + "^" + pageIndex + "^" + Constant.PAGE_SIZE;
        String param = GsonUtils.getParameterGson(this, params, sign);
        getP().loadRecord(Constant.GET_METHOD_502, param);
    }

    @Override
    public void onRefresh() {
        LogUtils.e("Test", "onRefresh");
        pageIndex = 1;
        loadRechargeRecord();
        // Ends the pull indicator right after the request is sent, not when the reply arrives.
        mViewBinding.rechargerecordRecycle.refreshState(false);
    }

    @Override
    public void onLoadMore(int page) {
        // Takes the page number chosen by the list view; any value other than 1 makes the reply
        // append.
        pageIndex = page;
        LogUtils.e("Test", "onLoadMore" + pageIndex);
        loadRechargeRecord();
    }

    @Override
    public void initListener(View view) {
        super.initListener(view);
        switch (view.getId()) {
            case R.id.tv_rechargerecord_lkqcz:
                // Each tap starts a new RechargeActivity.
                startActivity(new Intent(this, RechargeActivity.class));
                break;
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
        letLoading();
    }

    @Override
    public void loadRecordSuccess(SuccessInfoBean502 bean) {
        loadingDismiss();
        // An empty page changes no rows and only ends load-more, so rows already shown stay.
        if (bean.getResult().size() != 0) {
            if (pageIndex == 1) {
                mList.clear();
                mList.addAll(bean.getResult());
            } else {
                mList.addAll(bean.getResult());
            }
            mAdapter.notifyDataSetChanged();
            // When every row fits on one page, load-more stops; otherwise the current page and
            // total row count are passed to the list view.
            if (bean.getTotalRows() <= Constant.PAGE_SIZE)
                mViewBinding.rechargerecordRecycle.getRecyclerView().loadCompleted();
            else
                mViewBinding.rechargerecordRecycle.getRecyclerView().setPage(pageIndex, bean.getTotalRows());
        } else
            mViewBinding.rechargerecordRecycle.getRecyclerView().loadCompleted();

        // Checks the accumulated list, so an empty later page still leaves the earlier rows
        // visible.
        if (mList.size() == 0) {
            mViewBinding.rechargerecordRecycle.setVisibility(View.GONE);
            mViewBinding.tvNorecorde.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.rechargerecordRecycle.setVisibility(View.VISIBLE);
            mViewBinding.tvNorecorde.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String failMsg) {
        if (failMsg.equals("102") || failMsg.equals("113")) {
            //提示重新登录，账号异常
            DialogUtil.showNoLoginDialog(this, true);
        }
        // On failure, both the list and the no-record text are hidden before loadingFail runs.
        mViewBinding.rechargerecordRecycle.setVisibility(View.GONE);
        mViewBinding.tvNorecorde.setVisibility(View.GONE);
        loadingFail();
    }

    @Override
    protected void reloadingRqe() {
        super.reloadingRqe();
        // Retries with the current pageIndex, so a failed load-more asks for the same page again.
        loadRechargeRecord();
    }
}
