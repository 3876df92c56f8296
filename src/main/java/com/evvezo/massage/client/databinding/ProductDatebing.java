/*
 * Binds the views of layout item_service_xq to public fields and holds one nullable
 * SuccessInfoBean507.ResultBean.ProductListBean item. The static inflate and bind factories create
 * an instance; bind first checks the root's layout tag, then the constructor maps the view tree
 * into an array of seven views and copies them into the fields. A long of dirty bits, guarded by
 * synchronizing on the instance, is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports it. The item given to setItem or setVariable is kept only for
 * getItem, since executeBindings reads none of it.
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

import com.evvezo.massage.client.BR;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean507;
import com.evvezo.massage.client.view.ShapedImageView;

public class ProductDatebing extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the array mapBindings returns; slot 0 is taken by the root,
   * so these IDs fill slots 1 to 6.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_imgmain, 1);
    sViewsWithIds.put(R.id.ll_syzz, 2);
    sViewsWithIds.put(R.id.tv_service_zzmc, 3);
    sViewsWithIds.put(R.id.tv_service_fwms, 4);
    sViewsWithIds.put(R.id.v_line, 5);
    sViewsWithIds.put(R.id.tv_service_fwsc, 6);
  }

  @NonNull public final ShapedImageView ivImgmain;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending from the start; the
   * constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  @Nullable private SuccessInfoBean507.ResultBean.ProductListBean mItem;

  @NonNull public final LinearLayout llServiceXq;

  @NonNull public final LinearLayout llSyzz;

  @NonNull public final TextView tvServiceFwms;

  @NonNull public final TextView tvServiceFwsc;

  @NonNull public final TextView tvServiceZzmc;

  @NonNull public final View vLine;

  public ProductDatebing(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 7 is the root plus the six IDs in sViewsWithIds; an ID missing from the inflated
    // layout leaves its slot null, and the matching field is then null.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.ivImgmain = (ShapedImageView) bindings[1];
    this.llServiceXq = (LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has read it.
    this.llServiceXq.setTag(null);
    this.llSyzz = (LinearLayout) bindings[2];
    this.tvServiceFwms = (TextView) bindings[4];
    this.tvServiceFwsc = (TextView) bindings[6];
    this.tvServiceZzmc = (TextView) bindings[3];
    this.vLine = (View) bindings[5];
    // Attaches this binding to the root view so DataBindingUtil can find it from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set, and hasPendingBindings stays true until executeBindings resets the
      // flags to 0.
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

    // Only BR.item is accepted; any other ID returns false and leaves mItem as it was, while a
    // non-null value of another type fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem(
          (com.evvezo.massage.client.bean.SuccessInfoBean507.ResultBean.ProductListBean) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setItem(
      @Nullable com.evvezo.massage.client.bean.SuccessInfoBean507.ResultBean.ProductListBean Item) {
    // Stores the reference only; mDirtyFlags is not changed and no rebind is requested.
    this.mItem = Item;
  }

  @Nullable
  public com.evvezo.massage.client.bean.SuccessInfoBean507.ResultBean.ProductListBean getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the same lock as invalidateAll means a concurrent invalidation
    // either lands in this copy or leaves the flags set for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  @NonNull
  public static ProductDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductDatebing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ProductDatebing)DataBindingUtil.<ProductDatebing>inflate(inflater, R.layout.item_service_xq, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ProductDatebing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductDatebing inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_service_xq, null, false), bindingComponent);
  }
  @NonNull
  public static ProductDatebing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProductDatebing bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calling equals on the literal means a null tag fails the check rather than throwing
    // NullPointerException; a null tag, or a view inflated from any other layout, ends in this
    // RuntimeException.
    if (!"layout/item_service_xq_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ProductDatebing(bindingComponent, view);
  }
}
