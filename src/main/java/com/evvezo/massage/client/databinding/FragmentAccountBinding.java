/*
 * Wraps the account layout and exposes seven inner views as fields. The constructor has
 * mapBindings fill an eight-slot array, with the root at slot 0 and each ID in sViewsWithIds at
 * slots 1 to 7, and then casts each slot into its field. No variables are bound, so the flag
 * methods only manage mDirtyFlags.
 */
package com.evvezo.massage.client.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvezo.massage.client.R;

/**
 * Holds the account screen: balance and the entries to records, recharge, vouchers and rules.
 */
public class FragmentAccountBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order runs from the title bar at 1 to the member-rule text at 7. The constructor's
        // casts use these same indices, so reordering the puts without the casts binds the wrong
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.account_textview_balance, 2);
        sViewsWithIds.put(R.id.account_linear_recharge, 3);
        sViewsWithIds.put(R.id.account_rela_expensesrecord, 4);
        sViewsWithIds.put(R.id.account_rela_rechargerecord, 5);
        sViewsWithIds.put(R.id.account_rela_vouchers, 6);
        sViewsWithIds.put(R.id.account_textview_memberrule, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout accountLinearRecharge;
    @NonNull
    public final android.widget.RelativeLayout accountRelaExpensesrecord;
    @NonNull
    public final android.widget.RelativeLayout accountRelaRechargerecord;
    @NonNull
    public final android.widget.RelativeLayout accountRelaVouchers;
    @NonNull
    public final android.widget.TextView accountTextviewBalance;
    @NonNull
    public final android.widget.TextView accountTextviewMemberrule;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.evvezo.massage.client.view.TitleBar titleBar;

    /**
     * Starts at -1, all bits set, so the binding is pending before invalidateAll narrows the flags
     * to one bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven mapped IDs. A count smaller than the largest index plus
        // one would leave no room for the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so the layout marker that bind checks is gone once this
        // constructor has run.
        this.mboundView0.setTag(null);
        this.titleBar = (com.evvezo.massage.client.view.TitleBar) bindings[1];
        this.accountTextviewBalance = (android.widget.TextView) bindings[2];
        this.accountLinearRecharge = (android.widget.LinearLayout) bindings[3];
        this.accountRelaExpensesrecord = (android.widget.RelativeLayout) bindings[4];
        this.accountRelaRechargerecord = (android.widget.RelativeLayout) bindings[5];
        this.accountRelaVouchers = (android.widget.RelativeLayout) bindings[6];
        this.accountTextviewMemberrule = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind. The eventual executeBindings only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag value counts as pending, including the initial -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags in one locked step, so an invalidateAll running at the
            // same time is not lost.
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout, with its tag not yet cleared, passes. Anything
        // else throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountBinding(bindingComponent, view);
    }
}
