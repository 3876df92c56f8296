/*
 * Binds the views of layout item_service_xm and carries one nullable SuccessInfoBean507.ResultBean
 * item. The bind factory verifies the root's layout tag, and the constructor collects five views
 * by ID through mapBindings and assigns them to public fields, with the root at index 0. A
 * dirty-flag long shared by invalidateAll, hasPendingBindings and executeBindings is read and
 * written only inside synchronized blocks on this instance. The item is reachable through setItem,
 * setVariable and getItem, but executeBindings does nothing with it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.BR;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean507;

public class ServiceDatebing extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Four IDs mapped to slots 1 to 4; slot 0 belongs to the root RelativeLayout.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_service_tp, 1);
    sViewsWithIds.put(R.id.iv_name_xmtb, 2);
    sViewsWithIds.put(R.id.iv_choiced_xz, 3);
    sViewsWithIds.put(R.id.tv_name_xmm, 4);
  }

  @NonNull public final ImageView ivChoicedXz;

  @NonNull public final ImageView ivNameXmtb;

  /**
   * All bits set at construction, so hasPendingBindings is true until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  @Nullable private SuccessInfoBean507.ResultBean mItem;

  @NonNull public final RelativeLayout rvServiceTp;

  @NonNull public final RelativeLayout rvServiceXm;

  @NonNull public final TextView tvNameXmm;

  public ServiceDatebing(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Array size 5 is the root plus the four mapped views; both RelativeLayout fields come from
    // it, the root at index 0 and rv_service_tp at index 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.ivChoicedXz = (ImageView) bindings[3];
    this.ivNameXmtb = (ImageView) bindings[2];
    this.rvServiceTp = (RelativeLayout) bindings[1];
    this.rvServiceXm = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared after mapping has used it.
    this.rvServiceXm.setTag(null);
    this.tvNameXmm = (TextView) bindings[4];
    // Links this binding to the root view for later lookup through DataBindingUtil.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks the pending state; requestRebind then schedules executeBindings.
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

    // Unknown variable IDs return false; a BR.item value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((com.evvezo.massage.client.bean.SuccessInfoBean507.ResultBean) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setItem(@Nullable com.evvezo.massage.client.bean.SuccessInfoBean507.ResultBean Item) {
    // No dirty flag or rebind follows, so getItem is the only reader of this value.
    this.mItem = Item;
  }

  @Nullable
  public com.evvezo.massage.client.bean.SuccessInfoBean507.ResultBean getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The local copy is taken and the field reset together, so an invalidation cannot slip in
    // between them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  @NonNull
  public static ServiceDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ServiceDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ServiceDatebing)DataBindingUtil.<ServiceDatebing>inflate(inflater, R.layout.item_service_xm, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ServiceDatebing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ServiceDatebing inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent keeps the root detached, and bind then checks its tag.
    return bind(inflater.inflate(R.layout.item_service_xm, null, false), bindingComponent);
  }
  @NonNull
  public static ServiceDatebing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ServiceDatebing bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag compares unequal without an exception and falls into the throw, as does a tag for
    // any other layout.
    if (!"layout/item_service_xm_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ServiceDatebing(bindingComponent, view);
  }
}
