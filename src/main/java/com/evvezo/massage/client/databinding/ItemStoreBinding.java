/*
 * Wraps an inflated item_store layout and exposes its views as typed fields. inflate or bind
 * checks the root view's layout tag. The constructor then lets mapBindings fill a 12-slot array,
 * using sViewsWithIds, and casts each slot into its field. The layout binds no variables or
 * observable fields, so the dirty-flag methods only record whether a rebind is pending.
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
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.ShapedImageView;

public class ItemStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final ImageView ivHomeNav;
    @NonNull
    public final ShapedImageView ivImgMain;
    @NonNull
    public final LinearLayout layoutHomeNav;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout storeRight;
    @NonNull
    public final LinearLayout storeitemStoreinfo;
    @NonNull

    public final TextView tvAddressQ;
    @NonNull

    public final TextView tvAddressXx;
    @NonNull

    public final TextView tvDisdanceJl;
    @NonNull

    public final TextView tvStorename;
    @NonNull
    public final View vTop;
    /**
     * Starts at -1, so every bit is set and a bind is pending. The constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root in slot 0 plus the 11 ids in sViewsWithIds. vTop is cast only to
        // View, so the layout may use any view type for that id, while every other slot requires
        // its exact widget class.
        Object[] bindings = mapBindings(bindingComponent, root, 12
                , sIncludes, sViewsWithIds);
        this.headLayout = (RelativeLayout) bindings[1];
        this.ivHomeNav = (ImageView) bindings[10];
        this.ivImgMain = (ShapedImageView) bindings[2];
        this.layoutHomeNav = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the "layout/item_store_0" marker that bind checked, making the root's tag free for
        // setRootTag.
        this.mboundView0.setTag((Object) null);
        this.storeRight = (RelativeLayout) bindings[7];
        this.storeitemStoreinfo = (LinearLayout) bindings[3];
        this.tvAddressQ = (TextView) bindings[5];
        this.tvAddressXx = (TextView) bindings[6];
        this.tvDisdanceJl = (TextView) bindings[8];
        this.tvStorename = (TextView) bindings[4];
        this.vTop = (View) bindings[11];
        // Saves this binding on the root view so the library can return it when given that view.
        this.setRootTag(root);
        // Runs after all fields are set, because it schedules the first executeBindings.
        this.invalidateAll();
    }

    static {
        // Each slot number must match a cast in the constructor and must stay below the array size
        // of 12.
        sViewsWithIds.put(R.id.head_layout, 1);
        sViewsWithIds.put(R.id.iv_imgMain, 2);
        sViewsWithIds.put(R.id.storeitem_storeinfo, 3);
        sViewsWithIds.put(R.id.tv_storename, 4);
        sViewsWithIds.put(R.id.tv_address_q, 5);
        sViewsWithIds.put(R.id.tv_address_xx, 6);
        sViewsWithIds.put(R.id.store_right, 7);
        sViewsWithIds.put(R.id.tv_disdance_jl, 8);
        sViewsWithIds.put(R.id.layout_home_nav, 9);
        sViewsWithIds.put(R.id.iv_home_nav, 10);
        sViewsWithIds.put(R.id.v_top, 11);
    }

    /**
     * Sets the flag under the lock, then calls requestRebind outside it to schedule
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns true until executeBindings resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout has no variables, so any id and value is ignored but reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observed fields, a change notification never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flags to 0 under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_store, optionally attaches it to root, and returns the
        // binding matched to that layout.
        return (ItemStoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root still has to be added to a container.
        return bind(inflater.inflate(R.layout.item_store, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not inflated from item_store, including one with a null tag, fails here with
        // RuntimeException before any cast.
        if (!"layout/item_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemStoreBinding(bindingComponent, view);
        }
    }
}
