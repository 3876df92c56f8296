/*
 * Gives typed access to the views of the activit_servicedetail layout. The static table assigns
 * each view id a slot, and the constructor walks the inflated tree once, then casts each filled
 * slot into a field. Every inflate and bind overload ends in bind, which checks the root's layout
 * tag before the constructor runs. No variable or observable field is bound, so the flag methods
 * only track whether a binding pass is still pending and clear it.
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

public class ActivitServicedetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_service_bg, 3);
        sViewsWithIds.put(R.id.ll_syrq, 4);
        sViewsWithIds.put(R.id.tv_person_syrq, 5);
        sViewsWithIds.put(R.id.ll_tlff, 6);
        sViewsWithIds.put(R.id.tv_way_tlff, 7);
        sViewsWithIds.put(R.id.ll_tllc, 8);
        sViewsWithIds.put(R.id.tv_process_tllc, 9);
        sViewsWithIds.put(R.id.ll_byff, 10);
        sViewsWithIds.put(R.id.tv_suggest_byff, 11);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivServiceBg;
    @NonNull
    public final android.widget.LinearLayout llByff;
    @NonNull
    public final android.widget.LinearLayout llSyrq;
    @NonNull
    public final android.widget.LinearLayout llTlff;
    @NonNull
    public final android.widget.LinearLayout llTllc;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.evvezo.massage.client.view.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvPersonSyrq;
    @NonNull
    public final android.widget.TextView tvProcessTllc;
    @NonNull
    public final android.widget.TextView tvSuggestByff;
    @NonNull
    public final android.widget.TextView tvWayTlff;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivitServicedetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observed local fields, which is why the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The length 12 is one past the highest slot, 11 for tv_suggest_byff.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivServiceBg = (android.widget.ImageView) bindings[3];
        this.llByff = (android.widget.LinearLayout) bindings[10];
        this.llSyrq = (android.widget.LinearLayout) bindings[4];
        this.llTlff = (android.widget.LinearLayout) bindings[6];
        this.llTllc = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root. A later bind on this same view therefore finds a null tag
        // and throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleBar = (com.evvezo.massage.client.view.TitleBar) bindings[2];
        this.tvPersonSyrq = (android.widget.TextView) bindings[5];
        this.tvProcessTllc = (android.widget.TextView) bindings[9];
        this.tvSuggestByff = (android.widget.TextView) bindings[11];
        this.tvWayTlff = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs in the flag; any nonzero value is enough to make
                // hasPendingBindings true.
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
        // Returns true for any id and value, and writes no field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no local fields to watch, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the lock. An invalidateAll that arrives after
            // this block sets the flag again and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitServicedetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitServicedetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitServicedetailBinding)DataBindingUtil.<ActivitServicedetailBinding>inflate(inflater, com.evvezo.massage.client.R.layout.activit_servicedetail, root, attachToRoot, bindingComponent);
    }
    public static ActivitServicedetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitServicedetailBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvezo.massage.client.R.layout.activit_servicedetail, null, false), bindingComponent);
    }
    public static ActivitServicedetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitServicedetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not tagged as this layout, for example one inflated from activity_navi.
        // The message includes the tag it found, which may be null.
        if (!"layout/activit_servicedetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitServicedetailBinding(bindingComponent, view);
    }
}
