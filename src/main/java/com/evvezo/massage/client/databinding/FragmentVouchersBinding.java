/*
 * Binds the vouchers layout and exposes its LinearLayout root and six child views as public
 * fields. The children are a title bar, a relative layout, an image, a pull-to-refresh recycler, a
 * row for the empty case and a confirm text view. A static id table assigns each child a slot, and
 * the constructor casts the slots into the fields. bind guards construction with the root's layout
 * tag. Without variables, executeBindings only resets the dirty flags, so the binding itself
 * writes nothing to these views.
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
 * Holds the voucher list, the "no voucher" row and the confirm button.
 */
public class FragmentVouchersBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the order of these puts. Slot 0 is left for the root, which
        // mapBindings finds by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_vouvhers_zbsy, 2);
        sViewsWithIds.put(R.id.iv_normal, 3);
        sViewsWithIds.put(R.id.vouchers_recycle, 4);
        sViewsWithIds.put(R.id.ll_novouchers, 5);
        sViewsWithIds.put(R.id.btn_voucher_qd, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView btnVoucherQd;
    @NonNull
    public final android.widget.ImageView ivNormal;
    @NonNull
    public final android.widget.LinearLayout llContentAll;
    @NonNull
    public final android.widget.LinearLayout llNovouchers;
    @NonNull
    public final android.widget.RelativeLayout rlVouvhersZbsy;
    @NonNull
    public final com.evvezo.massage.client.view.TitleBar titleBar;
    /**
     * Declared with the project's own XPullRecyclerView type, so the layout view with id
     * vouchers_recycle must be that class for the cast below to succeed.
     */
    @NonNull
    public final com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView vouchersRecycle;

    private long mDirtyFlags = -1L;

    public FragmentVouchersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids in the table. A count lower than a table index
        // would leave that slot out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Unlike the other views, the root comes from index 0 and is public here, so callers can
        // reach the whole content container.
        this.llContentAll = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag so bind cannot wrap this root a second time.
        this.llContentAll.setTag(null);
        this.titleBar = (com.evvezo.massage.client.view.TitleBar) bindings[1];
        this.rlVouvhersZbsy = (android.widget.RelativeLayout) bindings[2];
        this.ivNormal = (android.widget.ImageView) bindings[3];
        this.vouchersRecycle = (com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView) bindings[4];
        this.llNovouchers = (android.widget.LinearLayout) bindings[5];
        this.btnVoucherQd = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with the single used bit before the rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, since this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with the lock in invalidateAll and hasPendingBindings,
            // so the three see a consistent flag value.
            mDirtyFlags = 0;
        }
    }

    public static FragmentVouchersBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVouchersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag string is the layout name plus _0. A view from any other layout, or with no tag,
        // throws before the constructor runs.
        if (!"layout/fragment_vouchers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVouchersBinding(bindingComponent, view);
    }
}
