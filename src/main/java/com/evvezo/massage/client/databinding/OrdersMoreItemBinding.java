/*
 * Exposes the fourteen id'd views of the orders_more_item layout as typed fields and joins the
 * data-binding lifecycle without binding any values. The static id map fixes each view's slot, and
 * the constructor fills the fields from one mapBindings pass. The inflate and bind factories both
 * route into that constructor after checking the root's layout tag. The private dirty flag, shared
 * under the instance lock, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.ShapedImageView;

public class OrdersMoreItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_relative, 1);
    sViewsWithIds.put(R.id.grid_one, 2);
    sViewsWithIds.put(R.id.tv_dingdan_state_name, 3);
    sViewsWithIds.put(R.id.tv_dingdan_state, 4);
    sViewsWithIds.put(R.id.ll_collect_sc, 5);
    sViewsWithIds.put(R.id.tv_collect_sc, 6);
    sViewsWithIds.put(R.id.iv_collect_sc, 7);
    sViewsWithIds.put(R.id.tv_line, 8);
    sViewsWithIds.put(R.id.grid_Layout2, 9);
    sViewsWithIds.put(R.id.menuleft_imghead, 10);
    sViewsWithIds.put(R.id.tv_orders_jishi, 11);
    sViewsWithIds.put(R.id.tv_orders_startTime, 12);
    sViewsWithIds.put(R.id.tv_orders_project, 13);
    sViewsWithIds.put(R.id.btn_orders, 14);
  }
  // views
  @NonNull
  public final Button btnOrders;
  @NonNull
  public final LinearLayout gridLayout2;
  @NonNull
  public final RelativeLayout gridOne;
  @NonNull
  public final ImageView ivCollectSc;
  @NonNull
  public final RelativeLayout layoutRelative;
  @NonNull
  public final RelativeLayout llCollectSc;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ShapedImageView menuleftImghead;
  @NonNull
  public final TextView tvCollectSc;
  @NonNull
  public final TextView tvDingdanState;
  @NonNull
  public final TextView tvDingdanStateName;
  @NonNull
  public final TextView tvLine;
  @NonNull
  public final TextView tvOrdersJishi;
  @NonNull
  public final TextView tvOrdersProject;
  @NonNull
  public final TextView tvOrdersStartTime;
  // dirty flag
  private long mDirtyFlags = -1L;

  public OrdersMoreItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The casts below depend on the slot types; for example, slot 10 must hold a ShapedImageView
    // and slot 14 a Button.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.btnOrders = (Button) bindings[14];
    this.gridLayout2 = (LinearLayout) bindings[9];
    this.gridOne = (RelativeLayout) bindings[2];
    this.ivCollectSc = (ImageView) bindings[7];
    this.layoutRelative = (RelativeLayout) bindings[1];
    this.llCollectSc = (RelativeLayout) bindings[5];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root.
    this.mboundView0.setTag(null);
    this.menuleftImghead = (ShapedImageView) bindings[10];
    this.tvCollectSc = (TextView) bindings[6];
    this.tvDingdanState = (TextView) bindings[4];
    this.tvDingdanStateName = (TextView) bindings[3];
    this.tvLine = (TextView) bindings[8];
    this.tvOrdersJishi = (TextView) bindings[11];
    this.tvOrdersProject = (TextView) bindings[13];
    this.tvOrdersStartTime = (TextView) bindings[12];
    setRootTag(root);
    // Leaves exactly bit 0x1 set in place of the initial -1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, so both the initial -1 and 0x1 report true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports success for any id while storing nothing, because the layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, since the constructor passes 0, so no field change
    // ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The reset ends the pending state; no view is updated afterwards.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static OrdersMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrdersMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate into the given parent, attaching the view when asked, and
    // returns the binding cast to this class.
    return (OrdersMoreItemBinding)DataBindingUtil.inflate(inflater, com.evvezo.massage.client.R.layout.orders_more_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static OrdersMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrdersMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then routes through bind so the tag check
    // still runs.
    return bind(inflater.inflate(com.evvezo.massage.client.R.layout.orders_more_item, null, false), bindingComponent);
  }
  @NonNull
  public static OrdersMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrdersMoreItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Only a view inflated from orders_more_item passes. Any other tag throws a RuntimeException
    // naming that tag, for example "view:null" for an untagged view.
    if (!"layout/orders_more_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new OrdersMoreItemBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
