/*
 * Shows the member's expense records as a paged list with pull-to-refresh and load-more. A request
 * for one page goes to ExpenseRecordPresenter, which answers through loadRecordSuccess or onFail.
 * pageIndex is shared state: onStart and onRefresh set it to 1, and onLoadMore sets it to the page
 * the list asks for. loadRecordSuccess reads it to decide whether to replace mList or append to
 * it. The adapter holds that same mList, so editing the list and calling notifyDataSetChanged is
 * how rows reach the screen.
 */
package com.evvezo.massage.client.ui.account;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean502;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.FragmentExpensesrecordBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.ExpenseRecordPresenter;
import com.evvezo.massage.client.ui.adapter.ExpenseRecordAdapter;
import com.evvezo.massage.client.utils.DialogUtil;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.LogUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.view.RecyclerView.XRecyclerView;
import com.evvezo.massage.client.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ExpenseRecordActivity extends BaseActivity<ExpenseRecordPresenter, FragmentExpensesrecordBinding>
        implements XRecyclerView.OnRefreshAndLoadMoreListener, MainContract.ExpenseRecordView {
    private int memberId;
    /**
     * The page being requested, starting at 1; loadRecordSuccess treats 1 as "replace" and any
     * other value as "append".
     */
    private int pageIndex = 1;
    private List<SuccessInfoBean502.ResultBean> mList = new ArrayList<>();
    private ExpenseRecordAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expensesrecord;
    }

    @Override
    protected ExpenseRecordPresenter createPresent() {
        return new ExpenseRecordPresenter();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.account_text_expensesrecord));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The member id is read once from SharedPreferences, with 0 when none is stored, and every
        // page request reuses it.
        memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        // The adapter is built on the same mList instance, so later clear/addAll calls change what
        // it shows without creating a new adapter.
        mAdapter = new ExpenseRecordAdapter(this, mList);
        mViewBinding.expenserrecordRecycle.getRecyclerView()
                .verticalLayoutManager(this)
                .setAdapter(mAdapter);
        mViewBinding.expenserrecordRecycle.getRecyclerView().useDefLoadMoreView();
        mViewBinding.expenserrecordRecycle.getRecyclerView().setOnRefreshAndLoadMoreListener(this);
        // Sets the text the load-more footer shows when it is in its error state.
        mViewBinding.expenserrecordRecycle.getRecyclerView().loadMoreError("已加载全部");

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart instead of initData reloads the list from page 1 whenever the screen
        // becomes visible again, so the success replaces the rows instead of appending them.
        pageIndex = 1;
        loadExpenseRecord();
    }

    private void loadExpenseRecord() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", memberId);
        jsonBuilder.addParam("PageIndex", pageIndex);
        jsonBuilder.addParam("PageSize", Constant.PAGE_SIZE);
        // The same three values also go out as a caret-joined string. For example, memberId 7 and
        // page 2 give "7^2^" followed by PAGE_SIZE, passed to GsonUtils.getParameterGson with the
        // JSON fields.
        String params = memberId + "^" + String.valueOf(pageIndex) + "^" + String.valueOf(Constant.PAGE_SIZE);
        String parameter = GsonUtils.getParameterGson(this, jsonBuilder, params);
        getP().loadRecord(Constant.GET_METHOD_501, parameter);

    }

    @Override
    public void onRefresh() {
        LogUtils.e("ExpenseRecordActivity", "onRefresh");
        pageIndex = 1;
        loadExpenseRecord();
        // The refresh indicator is turned off straight after the request is sent, not when the
        // response arrives.
        mViewBinding.expenserrecordRecycle.refreshState(false);
    }


    @Override
    public void onLoadMore(int page) {
        LogUtils.e("ExpenseRecordActivity", "onLoadMore" + page);
        // The page number comes from XRecyclerView. The setPage call in loadRecordSuccess tells it
        // the current page and total rows, and it uses those to choose the next page.
        pageIndex = page;
        loadExpenseRecord();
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
    public void loadRecordSuccess(SuccessInfoBean502 successInfoBean502) {
        // Dismisses the loader that showLoading started through letLoading.
        loadingDismiss();
        if (successInfoBean502.getResult().size() != 0) {
            // Page 1 clears old rows first, so a refresh or an onStart reload does not leave
            // duplicates. Later pages add to the end.
            if (pageIndex == 1) {
                mList.clear();
                mList.addAll(successInfoBean502.getResult());
            }else{
                mList.addAll(successInfoBean502.getResult());

            }
            mAdapter.notifyDataSetChanged();

            // A total that fits on one page turns load-more off.
            if (successInfoBean502.getTotalRows() <= Constant.PAGE_SIZE) {
                mViewBinding.expenserrecordRecycle.getRecyclerView().loadCompleted();
            }else{
                // When the total exceeds one page, the view is told the current page and the total
                // row count so it can keep offering load-more.
                mViewBinding.expenserrecordRecycle.getRecyclerView().setPage(pageIndex, successInfoBean502.getTotalRows());
            }
            LogUtils.e("ExpenseRecordActivity", successInfoBean502.getTotalRows() + "  mViewBinding.expenserrecordRecycle.getRecyclerView()" +
                    mViewBinding.expenserrecordRecycle.getRecyclerView().getCurrentPage());
        } else {
            // An empty page ends load-more but leaves the rows already in mList in place.
            mViewBinding.expenserrecordRecycle.getRecyclerView().loadCompleted();
        }

        // The empty state depends on the whole list, not just this response. A later page that
        // comes back empty still keeps the list visible if earlier pages had rows.
        if (mList.size() == 0) {
            mViewBinding.expenserrecordRecycle.setVisibility(View.GONE);
            mViewBinding.rlNorecord.setVisibility(View.VISIBLE);
            mViewBinding.llContentAll.setBackgroundResource(R.color.white);
        }else{
            mViewBinding.llContentAll.setBackgroundResource(R.color.color_val_F5FAF5);
            mViewBinding.expenserrecordRecycle.setVisibility(View.VISIBLE);
            mViewBinding.rlNorecord.setVisibility(View.GONE);

        }
    }

    @Override
    public void onFail(String failMsg) {
        // A failure message of exactly "102" or "113" also opens DialogUtil.showNoLoginDialog. Any
        // other message only hides both views and shows the load-failure state.
        if(failMsg.equals("102")||failMsg.equals("113")){
            DialogUtil.showNoLoginDialog(ExpenseRecordActivity.this, true);
        }
        mViewBinding.expenserrecordRecycle.setVisibility(View.GONE);
        mViewBinding.rlNorecord.setVisibility(View.GONE);
        loadingFail();
    }

    @Override
    protected void reloadingRqe() {
        super.reloadingRqe();
        // A retry from the failure state sends the request again with the current pageIndex, so a
        // failed load-more retries the same page.
        loadExpenseRecord();
    }
}
