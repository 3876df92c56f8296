/*
 * Wraps the service-choice layout and exposes its title bar and two recycler views as fields.
 * mapBindings fills a four-slot array, with the root at slot 0 and the IDs from sViewsWithIds at 1
 * to 3, and the constructor casts each slot. With no variables bound, invalidateAll schedules a
 * rebind, and executeBindings just clears mDirtyFlags.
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
 * Holds the service categories and the projects of the chosen one.
 */
public class FragmentChoiceserviceBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rv_service_xm goes to slot 2 and rv_service_xq to slot 3. Swapping these puts without
        // the casts would swap the two lists.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_service_xm, 2);
        sViewsWithIds.put(R.id.rv_service_xq, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvServiceXm;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvServiceXq;
    @NonNull
    public final com.evvezo.massage.client.view.TitleBar titleBar;

    private long mDirtyFlags = -1L;

    public FragmentChoiceserviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (com.evvezo.massage.client.view.TitleBar) bindings[1];
        this.rvServiceXm = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvServiceXq = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Replaces the initial -1 with a single dirty bit and asks for a rebind.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId; nothing is stored.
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
        // Copies and resets the flags under the same lock that invalidateAll holds, so an
        // invalidation racing with this call leaves the flags set rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentChoiceserviceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChoiceserviceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is a root inflated from this layout and still carrying its marker
        // tag.
        if (!"layout/fragment_choiceservice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChoiceserviceBinding(bindingComponent, view);
    }
}
