/*
 * Gives typed access to the 30 named views of the activity_orderconfirm layout, such as the timer,
 * totals, payment choices, product list and voucher images. The id table gives each view a slot.
 * The constructor fills all slots in a single mapBindings walk and casts them into final fields,
 * so callers reach views without searching the tree. Every static inflate or bind overload ends in
 * bind, which checks the root's layout tag before building the object. Because no variable or
 * observable field is bound, the dirty flag only says whether a pass is pending, and
 * executeBindings just clears it under the lock.
 */
package com.evvezo.massage.client.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.evvezo.massage.client.R;

public class ActivityOrderconfirmBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_timer, 3);
        sViewsWithIds.put(R.id.tv_timer, 4);
        sViewsWithIds.put(R.id.rv_pay_js, 5);
        sViewsWithIds.put(R.id.tv_title_heji, 6);
        sViewsWithIds.put(R.id.tv_cost_hj, 7);
        sViewsWithIds.put(R.id.tv_orderconfirm_gobill, 8);
        sViewsWithIds.put(R.id.ll_content_all, 9);
        sViewsWithIds.put(R.id.ll_content_cp, 10);
        sViewsWithIds.put(R.id.rv_product_yxcp, 11);
        sViewsWithIds.put(R.id.tv_log1, 12);
        sViewsWithIds.put(R.id.tv_log2, 13);
        sViewsWithIds.put(R.id.tv_orderconfirm_hyye, 14);
        sViewsWithIds.put(R.id.btn_yezf_xz, 15);
        sViewsWithIds.put(R.id.btn_yecz_lkcz, 16);
        sViewsWithIds.put(R.id.recharge_textview_paybywx, 17);
        sViewsWithIds.put(R.id.recharge_textview_paybyali, 18);
        sViewsWithIds.put(R.id.log_fwhj, 19);
        sViewsWithIds.put(R.id.orderconfirm_textview_cost, 20);
        sViewsWithIds.put(R.id.orderconfirm_textview_line1, 21);
        sViewsWithIds.put(R.id.log_wddjq, 22);
        sViewsWithIds.put(R.id.orderconfirm_textview_vouchers, 23);
        sViewsWithIds.put(R.id.tv_more, 24);
        sViewsWithIds.put(R.id.iv_one, 25);
        sViewsWithIds.put(R.id.iv_two, 26);
        sViewsWithIds.put(R.id.iv_three, 27);
        sViewsWithIds.put(R.id.orderconfirm_textview_line2, 28);
        sViewsWithIds.put(R.id.log_hj, 29);
        sViewsWithIds.put(R.id.orderconfirm_textview_total, 30);
        sViewsWithIds.put(R.id.member_onecontent, 31);
    }

    // views
    @NonNull
    public final android.widget.TextView btnYeczLkcz;
    @NonNull
    public final android.widget.TextView btnYezfXz;
    @NonNull
    public final android.widget.ImageView ivOne;
    @NonNull
    public final android.widget.ImageView ivThree;
    @NonNull
    public final android.widget.ImageView ivTwo;
    @NonNull
    public final android.widget.LinearLayout llContentAll;
    @NonNull
    public final android.widget.LinearLayout llContentCp;
    @NonNull
    public final android.widget.LinearLayout llTimer;
    @NonNull
    public final android.widget.TextView logFwhj;
    @NonNull
    public final android.widget.TextView logHj;
    @NonNull
    public final android.widget.TextView logWddjq;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView memberOnecontent;
    @NonNull
    public final android.widget.TextView orderconfirmTextviewCost;
    @NonNull
    public final android.widget.TextView orderconfirmTextviewLine1;
    @NonNull
    public final android.widget.TextView orderconfirmTextviewLine2;
    @NonNull
    public final android.widget.TextView orderconfirmTextviewTotal;
    @NonNull
    public final android.widget.TextView orderconfirmTextviewVouchers;
    @NonNull
    public final android.widget.TextView rechargeTextviewPaybyali;
    @NonNull
    public final android.widget.TextView rechargeTextviewPaybywx;
    @NonNull
    public final android.widget.RelativeLayout rvPayJs;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvProductYxcp;
    @NonNull
    public final com.evvezo.massage.client.view.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvCostHj;
    @NonNull
    public final android.widget.TextView tvLog1;
    @NonNull
    public final android.widget.TextView tvLog2;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvOrderconfirmGobill;
    @NonNull
    public final android.widget.TextView tvOrderconfirmHyye;
    @NonNull
    public final android.widget.TextView tvTimer;
    @NonNull
    public final android.widget.TextView tvTitleHeji;

    /**
     * -1 sets all bits, so the binding counts as pending from construction until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderconfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no local fields are observed, which leaves onFieldChange with nothing to
        // handle.
        super(bindingComponent, root, 0);
        // 32 slots: 30 from the id table (2 through 31) plus slots 0 and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnYeczLkcz = (android.widget.TextView) bindings[16];
        this.btnYezfXz = (android.widget.TextView) bindings[15];
        this.ivOne = (android.widget.ImageView) bindings[25];
        this.ivThree = (android.widget.ImageView) bindings[27];
        this.ivTwo = (android.widget.ImageView) bindings[26];
        this.llContentAll = (android.widget.LinearLayout) bindings[9];
        this.llContentCp = (android.widget.LinearLayout) bindings[10];
        this.llTimer = (android.widget.LinearLayout) bindings[3];
        this.logFwhj = (android.widget.TextView) bindings[19];
        this.logHj = (android.widget.TextView) bindings[29];
        this.logWddjq = (android.widget.TextView) bindings[22];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After this the root has no tag, so calling bind again on the same root view throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag of the inner layout too, leaving getTag on it free for other use.
        this.mboundView1.setTag(null);
        this.memberOnecontent = (android.widget.TextView) bindings[31];
        this.orderconfirmTextviewCost = (android.widget.TextView) bindings[20];
        this.orderconfirmTextviewLine1 = (android.widget.TextView) bindings[21];
        this.orderconfirmTextviewLine2 = (android.widget.TextView) bindings[28];
        this.orderconfirmTextviewTotal = (android.widget.TextView) bindings[30];
        this.orderconfirmTextviewVouchers = (android.widget.TextView) bindings[23];
        this.rechargeTextviewPaybyali = (android.widget.TextView) bindings[18];
        this.rechargeTextviewPaybywx = (android.widget.TextView) bindings[17];
        // Cast to RelativeLayout, the type used for slot 5 in this class.
        this.rvPayJs = (android.widget.RelativeLayout) bindings[5];
        // Slot 11 is the one RecyclerView in this binding; code that fills the product list uses
        // this reference rather than looking the view up.
        this.rvProductYxcp = (android.support.v7.widget.RecyclerView) bindings[11];
        this.titleBar = (com.evvezo.massage.client.view.TitleBar) bindings[2];
        this.tvCostHj = (android.widget.TextView) bindings[7];
        this.tvLog1 = (android.widget.TextView) bindings[12];
        this.tvLog2 = (android.widget.TextView) bindings[13];
        this.tvMore = (android.widget.TextView) bindings[24];
        this.tvOrderconfirmGobill = (android.widget.TextView) bindings[8];
        this.tvOrderconfirmHyye = (android.widget.TextView) bindings[14];
        this.tvTimer = (android.widget.TextView) bindings[4];
        this.tvTitleHeji = (android.widget.TextView) bindings[6];
        // Registers this binding on the root so the view can lead back to it.
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so a first executeBindings always follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag value with 1, because only the difference between
                // zero and nonzero is ever read.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the lock is not held while the pass is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses, so a reset in progress is never
            // seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, yet no value is kept and no view changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so the switch has no cases and the method returns false for
        // any change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken before the reset inside one locked block, so flags set by
            // invalidateAll are either taken by this pass or stay set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderconfirmBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component kept by DataBindingUtil when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderconfirmBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates activity_orderconfirm into it or only
        // against it, depending on attachToRoot, and returns the matching binding.
        return (ActivityOrderconfirmBinding)DataBindingUtil.<ActivityOrderconfirmBinding>inflate(inflater, com.evvezo.massage.client.R.layout.activity_orderconfirm, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderconfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderconfirmBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then relies on bind for the tag check, so a
        // layout lacking the expected root tag fails here with a RuntimeException.
        return bind(inflater.inflate(com.evvezo.massage.client.R.layout.activity_orderconfirm, null, false), bindingComponent);
    }
    public static ActivityOrderconfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderconfirmBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag layout/activity_orderconfirm_0 passes; a view from another layout, or one
        // whose tag was already cleared by an earlier binding, throws with the tag shown.
        if (!"layout/activity_orderconfirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderconfirmBinding(bindingComponent, view);
    }
}
