/*
 * Gives typed access to the views of the item_orders_more layout without binding any data.
 * Construction through inflate or bind maps the view tree once. The root is absent from the id
 * map, so it is kept only in the private mboundView0. The dirty flag, read and written under the
 * instance lock, links invalidateAll, hasPendingBindings and executeBindings.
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

public class OrdersDatebing extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_orders_dian, 1);
    sViewsWithIds.put(R.id.tv_orders_dian, 2);
    sViewsWithIds.put(R.id.iv_godetail_xq, 3);
    sViewsWithIds.put(R.id.tv_orders_dian_line, 4);
    sViewsWithIds.put(R.id.orders_more_layout, 5);
    sViewsWithIds.put(R.id.tv_orders_actually_paid, 6);
  }
  // views
  @NonNull
  public final ImageView ivGodetailXq;
  @NonNull
  public final RelativeLayout layoutOrdersDian;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final LinearLayout ordersMoreLayout;
  @NonNull
  public final TextView tvOrdersActuallyPaid;
  @NonNull
  public final TextView tvOrdersDian;
  @NonNull
  public final TextView tvOrdersDianLine;
  // dirty flag
  private long mDirtyFlags = -1L;

  public OrdersDatebing(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Walks the tree once. Because sIncludes is null, no included layouts are expected, and each
    // view listed in sViewsWithIds lands in its slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.ivGodetailXq = (ImageView) bindings[3];
    this.layoutOrdersDian = (RelativeLayout) bindings[1];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ordersMoreLayout = (LinearLayout) bindings[5];
    this.tvOrdersActuallyPaid = (TextView) bindings[6];
    this.tvOrdersDian = (TextView) bindings[2];
    this.tvOrdersDianLine = (TextView) bindings[4];
    setRootTag(root);
    // Schedules the first binding pass only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Posts the rebind. Calling invalidateAll repeatedly before the rebind runs only sets the same
    // bit again.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Resetting the flags to zero is what makes hasPendingBindings return false afterwards.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static OrdersDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrdersDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout inflated is item_orders_more, and the returned binding is cast to this class.
    // That layout must therefore resolve to this binding type, or the cast throws.
    return (OrdersDatebing)DataBindingUtil.inflate(inflater, com.evvezo.massage.client.R.layout.item_orders_more, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static OrdersDatebing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrdersDatebing inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.evvezo.massage.client.R.layout.item_orders_more, null, false), bindingComponent);
  }
  @NonNull
  public static OrdersDatebing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrdersDatebing bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The tag check also names item_orders_more; a view from any other layout throws before
    // construction.
    if (!"layout/item_orders_more_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new OrdersDatebing(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
