/*
 * Binds the settings layout's fourteen id'd views, under a RelativeLayout root, to public fields.
 * These are a logo, a version label, two text pairs, three rows with their labels, a check-version
 * label and a logout label. mapBindings returns a fifteen-slot array keyed by the table in the
 * static block, and the constructor casts slot by slot before setting the root tag and requesting
 * a rebind. The dirty flag methods share one lock and carry no data, and the static inflate and
 * bind overloads are the only ways shown to get an instance.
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
import com.evvezo.massage.client.view.TitleBar;

public class FragmentSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a slot from 1 to 14, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_setting_logo, 2);
        sViewsWithIds.put(R.id.tv_setting_versionName, 3);
        sViewsWithIds.put(R.id.tv_setting_wenhua_titile, 4);
        sViewsWithIds.put(R.id.tv_setting_wenhua, 5);
        sViewsWithIds.put(R.id.tv_setting_title_call, 6);
        sViewsWithIds.put(R.id.ll_setting_wx, 7);
        sViewsWithIds.put(R.id.tv_setting_wx, 8);
        sViewsWithIds.put(R.id.ll_setting_wz, 9);
        sViewsWithIds.put(R.id.tv_setting_wz, 10);
        sViewsWithIds.put(R.id.ll_setting_dh, 11);
        sViewsWithIds.put(R.id.tv_setting_dh, 12);
        // For example, tv_checkversion maps to slot 13, and the constructor reads bindings[13]
        // into tvCheckversion.
        sViewsWithIds.put(R.id.tv_checkversion, 13);
        sViewsWithIds.put(R.id.setting_textview_logout, 14);
    }

    @NonNull
    public final ImageView ivSettingLogo;
    @NonNull
    public final LinearLayout llSettingDh;
    @NonNull
    public final LinearLayout llSettingWx;
    @NonNull
    public final LinearLayout llSettingWz;
    @NonNull
    public final TextView settingTextviewLogout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCheckversion;
    @NonNull
    public final TextView tvSettingDh;
    @NonNull
    public final TextView tvSettingTitleCall;
    @NonNull
    public final TextView tvSettingVersionName;
    @NonNull
    public final TextView tvSettingWenhua;
    @NonNull
    public final TextView tvSettingWenhuaTitile;
    @NonNull
    public final TextView tvSettingWx;
    @NonNull
    public final TextView tvSettingWz;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins at -1 so the binding reports pending work right away; it drops to 0 only inside
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 15 covers the root plus fourteen ids; any view whose id is missing from the
        // table gets no slot and no field.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // The casts fix the types the layout must use: ImageView at slot 2, LinearLayout at 7, 9
        // and 11, and TextView at the other id'd slots, or construction throws.
        this.ivSettingLogo = (ImageView) bindings[2];
        this.llSettingDh = (LinearLayout) bindings[11];
        this.llSettingWx = (LinearLayout) bindings[7];
        this.llSettingWz = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag stops a repeated bind on this root from passing the check in
        // bind.
        this.mboundView0.setTag(null);
        this.settingTextviewLogout = (TextView) bindings[14];
        this.titleBar = (TitleBar) bindings[1];
        this.tvCheckversion = (TextView) bindings[13];
        this.tvSettingDh = (TextView) bindings[12];
        this.tvSettingTitleCall = (TextView) bindings[6];
        this.tvSettingVersionName = (TextView) bindings[3];
        this.tvSettingWenhua = (TextView) bindings[5];
        this.tvSettingWenhuaTitile = (TextView) bindings[4];
        this.tvSettingWx = (TextView) bindings[8];
        this.tvSettingWz = (TextView) bindings[10];
        // Registers this binding on the root so the rebind that invalidateAll asks for can find
        // it.
        setRootTag(root);
        // invalidate after setting root
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings, so the
            // three agree on one value across threads.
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
        // Any variable id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change because no observable is bound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting to 0 inside the lock is the one step that ends the pending state begun in the
        // constructor.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class, which holds only because the fragment_setting layout
        // maps to it.
        return ((FragmentSettingBinding)DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes wait until a caller attaches it to a
        // container.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not match exactly, including a null tag, ends in a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
}
