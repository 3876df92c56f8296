/*
 * Gives typed access to the views of the activity_navi layout, including a map view, a store image
 * and three store text views. A static id-to-slot table drives one pass of mapBindings in the
 * constructor, and each filled slot is cast into a field. Every inflate overload leads through
 * DataBindingUtil or bind to the constructor, after the root's layout tag has been checked.
 * Nothing is bound, so the lock-guarded flag only records whether a pass is pending.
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

public class ActivityNaviBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.layout_navi, 3);
        sViewsWithIds.put(R.id.img_store, 4);
        sViewsWithIds.put(R.id.tv_store_mz, 5);
        sViewsWithIds.put(R.id.tv_store_dz, 6);
        sViewsWithIds.put(R.id.tv_store_dh, 7);
        sViewsWithIds.put(R.id.img_road, 8);
    }

    // views
    @NonNull
    public final android.widget.ImageView imgRoad;
    @NonNull
    public final com.evvezo.massage.client.view.ShapedImageView imgStore;
    @NonNull
    public final android.widget.RelativeLayout layoutNavi;
    @NonNull
    public final com.baidu.mapapi.map.TextureMapView map;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.evvezo.massage.client.view.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvStoreDh;
    @NonNull
    public final android.widget.TextView tvStoreDz;
    @NonNull
    public final android.widget.TextView tvStoreMz;

    /**
     * Set to -1 so every bit starts dirty, and hasPendingBindings is true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public ActivityNaviBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Array size 9 covers slots 0 through 8, the last being img_road.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgRoad = (android.widget.ImageView) bindings[8];
        this.imgStore = (com.evvezo.massage.client.view.ShapedImageView) bindings[4];
        this.layoutNavi = (android.widget.RelativeLayout) bindings[3];
        this.map = (com.baidu.mapapi.map.TextureMapView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here, so this view cannot pass the tag check in bind a second
        // time.
        this.mboundView0.setTag(null);
        this.titleBar = (com.evvezo.massage.client.view.TitleBar) bindings[1];
        this.tvStoreDh = (android.widget.TextView) bindings[7];
        this.tvStoreDz = (android.widget.TextView) bindings[6];
        this.tvStoreMz = (android.widget.TextView) bindings[5];
        // Links the root view to this binding for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only value set here.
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
        // Accepts every variable id and stores nothing.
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
            // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll is
            // either covered by this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNaviBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNaviBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing attachToRoot true adds the inflated tree to root; the cast relies on
        // DataBindingUtil returning the binding for activity_navi.
        return (ActivityNaviBinding)DataBindingUtil.<ActivityNaviBinding>inflate(inflater, com.evvezo.massage.client.R.layout.activity_navi, root, attachToRoot, bindingComponent);
    }
    public static ActivityNaviBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNaviBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that depend on a parent are not applied,
        // and then checks the tag through bind.
        return bind(inflater.inflate(com.evvezo.massage.client.R.layout.activity_navi, null, false), bindingComponent);
    }
    public static ActivityNaviBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNaviBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_navi_0 is accepted; any other tag, null included,
        // throws a RuntimeException that shows the tag.
        if (!"layout/activity_navi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNaviBinding(bindingComponent, view);
    }
}
