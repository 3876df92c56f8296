/*
 * Gives typed, final access to the 29 views of the activity_orderdetail layout. A static table
 * maps view resource ids to array slots, and the constructor has ViewDataBinding.mapBindings walk
 * the view tree once to fill that array before casting each slot into its field. The layout has no
 * binding variables and no observed fields, so the rebind cycle only sets and clears one
 * dirty-flag word under the object's lock. The static inflate and bind overloads create instances,
 * and every path ends in bind's tag check or in DataBindingUtil.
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
import com.evvezo.massage.client.view.TitleBar;

public class ActivityOrderdetailBinding extends ViewDataBinding {

    /**
     * Null because there are no included sub-layouts, so mapBindings resolves views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view resource id to its index in the array that mapBindings returns. Slot 0 is not in
     * this table; the constructor reads it as the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 28 each hold one view, and with slot 0 they make the 29 entries the
        // constructor asks for. Adding a view means adding an entry here, raising that count and
        // casting the new slot.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_relative, 2);
        sViewsWithIds.put(R.id.grid_one, 3);
        sViewsWithIds.put(R.id.tv_dingdan_number, 4);
        sViewsWithIds.put(R.id.tv_number_ddh, 5);
        sViewsWithIds.put(R.id.tv_line, 6);
        sViewsWithIds.put(R.id.grid_Layout2, 7);
        sViewsWithIds.put(R.id.grid_two, 8);
        sViewsWithIds.put(R.id.tv_dingdan_zt, 9);
        sViewsWithIds.put(R.id.menuleft_imghead, 10);
        sViewsWithIds.put(R.id.tv_nameprice_mzhdj, 11);
        sViewsWithIds.put(R.id.tv_navi_gostore, 12);
        sViewsWithIds.put(R.id.tv_name_md, 13);
        sViewsWithIds.put(R.id.tv_name_yymd, 14);
        sViewsWithIds.put(R.id.tv_time_kssj, 15);
        sViewsWithIds.put(R.id.tv_product_fwxm, 16);
        sViewsWithIds.put(R.id.tv_cost_sf, 17);
        sViewsWithIds.put(R.id.tv_state_zt, 18);
        sViewsWithIds.put(R.id.layout_orders_btn, 19);
        sViewsWithIds.put(R.id.tv_orders_daojishi, 20);
        sViewsWithIds.put(R.id.btn_orders, 21);
        sViewsWithIds.put(R.id.rel_zfxx, 22);
        sViewsWithIds.put(R.id.log_orderdetail_zffs, 23);
        sViewsWithIds.put(R.id.tv_orderdetail_fwhj, 24);
        sViewsWithIds.put(R.id.tv_orderdetail_yhdk, 25);
        sViewsWithIds.put(R.id.tv_orderdetail_zffs, 26);
        sViewsWithIds.put(R.id.log_orderdetail_fwcn, 27);
        sViewsWithIds.put(R.id.tv_orders_fwcn, 28);
    }

    // views
    @NonNull
    public final Button btnOrders;
    @NonNull
    public final LinearLayout gridLayout2;
    @NonNull
    public final RelativeLayout gridOne;
    @NonNull
    public final RelativeLayout gridTwo;
    @NonNull
    public final TextView logOrderdetailFwcn;
    @NonNull
    public final TextView logOrderdetailZffs;
    @NonNull
    public final ShapedImageView menuleftImghead;
    @NonNull
    public final RelativeLayout relZfxx;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCostSf;
    @NonNull
    public final TextView tvDingdanNumber;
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
    public final TextView tvNumberDdh;
    @NonNull
    public final TextView tvOrderdetailFwhj;
    @NonNull
    public final TextView tvOrderdetailYhdk;
    @NonNull
    public final TextView tvOrderdetailZffs;
    @NonNull
    public final TextView tvOrdersDaojishi;
    @NonNull
    public final TextView tvOrdersFwcn;
    @NonNull
    public final TextView tvProductFwxm;
    @NonNull
    public final TextView tvStateZt;
    @NonNull
    public final TextView tvTimeKssj;
    /**
     * Root LinearLayout taken from slot 0. It is private, and only the constructor touches it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout layoutOrdersBtn;
    @NonNull
    public final RelativeLayout layoutRelative;

    /**
     * Fills every view field from a single tree walk. Each cast must match the widget type in the
     * layout, or construction fails with a ClassCastException.
     */
    public ActivityOrderdetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no local fields are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The length of 29 is slot 0 plus the 28 ids in sViewsWithIds. A smaller number would
        // leave the higher slots out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnOrders = (Button) bindings[21];
        this.gridLayout2 = (LinearLayout) bindings[7];
        this.gridOne = (RelativeLayout) bindings[3];
        this.gridTwo = (RelativeLayout) bindings[8];
        this.layoutOrdersBtn = (LinearLayout) bindings[19];
        this.layoutRelative = (RelativeLayout) bindings[2];
        this.logOrderdetailFwcn = (TextView) bindings[27];
        this.logOrderdetailZffs = (TextView) bindings[23];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root, which held the layout tag that bind checks. After
        // this, calling bind again on the same root fails that check.
        this.mboundView0.setTag(null);
        this.menuleftImghead = (ShapedImageView) bindings[10];
        this.relZfxx = (RelativeLayout) bindings[22];
        this.titleBar = (TitleBar) bindings[1];
        this.tvCostSf = (TextView) bindings[17];
        this.tvDingdanNumber = (TextView) bindings[4];
        this.tvDingdanZt = (TextView) bindings[9];
        this.tvLine = (TextView) bindings[6];
        this.tvNameMd = (TextView) bindings[13];
        this.tvNameYymd = (TextView) bindings[14];
        this.tvNamepriceMzhdj = (TextView) bindings[11];
        this.tvNaviGostore = (TextView) bindings[12];
        this.tvNumberDdh = (TextView) bindings[5];
        this.tvOrderdetailFwhj = (TextView) bindings[24];
        this.tvOrderdetailYhdk = (TextView) bindings[25];
        this.tvOrderdetailZffs = (TextView) bindings[26];
        this.tvOrdersDaojishi = (TextView) bindings[20];
        this.tvOrdersFwcn = (TextView) bindings[28];
        this.tvProductFwxm = (TextView) bindings[16];
        this.tvStateZt = (TextView) bindings[18];
        this.tvTimeKssj = (TextView) bindings[15];
        // Records this binding on the root so the library can later find the binding for that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, as every later invalidation does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier flags, including the all-ones start value, with the single bit
        // 0x1. The lock matters because executeBindings reads and clears the same word.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, right after construction or invalidateAll. False
     * once executeBindings has zeroed the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id, known or not, and stores nothing, so setting a variable never
     * schedules a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no change notification can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them under the lock. No view is written here, so the only effect
     * is that hasPendingBindings turns false; for example, 0x1 left by invalidateAll becomes 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    @NonNull
    public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into root, attaches it when attachToRoot is true, and
     * builds this binding from the inflated view.
     */
    @NonNull
    public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderdetailBinding>inflate(inflater, R.layout.activity_orderdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then sends the detached view through bind
     * so the tag check still applies.
     */
    @NonNull
    public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_orderdetail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Makes a new binding for a view that is already inflated. The view must carry the tag this
     * layout gives its root.
     */
    @NonNull
    public static ActivityOrderdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, a root that was already bound, or a view with a null tag
        // fails here. The RuntimeException message names the tag that was found.
        if (!"layout/activity_orderdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderdetailBinding(bindingComponent, view);
    }
}
