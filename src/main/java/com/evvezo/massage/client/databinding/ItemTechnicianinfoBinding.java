/*
 * Holds typed references to the views of the item_technicianinfo layout and plugs them into the
 * data-binding lifecycle without binding any data. Callers reach it through the inflate or bind
 * factories, and every path ends in the constructor. The constructor walks the view tree once with
 * mapBindings, casts each slot into a public field and calls invalidateAll. The single dirty flag
 * is shared under the instance lock by invalidateAll, hasPendingBindings and executeBindings, and
 * executeBindings only clears it, so a rebind changes no view.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.view.MyRatingBar;
import com.evvezo.massage.client.view.ShapedImageView;

public class ItemTechnicianinfoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.technician_imgmain, 1);
    sViewsWithIds.put(R.id.store_right, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.technicianitem_textview_choice, 4);
    sViewsWithIds.put(R.id.v_top, 5);
    sViewsWithIds.put(R.id.tv_dengdai_time, 6);
    sViewsWithIds.put(R.id.tv_technician_name, 7);
    sViewsWithIds.put(R.id.tv_technician_tc, 8);
    sViewsWithIds.put(R.id.tv_goodat, 9);
    sViewsWithIds.put(R.id.rb_comment, 10);
    sViewsWithIds.put(R.id.tv_totaltip, 11);
  }
  // views
  @NonNull
  public final com.evvezo.massage.client.view.MyRatingBar rbComment;
  @NonNull
  public final RelativeLayout relContent;
  @NonNull
  public final LinearLayout storeRight;
  @NonNull
  public final ShapedImageView technicianImgmain;
  @NonNull
  public final CheckBox technicianitemTextviewChoice;
  @NonNull
  public final TextView tvDengdaiTime;
  @NonNull
  public final TextView tvGoodat;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvTechnicianName;
  @NonNull
  public final TextView tvTechnicianTc;
  @NonNull
  public final TextView tvTotaltip;
  @NonNull
  public final View vTop;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemTechnicianinfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero tells the base class there are no observable fields to listen to, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    // Each cast must match the widget type in the layout for that slot; a mismatch fails here with
    // a ClassCastException.
    this.rbComment = (com.evvezo.massage.client.view.MyRatingBar) bindings[10];
    this.relContent = (RelativeLayout) bindings[0];
    // Clears the layout tag the root carried once mapBindings has used it.
    this.relContent.setTag(null);
    this.storeRight = (LinearLayout) bindings[2];
    this.technicianImgmain = (ShapedImageView) bindings[1];
    this.technicianitemTextviewChoice = (CheckBox) bindings[4];
    this.tvDengdaiTime = (TextView) bindings[6];
    this.tvGoodat = (TextView) bindings[9];
    this.tvPrice = (TextView) bindings[3];
    this.tvTechnicianName = (TextView) bindings[7];
    this.tvTechnicianTc = (TextView) bindings[8];
    this.tvTotaltip = (TextView) bindings[11];
    this.vTop = (View) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the one flag dirty; requestRebind then schedules executeBindings, which consumes
        // it.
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
        // Reads and clears the flags under the same lock invalidateAll uses. A concurrent
        // invalidate is therefore either consumed here or left set for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemTechnicianinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTechnicianinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ItemTechnicianinfoBinding)DataBindingUtil.inflate(inflater, com.evvezo.massage.client.R.layout.item_technicianinfo, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemTechnicianinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTechnicianinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent, then checks and wraps it through bind.
    return bind(inflater.inflate(com.evvezo.massage.client.R.layout.item_technicianinfo, null, false), bindingComponent);
  }
  @NonNull
  public static ItemTechnicianinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTechnicianinfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Accepts only a root view whose tag names this layout's first configuration; any other tag,
    // including null, throws. For example, a view from main_action_bar produces "view tag isn't
    // correct on view:layout/main_action_bar_0".
    if (!"layout/item_technicianinfo_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemTechnicianinfoBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
