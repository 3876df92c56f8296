/*
 * Wraps the inflated layout and hands its six views to callers as fields. The constructor has
 * mapBindings fill a six-slot array, with the root at slot 0 and each ID in sViewsWithIds at its
 * listed slot, and then casts each slot into a field. With no variables to bind, invalidateAll
 * schedules a rebind, and executeBindings just clears mDirtyFlags.
 */
package com.evvezo.massage.client.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvezo.massage.client.R;

/**
 * Holds the sign-in screen: phone, SMS code, "get code" and "log in".
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow the order of the puts below. The casts in the constructor rely on
        // these exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_login_phone, 2);
        sViewsWithIds.put(R.id.et_login_code, 3);
        sViewsWithIds.put(R.id.tv_login_getcode, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
    }

    // views
    @NonNull
    public final android.widget.EditText etLoginCode;
    @NonNull
    public final android.widget.EditText etLoginPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.evvezo.massage.client.view.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvLoginGetcode;

    /**
     * Begins as -1 with all bits set, so the binding reports pending work even before
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five mapped IDs. Adding a view to this map needs the count
        // and a new cast to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (com.evvezo.massage.client.view.TitleBar) bindings[1];
        this.etLoginPhone = (android.widget.EditText) bindings[2];
        this.etLoginCode = (android.widget.EditText) bindings[3];
        this.tvLoginGetcode = (android.widget.TextView) bindings[4];
        this.tvLogin = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any non-zero value makes hasPendingBindings return true
                // until executeBindings clears it.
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
        // Returns true for every variableId and keeps nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is a root inflated from this layout whose tag no earlier binding
        // has cleared.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
