/*
 * Wraps an inflated item_ordermore layout and exposes its views as typed fields. The bind and
 * inflate paths first check the root view's layout tag and then call the constructor. The
 * constructor has mapBindings walk the view tree and put each view into an array slot, using the
 * id-to-slot table sViewsWithIds, then casts each slot into its field. The layout binds no
 * variables or observable fields, so the mDirtyFlags cycle only records whether a rebind is
 * pending, and callers set view content through the fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.ShapedImageView;

public class ItemOrdermoreBinding extends ViewDataBinding {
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

    public final LinearLayout layoutOrdersBtn;
    @NonNull

    public final RelativeLayout layoutRelative;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ShapedImageView menuleftImghead;
    @NonNull

    public final TextView tvCostSf;
    @NonNull

    public final TextView tvDingdanZt;
    @NonNull

    public final TextView tvLine;
    @NonNull

    public final TextView tvNameMd;
    @NonNull

    public final TextView tvNameYymd;
    @NonNull

    public final TextView tvNamepriceMzhdj;
    @NonNull

    public final TextView tvNaviGostore;
    @NonNull

    public final TextView tvOrdersDaojishi;
    @NonNull

    public final TextView tvProductFwxm;
    @NonNull

    public final TextView tvStateZt;
    @NonNull

    public final TextView tvTimeKssj;
    /**
     * Starts with all bits set. Any nonzero value means a rebind is pending, and invalidateAll
     * narrows it to 1 during construction.
     */
    private long mDirtyFlags = -1L;

    public ItemOrdermoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size is 18: slot 0 for the root plus the 17 id slots, 1 to 17, registered in the
        // static block. Each cast below assumes the layout declares that widget type, so a
        // mismatched view fails here with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 18
                , sIncludes, sViewsWithIds);
        this.btnOrders = (Button) bindings[17];
        this.gridLayout2 = (LinearLayout) bindings[5];
        this.gridOne = (RelativeLayout) bindings[2];
        this.layoutOrdersBtn = (LinearLayout) bindings[15];
        this.layoutRelative = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/item_ordermore_0" marker that bind checked, which frees the root's
        // tag for setRootTag.
        this.mboundView0.setTag((Object) null);
        this.menuleftImghead = (ShapedImageView) bindings[6];
        this.tvCostSf = (TextView) bindings[13];
        this.tvDingdanZt = (TextView) bindings[3];
        this.tvLine = (TextView) bindings[4];
        this.tvNameMd = (TextView) bindings[9];
        this.tvNameYymd = (TextView) bindings[10];
        this.tvNamepriceMzhdj = (TextView) bindings[7];
        this.tvNaviGostore = (TextView) bindings[8];
        this.tvOrdersDaojishi = (TextView) bindings[16];
        this.tvProductFwxm = (TextView) bindings[12];
        this.tvStateZt = (TextView) bindings[14];
        this.tvTimeKssj = (TextView) bindings[11];
        // Stores this binding on the root view so the library can look the binding up again from
        // that view.
        this.setRootTag(root);
        // Must come after every field is assigned, because it schedules the first executeBindings
        // pass.
        this.invalidateAll();
    }

    static {
        // Slot numbers must stay unique and below the array size of 18 passed to mapBindings, and
        // they must match the casts in the constructor.
        sViewsWithIds.put(R.id.layout_relative, 1);
        sViewsWithIds.put(R.id.grid_one, 2);
        sViewsWithIds.put(R.id.tv_dingdan_zt, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
        sViewsWithIds.put(R.id.grid_Layout2, 5);
        sViewsWithIds.put(R.id.menuleft_imghead, 6);
        sViewsWithIds.put(R.id.tv_nameprice_mzhdj, 7);
        sViewsWithIds.put(R.id.tv_navi_gostore, 8);
        sViewsWithIds.put(R.id.tv_name_md, 9);
        sViewsWithIds.put(R.id.tv_name_yymd, 10);
        sViewsWithIds.put(R.id.tv_time_kssj, 11);
        sViewsWithIds.put(R.id.tv_product_fwxm, 12);
        sViewsWithIds.put(R.id.tv_cost_sf, 13);
        sViewsWithIds.put(R.id.tv_state_zt, 14);
        sViewsWithIds.put(R.id.layout_orders_btn, 15);
        sViewsWithIds.put(R.id.tv_orders_daojishi, 16);
        sViewsWithIds.put(R.id.btn_orders, 17);
    }

    /**
     * Marks everything dirty under the lock and then asks the base class to schedule
     * executeBindings. The request happens outside the lock so that scheduling never holds this
     * monitor.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Stays true from construction until executeBindings has reset the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so any id and value is ignored but still reported as
     * accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observed fields, a change notification never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the rebind that invalidateAll requested is carried out. There is nothing to write
     * into the views, so it only resets the flags to 0 under the same lock that hasPendingBindings
     * reads.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemOrdermoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrdermoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and binds the
        // result to this class by the layout resource id.
        return (ItemOrdermoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_ordermore, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrdermoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrdermoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container.
        return bind(inflater.inflate(R.layout.item_ordermore, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrdermoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrdermoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_ordermore carries this tag. A null tag or a tag from any
        // other layout fails with RuntimeException instead of a bad cast.
        if (!"layout/item_ordermore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemOrdermoreBinding(bindingComponent, view);
        }
    }
}
