/*
 * Holds typed references to the recharge screen's views: the title bar, three labels, a
 * RecyclerView and the tv_recharge label. The constructor takes a seven-slot array from
 * mapBindings, with the root at 0 and the six id'd views at the slots listed in the static block,
 * and casts each slot into its field. It then tags the root so the binding can be found from it,
 * and schedules a rebind. No data expressions exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.TitleBar;

public class FragmentRechargeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put pairs a view id with its array slot, for example recycle_config with 3, which
        // the constructor reads back as bindings[3] into recycleConfig.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recharge_textview_activity, 2);
        sViewsWithIds.put(R.id.recycle_config, 3);
        sViewsWithIds.put(R.id.recharge_textview_paybywx, 4);
        sViewsWithIds.put(R.id.recharge_textview_paybyali, 5);
        sViewsWithIds.put(R.id.tv_recharge, 6);
    }

    @NonNull
    public final TextView rechargeTextviewActivity;
    @NonNull
    public final TextView rechargeTextviewPaybyali;
    @NonNull
    public final TextView rechargeTextviewPaybywx;
    @NonNull
    public final RecyclerView recycleConfig;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is one root slot plus the six mapped ids, and it must grow if an entry is
        // added to the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, which leaves the tag check in bind unable to match
        // this view again.
        this.mboundView0.setTag(null);
        this.rechargeTextviewActivity = (TextView) bindings[2];
        this.rechargeTextviewPaybyali = (TextView) bindings[5];
        this.rechargeTextviewPaybywx = (TextView) bindings[4];
        this.recycleConfig = (RecyclerView) bindings[3];
        this.titleBar = (TitleBar) bindings[1];
        this.tvRecharge = (TextView) bindings[6];
        // Must run before invalidateAll so that the rebind that call requests can find this
        // binding through the root.
        setRootTag(root);
        // invalidate after setting root
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than at once, so several
        // invalidations before then lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the lock, so a flag written by invalidateAll on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout resource, so the cast holds only
        // while fragment_recharge maps to this class.
        return ((FragmentRechargeBinding)DataBindingUtil.<FragmentRechargeBinding>inflate(inflater, R.layout.fragment_recharge, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The string must equal the tag on the inflated root, with _0 marking the layout's default
        // variant.
        if (!"layout/fragment_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentRechargeBinding(bindingComponent, view);
    }
}
