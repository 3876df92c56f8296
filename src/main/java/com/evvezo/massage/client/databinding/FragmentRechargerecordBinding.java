/*
 * Exposes the recharge record layout's views as typed fields: a pull-to-refresh list, a title bar,
 * the tv_norecorde container with its image and label, all under a RelativeLayout root.
 * mapBindings fills a six-slot array using the id-to-slot table, and the constructor casts each
 * slot to the type the layout must declare at that id. The static inflate and bind methods are the
 * entry points. Both inflate paths with a parent go through DataBindingUtil, while the others
 * inflate with no parent and pass the view to bind, which checks the root tag before building the
 * binding.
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
import com.evvezo.massage.client.view.RecyclerView.XPullRecyclerView;
import com.evvezo.massage.client.view.TitleBar;

public class FragmentRechargerecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root, so the ids take slots 1 to 5, and the constructor relies on
        // those exact numbers.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rechargerecord_recycle, 2);
        sViewsWithIds.put(R.id.tv_norecorde, 3);
        sViewsWithIds.put(R.id.rechargerecord_imgview_img, 4);
        sViewsWithIds.put(R.id.tv_rechargerecord_lkqcz, 5);
    }

    @NonNull
    public final ImageView rechargerecordImgviewImg;
    @NonNull
    public final XPullRecyclerView rechargerecordRecycle;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Held as a LinearLayout, so the view at tv_norecorde must be a LinearLayout or a subclass of
     * it.
     */
    @NonNull
    public final LinearLayout tvNorecorde;
    @NonNull
    public final TextView tvRechargerecordLkqcz;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set at first; any nonzero value makes hasPendingBindings true until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentRechargerecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns Object entries, so the casts below are unchecked until run; a mismatch such as a
        // TextView at slot 3 fails with ClassCastException inside this constructor.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Dropping the layout tag means a later bind(view) on this root fails the tag check rather
        // than wrapping it twice.
        this.mboundView0.setTag(null);
        this.rechargerecordImgviewImg = (ImageView) bindings[4];
        this.rechargerecordRecycle = (XPullRecyclerView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvNorecorde = (LinearLayout) bindings[3];
        this.tvRechargerecordLkqcz = (TextView) bindings[5];
        setRootTag(root);
        // invalidate after setting root
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 is enough because a single flag stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset together under the lock, so an invalidation that lands during this
            // call is either covered by this pass or left pending for the next.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRechargerecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargerecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((FragmentRechargerecordBinding)DataBindingUtil.<FragmentRechargerecordBinding>inflate(inflater, R.layout.fragment_rechargerecord, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentRechargerecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargerecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the returned root has no layout params from
        // a container.
        return bind(inflater.inflate(R.layout.fragment_rechargerecord, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRechargerecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargerecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing a view built from another layout, or one already bound, throws here with the tag
        // it found.
        if (!"layout/fragment_rechargerecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentRechargerecordBinding(bindingComponent, view);
    }
}
