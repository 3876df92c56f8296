/*
 * Binds the expenses record screen to typed fields: a root LinearLayout, a TitleBar, a
 * pull-to-refresh list, a no-record RelativeLayout and an ImageView. The constructor fills six
 * slots from one mapBindings pass, tags the root and schedules a first bind. The static inflate
 * overloads reach the constructor through DataBindingUtil or through bind, which first checks the
 * root's layout tag. No variables are declared, and the dirty flags only mark that first pass as
 * pending.
 */
package com.evvezo.massage.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView;
import com.evvezo.massage.client.view.TitleBar;

public class FragmentExpensesrecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slot 0 is the root llContentAll and slot 1 is mboundView1, and
     * neither is listed here; for example rl_norecord at 4 becomes rlNorecord.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.expenserrecord_recycle, 3);
        sViewsWithIds.put(R.id.rl_norecord, 4);
        sViewsWithIds.put(R.id.expenserecord_imgview_img, 5);
    }

    public final ImageView expenserecordImgviewImg;
    public final XPullRecyclerView expenserrecordRecycle;
    public final LinearLayout llContentAll;
    public final RelativeLayout rlNorecord;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Every bit is set, so a bind counts as pending from construction.
     */
    private long mDirtyFlags = -1;

    public FragmentExpensesrecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root, the unlisted slot 1 and ids 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.expenserecordImgviewImg = (ImageView) bindings[5];
        this.expenserrecordRecycle = (XPullRecyclerView) bindings[3];
        this.llContentAll = (LinearLayout) bindings[0];
        // Unlike the other root fields, this root is public; its layout tag is cleared after bind
        // has checked it.
        this.llContentAll.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Slot 1 has no id entry, so mapBindings fills it without the table, and its tag is
        // cleared as well.
        this.mboundView1.setTag(null);
        this.rlNorecord = (RelativeLayout) bindings[4];
        this.titleBar = (TitleBar) bindings[2];
        setRootTag(root);
        // setRootTag stores this binding on the root before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One nonzero bit keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because the class holds no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing in the same locked step means a later invalidateAll sets a fresh pending
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentExpensesrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpensesrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentExpensesrecordBinding>inflate(inflater, R.layout.fragment_expensesrecord, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentExpensesrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpensesrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_expensesrecord, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentExpensesrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpensesrecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws RuntimeException here, before any slot is cast.
        if (!"layout/fragment_expensesrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExpensesrecordBinding(bindingComponent, view);
    }
}
