/*
 * Wraps an inflated item_orders layout and exposes its views as typed fields for callers to fill.
 * inflate or bind checks the root's layout tag before anything else. The constructor then lets
 * mapBindings collect the views into a 19-slot array, guided by sViewsWithIds, and casts each slot
 * into its field. No variables or observable fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the mDirtyFlags marker for a
 * pending rebind.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.ShapedImageView;

public class ItemOrdersBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final Button btnOrders;
    @NonNull
    public final LinearLayout gridLayout2;
    @NonNull

    public final RelativeLayout gridOne;
    @NonNull

    public final ImageView ivCollectSc;
    @NonNull

    public final LinearLayout layoutOrdersBtn;
    @NonNull
    public final RelativeLayout layoutOrdersDian;
    @NonNull

    public final RelativeLayout layoutRelative;
    @NonNull

    public final RelativeLayout llCollectSc;
    @NonNull

    private final RelativeLayout mboundView0;
    @NonNull
    public final ShapedImageView menuleftImghead;
    @NonNull

    public final TextView tvCollectSc;
    @NonNull

    public final TextView tvDingdanState;
    @NonNull

    public final TextView tvDingdanStateName;
    @NonNull

    public final TextView tvLine;
    @NonNull

    public final TextView tvOrdersActuallyPaid;
    @NonNull

    public final TextView tvOrdersDian;

    @NonNull
    public final TextView tvOrdersJishi;

    @NonNull
    public final TextView tvOrdersProject;
    @NonNull

    public final TextView tvOrdersStartTime;

    /**
     * Set to -1, meaning all bits set, so a binding is pending from the start. invalidateAll then
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemOrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots: index 0 is the root and indices 1 to 18 come from sViewsWithIds. Several views
        // share widget classes, for example gridOne, layoutRelative and llCollectSc are all
        // RelativeLayout, so each cast depends on the slot number and not on the type.
        Object[] bindings = mapBindings(bindingComponent, root, 19
                , sIncludes, sViewsWithIds);
        this.btnOrders = (Button) bindings[18];
        this.gridLayout2 = (LinearLayout) bindings[11];
        this.gridOne = (RelativeLayout) bindings[4];
        this.ivCollectSc = (ImageView) bindings[9];
        this.layoutOrdersBtn = (LinearLayout) bindings[17];
        this.layoutOrdersDian = (RelativeLayout) bindings[1];
        this.layoutRelative = (RelativeLayout) bindings[3];
        this.llCollectSc = (RelativeLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the "layout/item_orders_0" tag checked in bind, so the root's tag can hold the
        // binding after setRootTag.
        this.mboundView0.setTag((Object) null);
        this.menuleftImghead = (ShapedImageView) bindings[12];
        this.tvCollectSc = (TextView) bindings[8];
        this.tvDingdanState = (TextView) bindings[6];
        this.tvDingdanStateName = (TextView) bindings[5];
        this.tvLine = (TextView) bindings[10];
        this.tvOrdersActuallyPaid = (TextView) bindings[16];
        this.tvOrdersDian = (TextView) bindings[2];
        this.tvOrdersJishi = (TextView) bindings[15];
        this.tvOrdersProject = (TextView) bindings[14];
        this.tvOrdersStartTime = (TextView) bindings[13];
        // Attaches this binding to the root view so the library can find it from the view.
        this.setRootTag(root);
        // Placed last so the scheduled executeBindings pass sees a fully built object.
        this.invalidateAll();
    }

    static {
        // Slots are numbered 1 to 18 with no gaps or repeats. Adding a view with an id means
        // giving it the next free slot, raising the array size passed to mapBindings, and adding a
        // matching cast.
        sViewsWithIds.put(R.id.layout_orders_dian, 1);
        sViewsWithIds.put(R.id.tv_orders_dian, 2);
        sViewsWithIds.put(R.id.layout_relative, 3);
        sViewsWithIds.put(R.id.grid_one, 4);
        sViewsWithIds.put(R.id.tv_dingdan_state_name, 5);
        sViewsWithIds.put(R.id.tv_dingdan_state, 6);
        sViewsWithIds.put(R.id.ll_collect_sc, 7);
        sViewsWithIds.put(R.id.tv_collect_sc, 8);
        sViewsWithIds.put(R.id.iv_collect_sc, 9);
        sViewsWithIds.put(R.id.tv_line, 10);
        sViewsWithIds.put(R.id.grid_Layout2, 11);
        sViewsWithIds.put(R.id.menuleft_imghead, 12);
        sViewsWithIds.put(R.id.tv_orders_startTime, 13);
        sViewsWithIds.put(R.id.tv_orders_project, 14);
        sViewsWithIds.put(R.id.tv_orders_jishi, 15);
        sViewsWithIds.put(R.id.tv_orders_actually_paid, 16);
        sViewsWithIds.put(R.id.layout_orders_btn, 17);
        sViewsWithIds.put(R.id.btn_orders, 18);
    }

    /**
     * Flags are changed inside the lock, and requestRebind runs after it is released. A pending
     * rebind then runs executeBindings, which clears the flag again.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Read under the same lock that invalidateAll and executeBindings use to write the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Nothing is declared to bind, so every variable id is accepted and dropped, and the method
     * returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so no change ever leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0, so after one pass hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the view to root and returns the
        // binding matched to item_orders.
        return (ItemOrdersBinding) DataBindingUtil.inflate(inflater, R.layout.item_orders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent, so the caller places the root view
        // itself.
        return bind(inflater.inflate(R.layout.item_orders, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrdersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag comparison also rejects a null tag, because equals is called on the literal. The
        // resulting RuntimeException message includes the tag that was found.
        if (!"layout/item_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemOrdersBinding(bindingComponent, view);
        }
    }
}
