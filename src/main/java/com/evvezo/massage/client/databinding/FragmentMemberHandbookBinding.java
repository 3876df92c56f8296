/*
 * Binds the views of the member handbook layout to typed fields, so callers can reach them without
 * searching the view tree. The static table gives each view that has an id a slot in the array
 * that mapBindings fills. The constructor casts those slots into the fields, tags the root and
 * marks the binding dirty. Every inflate and bind overload ends in the two-argument bind or in
 * DataBindingUtil, and the dirty flag only records whether a rebind is pending, because nothing is
 * bound to data.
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
import com.evvezo.massage.client.view.TitleBar;

public class FragmentMemberHandbookBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 of the mapped array holds the root view, so five ids
        // plus the root give the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.member_onecontent, 2);
        sViewsWithIds.put(R.id.member_twocontent, 3);
        sViewsWithIds.put(R.id.member_three, 4);
        sViewsWithIds.put(R.id.member_threecontent, 5);
    }

    @NonNull
    public final TextView memberOnecontent;
    @NonNull
    public final TextView memberThree;
    @NonNull
    public final TextView memberThreecontent;
    @NonNull
    public final TextView memberTwocontent;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending from the moment it
     * exists; 0 means there is nothing to rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentMemberHandbookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root and indexes 1 to 5 follow the table above, so each cast below must
        // match the view type the layout declares at that id, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/fragment_member_handbook_0" tag that bind checks, so calling bind
        // again on this same root throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.memberOnecontent = (TextView) bindings[2];
        this.memberThree = (TextView) bindings[4];
        this.memberThreecontent = (TextView) bindings[5];
        this.memberTwocontent = (TextView) bindings[3];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // invalidate after setting root
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Takes the same lock that executeBindings uses to read and clear the flag, so a
            // rebind running on another thread cannot wipe out this mark half-way.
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
        // Accepts any id and stores nothing, since no field here holds a variable.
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
    public static FragmentMemberHandbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberHandbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((FragmentMemberHandbookBinding)DataBindingUtil.<FragmentMemberHandbookBinding>inflate(inflater, R.layout.fragment_member_handbook, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentMemberHandbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberHandbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params until a caller adds it to a container.
        return bind(inflater.inflate(R.layout.fragment_member_handbook, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMemberHandbookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMemberHandbookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails here, and the exception message includes
        // the tag it found.
        if (!"layout/fragment_member_handbook_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentMemberHandbookBinding(bindingComponent, view);
    }
}
