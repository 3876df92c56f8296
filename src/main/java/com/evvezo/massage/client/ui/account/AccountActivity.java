/*
 * Shows the member's account balance and links to the expense, recharge, member-rule,
 * recharge-entry and voucher screens. initView first shows the balance cached in
 * SharedPreferences. Each onResume then asks PresenterNotifyYuE514 for a fresh balance. The
 * presenter reports back through notifySuccess or onFail. One onClick shared by all five rows
 * opens the matching activity.
 */
package com.evvezo.massage.client.ui.account;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivity;
import com.evvezo.massage.client.bean.SuccessInfoBean514;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.contract.MainContract;
import com.evvezo.massage.client.databinding.FragmentAccountBinding;
import com.evvezo.massage.client.gson.JsonBuilder;
import com.evvezo.massage.client.presenter.PresenterNotifyYuE514;
import com.evvezo.massage.client.utils.GsonUtils;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.view.TitleBar;

/**
 * The presenter type and binding type given to BaseActivity are what getP() and mViewBinding
 * return here.
 */
public class AccountActivity extends BaseActivity<PresenterNotifyYuE514, FragmentAccountBinding> implements MainContract.notifyView514 {
    /**
     * Holds only the cached balance read in initView; notifySuccess writes the server value
     * straight to the text view without updating this field.
     */
    private double totalBalance;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected PresenterNotifyYuE514 createPresent() {
        return new PresenterNotifyYuE514();
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.account_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The stored "MEMBER_YUE" value is turned into a string with + "" and then parsed, so a
        // missing key parses "0" and shows "¥0.0". A stored 12.5 shows "¥12.5". A non-numeric
        // stored value makes parseDouble throw NumberFormatException.
        totalBalance = Double.parseDouble(SharedPreferencesUtil.getData("MEMBER_YUE", "0") + "");
        mViewBinding.accountTextviewBalance.setText("¥" + totalBalance);

        // All five rows use the activity as their listener, so taps arrive in onClick below and
        // are told apart by view id.
        mViewBinding.accountRelaExpensesrecord.setOnClickListener(this);
        mViewBinding.accountRelaRechargerecord.setOnClickListener(this);
        mViewBinding.accountTextviewMemberrule.setOnClickListener(this);
        mViewBinding.accountLinearRecharge.setOnClickListener(this);
        mViewBinding.accountRelaVouchers.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    private void loadBalance() {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // Builds the request from an empty JsonBuilder and an empty parameter string, so the
        // request sends no balance-specific fields.
        String parameter = GsonUtils.getParameterGson(this, jsonBuilder, "");
        getP().notifyYuE(Constant.GET_METHOD_514, parameter);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the switch opens one screen per id; any
        // other id does nothing here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.account_rela_expensesrecord:
                startActivity(new Intent(this, ExpenseRecordActivity.class));
                break;

            case R.id.account_rela_rechargerecord:
                startActivity(new Intent(this, RechargeRecordActivity.class));
                break;

            case R.id.account_textview_memberrule:
                startActivity(new Intent(this, MemberHandBookActivity.class));
                break;

            case R.id.account_linear_recharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;

            case R.id.account_rela_vouchers:
                // Only the voucher screen gets an extra: the int 2 under "VouchersType", which
                // VouchersActivity can read from its intent.
                Intent intent = new Intent( );
                intent.putExtra("VouchersType",2);
                intent.setClass(this, VouchersActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refetches the balance every time the screen returns
        // to the front, for example after coming back from RechargeActivity.
        loadBalance();
        // Each MobclickAgent.onResume here is paired with MobclickAgent.onPause in onPause, so
        // Umeng analytics records this screen's visible time.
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
    public void notifySuccess(SuccessInfoBean514 successInfoBean) {
        // Replaces the cached figure shown by initView with whatever getResult() returns, prefixed
        // with the yuan sign.
        mViewBinding.accountTextviewBalance.setText("¥" + successInfoBean.getResult());
    }

    @Override
    public void onFail(String failMsg) {

    }
}
