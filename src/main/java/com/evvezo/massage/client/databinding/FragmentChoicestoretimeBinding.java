/*
 * Gives typed access to the views of the store time selection screen: a TitleBar, eight text
 * views, a FrameLayout container and a LinearLayout root. The constructor fills these from one
 * mapBindings pass driven by the ten-entry id table, then tags the root and requests a first bind.
 * Every inflate overload reaches the constructor, either through DataBindingUtil or through bind,
 * which first checks the root's layout tag. The binding has no variables or observed fields, so
 * its dirty flags only record that a first pass is pending.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.TitleBar;

/**
 * 选择到店时间界面binding
 * <p>
 */

public class FragmentChoicestoretimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the mapBindings array; slot 0 is the root LinearLayout, so
     * title_bar at 1 becomes titleBar and storetime_textview_determine at 10 is the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.storetime_textview_store, 2);
        sViewsWithIds.put(R.id.storetime_textview_time, 3);
        sViewsWithIds.put(R.id.storetime_textview_year, 4);
        sViewsWithIds.put(R.id.storetime_textview_month, 5);
        sViewsWithIds.put(R.id.storetime_textview_day, 6);
        sViewsWithIds.put(R.id.storetime_textview_hour, 7);
        sViewsWithIds.put(R.id.storetime_textview_min, 8);
        sViewsWithIds.put(R.id.fragment_timepicker, 9);
        sViewsWithIds.put(R.id.storetime_textview_determine, 10);
    }

    public final FrameLayout fragmentTimepicker;
    public final TextView storetimeTextviewDay;
    public final TextView storetimeTextviewDetermine;
    public final TextView storetimeTextviewHour;
    public final TextView storetimeTextviewMin;
    public final TextView storetimeTextviewMonth;
    public final TextView storetimeTextviewStore;
    public final TextView storetimeTextviewTime;
    public final TextView storetimeTextviewYear;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a pending bind is reported from construction onward.
     */
    private long mDirtyFlags = -1;

    public FragmentChoicestoretimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus ten ids numbered 1 to 10; a count of 10 or less would leave
        // no room for slot 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fragmentTimepicker = (FrameLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after bind has checked it.
        this.mboundView0.setTag(null);
        this.storetimeTextviewDay = (TextView) bindings[6];
        this.storetimeTextviewDetermine = (TextView) bindings[10];
        this.storetimeTextviewHour = (TextView) bindings[7];
        this.storetimeTextviewMin = (TextView) bindings[8];
        this.storetimeTextviewMonth = (TextView) bindings[5];
        this.storetimeTextviewStore = (TextView) bindings[2];
        this.storetimeTextviewTime = (TextView) bindings[3];
        this.storetimeTextviewYear = (TextView) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one nonzero bit so hasPendingBindings stays true until executeBindings runs,
            // then schedules that run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a concurrent invalidateAll or executeBindings is not seen
            // halfway.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without storing anything, because this binding has
        // no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so hasPendingBindings turns false once
        // this pass has started.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChoicestoretimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoicestoretimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_choicestoretime through DataBindingUtil; the view is added to root
        // only when attachToRoot is true.
        return DataBindingUtil.<FragmentChoicestoretimeBinding>inflate(inflater, R.layout.fragment_choicestoretime, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChoicestoretimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoicestoretimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root has no parent layout params, then runs
        // the layout tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_choicestoretime, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChoicestoretimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChoicestoretimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a mismatched or null tag ends in RuntimeException
        // instead of mis-cast fields.
        if (!"layout/fragment_choicestoretime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChoicestoretimeBinding(bindingComponent, view);
    }
}
