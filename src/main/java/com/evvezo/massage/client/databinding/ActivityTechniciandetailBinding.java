/*
 * Gives typed, final access to the 11 views of the activity_techniciandetail layout. A static
 * id-to-slot table drives ViewDataBinding.mapBindings, which collects the views in one walk of the
 * tree, and the constructor casts each slot into its field. Without variables or observed fields,
 * the rebind cycle only sets and clears a dirty-flag word under the object's lock. Callers obtain
 * instances through the inflate and bind overloads, which end in DataBindingUtil or in a check of
 * the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.ShapedImageView;
import com.evvezo.massage.client.view.TitleBar;

public class ActivityTechniciandetailBinding extends ViewDataBinding {

    /**
     * Null because no sub-layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view resource ids to slots 1 to 10. Slot 0 is read as the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ten entries plus the root give the 11 slots passed to mapBindings, so adding a view
        // means changing both the table and that count.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.techniciandetail_imageview_headimg, 2);
        sViewsWithIds.put(R.id.techniciandetail_textview_time, 3);
        sViewsWithIds.put(R.id.techniciandetail_textview_name, 4);
        sViewsWithIds.put(R.id.tehniciandetail_textview_price, 5);
        sViewsWithIds.put(R.id.techniciandetail_textview_evaluation, 6);
        sViewsWithIds.put(R.id.techniciandetail_textview_orderccounts, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.technician_textview_goodat, 9);
        sViewsWithIds.put(R.id.technician_textview_introduction, 10);
    }

    // views
    @NonNull
    public final TextView technicianTextviewGoodat;
    @NonNull
    public final TextView technicianTextviewIntroduction;
    @NonNull
    public final ShapedImageView techniciandetailImageviewHeadimg;
    @NonNull
    public final TextView techniciandetailTextviewEvaluation;
    @NonNull
    public final TextView techniciandetailTextviewName;
    @NonNull
    public final TextView techniciandetailTextviewOrderccounts;
    @NonNull
    public final TextView techniciandetailTextviewTime;
    @NonNull
    public final TextView tehniciandetailTextviewPrice;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Root LinearLayout from slot 0, referenced only in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Each cast below must match the widget type in the layout, or construction throws a
     * ClassCastException.
     */
    public ActivityTechniciandetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 11 is the root plus the ten table ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so binding the same root a second time fails
        // the tag check in bind.
        this.mboundView0.setTag(null);
        this.technicianTextviewGoodat = (TextView) bindings[9];
        this.technicianTextviewIntroduction = (TextView) bindings[10];
        this.techniciandetailImageviewHeadimg = (ShapedImageView) bindings[2];
        this.techniciandetailTextviewEvaluation = (TextView) bindings[6];
        this.techniciandetailTextviewName = (TextView) bindings[4];
        this.techniciandetailTextviewOrderccounts = (TextView) bindings[7];
        this.techniciandetailTextviewTime = (TextView) bindings[3];
        this.tehniciandetailTextviewPrice = (TextView) bindings[5];
        this.textView = (TextView) bindings[8];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Schedules the first pass through the same path as any later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value or any earlier flags with 0x1, under the lock that
            // executeBindings also takes.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings clears the word.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, so no variable can change what is shown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock and writes no view; for example, 0x1 becomes 0 and
        // hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityTechniciandetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTechniciandetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaches the view when asked, and returns the
        // binding for it.
        return DataBindingUtil.<ActivityTechniciandetailBinding>inflate(inflater, R.layout.activity_techniciandetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTechniciandetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTechniciandetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and sends the view through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_techniciandetail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTechniciandetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTechniciandetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A foreign, missing or already cleared tag raises a RuntimeException that quotes the tag
        // found.
        if (!"layout/activity_techniciandetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTechniciandetailBinding(bindingComponent, view);
    }
}
