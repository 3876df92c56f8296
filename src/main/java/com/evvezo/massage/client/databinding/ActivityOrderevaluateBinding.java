/*
 * Gives typed, final access to the 22 views of the activity_orderevaluate layout, including five
 * ImageView fields, an EditText and a RecyclerView. A static id-to-slot table lets
 * ViewDataBinding.mapBindings collect every view in one walk of the tree, and the constructor then
 * casts each slot into its field. There are no variables and no observed fields, so rebinding only
 * sets and clears a dirty-flag word under the object's lock. Instances come from the inflate and
 * bind overloads, and bind rejects any root whose tag differs from this layout's.
 */
package com.evvezo.massage.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.ShapedImageView;
import com.evvezo.massage.client.view.TitleBar;

public class ActivityOrderevaluateBinding extends ViewDataBinding {

    /**
     * Null because there are no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view resource id to its slot in the mapBindings array. Slot 0 is absent and is
     * read as the root RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 21 each name one view. With the root they account for the 22 entries
        // requested in the constructor, so a new entry needs that count raised too.
        sViewsWithIds.put(R.id.titebar, 1);
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.ll_orderdetail, 3);
        sViewsWithIds.put(R.id.menuleft_imghead, 4);
        sViewsWithIds.put(R.id.tv_nameprice_mzhdj, 5);
        sViewsWithIds.put(R.id.tv_name_md, 6);
        sViewsWithIds.put(R.id.tv_name_yymd, 7);
        sViewsWithIds.put(R.id.tv_time_kssj, 8);
        sViewsWithIds.put(R.id.tv_product_fwxm, 9);
        sViewsWithIds.put(R.id.tv_cost_sf, 10);
        sViewsWithIds.put(R.id.tv_state_zt, 11);
        sViewsWithIds.put(R.id.layout_pingfen, 12);
        sViewsWithIds.put(R.id.tv_evaluate_miaoshu, 13);
        sViewsWithIds.put(R.id.iv_evaluae1, 14);
        sViewsWithIds.put(R.id.iv_evaluae2, 15);
        sViewsWithIds.put(R.id.iv_evaluae3, 16);
        sViewsWithIds.put(R.id.iv_evaluae4, 17);
        sViewsWithIds.put(R.id.iv_evaluae5, 18);
        sViewsWithIds.put(R.id.ll_evalution_pf, 19);
        sViewsWithIds.put(R.id.et_content_pjnr, 20);
        sViewsWithIds.put(R.id.rv_evalution_yy, 21);
    }

    // views
    @NonNull
    public final TextView button;
    @NonNull
    public final EditText etContentPjnr;
    @NonNull
    public final ImageView ivEvaluae1;
    @NonNull
    public final ImageView ivEvaluae2;
    @NonNull
    public final ImageView ivEvaluae3;
    @NonNull
    public final ImageView ivEvaluae4;
    @NonNull
    public final ImageView ivEvaluae5;
    @NonNull
    public final LinearLayout layoutPingfen;
    @NonNull
    public final LinearLayout llEvalutionPf;
    @NonNull
    public final LinearLayout llOrderdetail;
    @NonNull
    public final ShapedImageView menuleftImghead;
    @NonNull
    public final RecyclerView rvEvalutionYy;
    @NonNull
    public final TitleBar titebar;
    @NonNull
    public final TextView tvCostSf;
    @NonNull
    public final TextView tvEvaluateMiaoshu;
    @NonNull
    public final TextView tvNameMd;
    @NonNull
    public final TextView tvNameYymd;
    @NonNull
    public final TextView tvNamepriceMzhdj;
    @NonNull
    public final TextView tvProductFwxm;
    @NonNull
    public final TextView tvStateZt;
    @NonNull
    public final TextView tvTimeKssj;
    /**
     * Root RelativeLayout from slot 0, used only inside the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Builds every field from one tree walk. A widget type in the layout that differs from a cast
     * below makes construction throw a ClassCastException.
     */
    public ActivityOrderevaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 22 entries are the root plus the 21 table ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Slot 2 is cast to TextView even though the field is named button, so that view must be a
        // TextView or a subclass of it.
        this.button = (TextView) bindings[2];
        this.etContentPjnr = (EditText) bindings[20];
        this.ivEvaluae1 = (ImageView) bindings[14];
        this.ivEvaluae2 = (ImageView) bindings[15];
        this.ivEvaluae3 = (ImageView) bindings[16];
        this.ivEvaluae4 = (ImageView) bindings[17];
        this.ivEvaluae5 = (ImageView) bindings[18];
        this.layoutPingfen = (LinearLayout) bindings[12];
        this.llEvalutionPf = (LinearLayout) bindings[19];
        this.llOrderdetail = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so a second bind call on this view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.menuleftImghead = (ShapedImageView) bindings[4];
        this.rvEvalutionYy = (RecyclerView) bindings[21];
        this.titebar = (TitleBar) bindings[1];
        this.tvCostSf = (TextView) bindings[10];
        this.tvEvaluateMiaoshu = (TextView) bindings[13];
        this.tvNameMd = (TextView) bindings[6];
        this.tvNameYymd = (TextView) bindings[7];
        this.tvNamepriceMzhdj = (TextView) bindings[5];
        this.tvProductFwxm = (TextView) bindings[9];
        this.tvStateZt = (TextView) bindings[11];
        this.tvTimeKssj = (TextView) bindings[8];
        setRootTag(root);
        // Starts with a scheduled pass, as every later invalidation does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the word to exactly 0x1 and drops the all-ones start value. Holding the lock keeps
        // this from interleaving with executeBindings clearing the same field.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules the binding pass instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; the answer becomes false only after
        // executeBindings zeroes the word.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports success, so callers cannot tell a
        // known id from an unknown one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, in line with the 0 observed fields passed to the base
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags atomically with respect to invalidateAll. No view is updated,
        // so for example 0x1 simply becomes 0.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityOrderevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the app has not set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating and attaching and returns the binding tied to the new
        // root.
        return DataBindingUtil.<ActivityOrderevaluateBinding>inflate(inflater, R.layout.activity_orderevaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderevaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, and passes the result to
        // bind so the tag is still checked.
        return bind(inflater.inflate(R.layout.activity_orderevaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderevaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderevaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null or one cleared by an earlier binding, ends in a
        // RuntimeException that reports the tag found.
        if (!"layout/activity_orderevaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderevaluateBinding(bindingComponent, view);
    }
}
