/*
 * Binds the views of layout item_rechargerecord to fields and keeps one nullable
 * SuccessInfoBean502.ResultBean item. An instance is built through the static inflate or bind
 * methods, which check the root's layout tag before the constructor turns the view tree into an
 * array of seven views. Dirty state lives in one long guarded by the instance lock: invalidateAll
 * sets it and requests a rebind, executeBindings takes and clears it, and hasPendingBindings tests
 * it against zero. setItem and setVariable store the item for getItem, and executeBindings does
 * not read it.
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

public class RechargeRecordDatebing extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for mapBindings; 0 is reserved for the root RelativeLayout, so the six listed IDs
   * use 1 to 6.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.date_layout, 1);
    sViewsWithIds.put(R.id.tv_reitem_month_day, 2);
    sViewsWithIds.put(R.id.tv_reitem_hour_mine, 3);
    sViewsWithIds.put(R.id.tv_reitem_payway, 4);
    sViewsWithIds.put(R.id.tv_reitem_zffs, 5);
    sViewsWithIds.put(R.id.tv_reitem_czje, 6);
  }

  @NonNull public final LinearLayout dateLayout;

  /**
   * -1 sets every bit so the binding reads as pending even before invalidateAll runs in the
   * constructor.
   */
  private long mDirtyFlags = -1;

  @Nullable private SuccessInfoBean502.ResultBean mItem;

  /**
   * Kept private because it is the root itself, reached through getRoot rather than a public
   * field.
   */
  @NonNull private final RelativeLayout mboundView0;

  @NonNull public final TextView tvReitemCzje;

  @NonNull public final TextView tvReitemHourMine;

  @NonNull public final TextView tvReitemMonthDay;

  @NonNull public final TextView tvReitemPayway;

  @NonNull public final TextView tvReitemZffs;

  public RechargeRecordDatebing(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots cover the root at index 0 and the six ID-mapped views; the casts below assume
    // each ID sits on a view of that type in item_rechargerecord.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.dateLayout = (LinearLayout) bindings[1];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping has read it.
    this.mboundView0.setTag(null);
    this.tvReitemCzje = (TextView) bindings[6];
    this.tvReitemHourMine = (TextView) bindings[3];
    this.tvReitemMonthDay = (TextView) bindings[2];
    this.tvReitemPayway = (TextView) bindings[4];
    this.tvReitemZffs = (TextView) bindings[5];
    // Registers this binding on the root so it can be looked up from the view afterwards.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2 and calls requestRebind, which leads to executeBindings clearing the flags.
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

    // Returns true only for BR.item; for other IDs it returns false without touching mItem.
    if (BR.item == variableId) {
      setItem((com.evvezo.massage.client.bean.SuccessInfoBean502.ResultBean) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setItem(@Nullable com.evvezo.massage.client.bean.SuccessInfoBean502.ResultBean Item) {
    // Only replaces the stored reference; no dirty bit is set here.
    this.mItem = Item;
  }

  @Nullable
  public com.evvezo.massage.client.bean.SuccessInfoBean502.ResultBean getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The lock pairs with invalidateAll, so a flag written during an invalidation is either
    // captured here or still set afterwards.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  @NonNull
  public static RechargeRecordDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; DataBindingUtil.inflate inflates item_rechargerecord,
    // optionally attaching it to root, and returns the binding it creates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RechargeRecordDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RechargeRecordDatebing)DataBindingUtil.<RechargeRecordDatebing>inflate(inflater, R.layout.item_rechargerecord, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RechargeRecordDatebing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RechargeRecordDatebing inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then goes through bind so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.item_rechargerecord, null, false), bindingComponent);
  }
  @NonNull
  public static RechargeRecordDatebing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RechargeRecordDatebing bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag that is null or names another layout, for example a view inflated from
    // item_service_xm, throws here before any field is assigned.
    if (!"layout/item_rechargerecord_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RechargeRecordDatebing(bindingComponent, view);
  }
}
