/*
 * Binds the technician selection screen so callers get typed fields for its TitleBar, a
 * RecyclerView, two LinearLayout sections and three text views. The constructor runs mapBindings
 * once. It casts nine array slots, including two unexposed containers at slots 0 and 1, then tags
 * the root and schedules a first bind. The inflate overloads end in the constructor, either
 * through DataBindingUtil or through bind, which verifies the root's layout tag first. With no
 * variables and no observed fields, the dirty flags only track whether the initial pass is still
 * pending.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.TitleBar;

/**
 * 选择技师界面binding
 */

public class FragmentChoicetechnicianBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slot 0 is the root LinearLayout and slot 1 is the RelativeLayout
     * mboundView1, neither of which is listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.choicetechnician_recycle, 3);
        sViewsWithIds.put(R.id.ll_empty_zwjs, 4);
        sViewsWithIds.put(R.id.ll_pay_zfxx, 5);
        sViewsWithIds.put(R.id.tv_counts_yxtls, 6);
        sViewsWithIds.put(R.id.tv_choice_jxxd, 7);
        sViewsWithIds.put(R.id.tv_choice_ljxd, 8);
    }

    public final RecyclerView choicetechnicianRecycle;
    public final LinearLayout llEmptyZwjs;
    public final LinearLayout llPayZfxx;
    @NonNull
    public final TitleBar titleBar;
    public final TextView tvChoiceJxxd;
    public final TextView tvChoiceLjxd;
    public final TextView tvCountsYxtls;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * All bits set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1;

    public FragmentChoicetechnicianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0, the RelativeLayout at 1 and ids 2 to 8, so the count must
        // exceed 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.choicetechnicianRecycle = (RecyclerView) bindings[3];
        this.llEmptyZwjs = (LinearLayout) bindings[4];
        this.llPayZfxx = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has checked it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Slot 1 has no entry in sViewsWithIds, so mapBindings fills it without the id table; its
        // tag is cleared the same way as the root's.
        this.mboundView1.setTag(null);
        this.titleBar = (TitleBar) bindings[2];
        this.tvChoiceJxxd = (TextView) bindings[7];
        this.tvChoiceLjxd = (TextView) bindings[8];
        this.tvCountsYxtls = (TextView) bindings[6];
        // Links this binding to the root view so DataBindingUtil can retrieve it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One nonzero bit marks a pending pass until executeBindings zeroes the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and stores nothing, since this class declares no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so change reports are always refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock shared with invalidateAll and hasPendingBindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChoicetechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoicetechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_choicetechnician; attachToRoot decides whether the
        // view joins root.
        return DataBindingUtil.<FragmentChoicetechnicianBinding>inflate(inflater, R.layout.fragment_choicetechnician, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChoicetechnicianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoicetechnicianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless, so no parent layout params apply, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_choicetechnician, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChoicetechnicianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoicetechnicianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws RuntimeException, so the constructor
        // never casts slots from an unrelated layout.
        if (!"layout/fragment_choicetechnician_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChoicetechnicianBinding(bindingComponent, view);
    }
}
