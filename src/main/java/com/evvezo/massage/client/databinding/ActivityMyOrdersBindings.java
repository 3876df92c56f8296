/*
 * Wraps the order-list layout and exposes its root and three inner views as fields. mapBindings
 * fills a four-slot array, with the root at slot 0 and the IDs in sViewsWithIds at slots 1 to 3,
 * and the constructor casts each slot into its field. Unlike most bindings, the root is public
 * here as llContentAll. The dirty-flag methods only toggle mDirtyFlags, because no variables feed
 * any view.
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
 * Holds the order list and its empty view.
 */
public class ActivityMyOrdersBindings extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fixes the slot of each ID in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_noorders, 2);
        sViewsWithIds.put(R.id.x_list, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout llContentAll;
    @NonNull
    public final android.widget.RelativeLayout rlNoorders;
    @NonNull
    public final com.evvezo.massage.client.view.TitleBar titleBar;
    @NonNull
    public final com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView xList;

    /**
     * Starts with every bit set, so a freshly made binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyOrdersBindings(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three mapped views. A layout change that adds an ID needs both
        // a larger count and a new put.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llContentAll = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so passing this same view to bind again fails the tag
        // check.
        this.llContentAll.setTag(null);
        this.titleBar = (com.evvezo.massage.client.view.TitleBar) bindings[1];
        this.rlNoorders = (android.widget.RelativeLayout) bindings[2];
        this.xList = (com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView) bindings[3];
        setRootTag(root);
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
        // Reads the flags under the lock that invalidateAll and executeBindings also hold, so it
        // never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The flags are copied and zeroed together under the lock, so an invalidation racing with
        // this call is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyOrdersBindings bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrdersBindings bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example a root from another
        // layout.
        if (!"layout/activity_my_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrdersBindings(bindingComponent, view);
    }
}
