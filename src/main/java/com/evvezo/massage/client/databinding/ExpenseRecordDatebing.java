/*
 * Binds the expense record list item layout to typed view fields, so code holding this object
 * reaches the date container and five text views without lookups. The constructor calls
 * mapBindings once with the id table from the static block and casts each array slot to its field.
 * It then tags the root with this binding and schedules a first bind. Every static inflate and
 * bind factory ends in that constructor, and bind rejects any view whose root tag is not this
 * layout's tag. mDirtyFlags is shared under this object's lock by invalidateAll,
 * hasPendingBindings and executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.BR;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean502;

public class ExpenseRecordDatebing extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, with slot 0 holding the
     * root; for example tv_exitem_coast goes to slot 6, and the constructor casts bindings[6] to
     * tvExitemCoast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_layout, 1);
        sViewsWithIds.put(R.id.tv_exitem_month_day, 2);
        sViewsWithIds.put(R.id.tv_exitem_hour_mine, 3);
        sViewsWithIds.put(R.id.tv_exitem_payway, 4);
        sViewsWithIds.put(R.id.tv_exitem_paywith, 5);
        sViewsWithIds.put(R.id.tv_exitem_coast, 6);
    }

    public final LinearLayout dateLayout;
    public final TextView tvExitemCoast;
    public final TextView tvExitemHourMine;
    public final TextView tvExitemMonthDay;
    public final TextView tvExitemPayway;
    public final TextView tvExitemPaywith;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private SuccessInfoBean502.ResultBean mItem;
    /**
     * -1 has every bit set, so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ExpenseRecordDatebing(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids at 1 to 6, so the count must exceed the
        // highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dateLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which bind compared against the layout tag before reaching
        // here.
        this.mboundView0.setTag(null);
        this.tvExitemCoast = (TextView) bindings[6];
        this.tvExitemHourMine = (TextView) bindings[3];
        this.tvExitemMonthDay = (TextView) bindings[2];
        this.tvExitemPayway = (TextView) bindings[4];
        this.tvExitemPaywith = (TextView) bindings[5];
        // Associates this binding with the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any single nonzero bit makes hasPendingBindings report work until executeBindings
            // resets the flags to 0.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value that is not a
        // ResultBean fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((SuccessInfoBean502.ResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only records the reference for getItem and accepts null; it neither changes mDirtyFlags nor
     * calls requestRebind.
     */
    public void setItem(@Nullable SuccessInfoBean502.ResultBean Item) {
        this.mItem = Item;
    }

    @Nullable
    public SuccessInfoBean502.ResultBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll means a flag set concurrently
        // is either taken here or kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ExpenseRecordDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpenseRecordDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_expenserecord and adds it to root only when attachToRoot
        // is true; root may be null.
        return DataBindingUtil.<ExpenseRecordDatebing>inflate(inflater, R.layout.item_expenserecord, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExpenseRecordDatebing inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpenseRecordDatebing inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then routes the view through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_expenserecord, null, false), bindingComponent);
    }

    @NonNull
    public static ExpenseRecordDatebing bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpenseRecordDatebing bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException; such
        // a view fails the check and the message shows null.
        if (!"layout/item_expenserecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpenseRecordDatebing(bindingComponent, view);
    }
}
