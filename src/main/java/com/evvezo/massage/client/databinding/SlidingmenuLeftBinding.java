/*
 * Binds the views of layout slidingmenu_left to public fields, with no data variable and no
 * expressions. bind checks the root's layout tag, and the constructor pulls six ID-tagged views
 * plus the root out of mapBindings into fields. A synchronized dirty-flag long is set to 0x1 by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which updates no
 * view. setVariable accepts any ID and stores nothing.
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

import com.evvezo.massage.client.R;

public class SlidingmenuLeftBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns the six listed IDs to slots 1 to 6 of the mapped array; slot 0 is the root.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.menuleft_imghead, 1);
    sViewsWithIds.put(R.id.line_oders, 2);
    sViewsWithIds.put(R.id.slidingleft_linear_account, 3);
    sViewsWithIds.put(R.id.layout_invite_friends, 4);
    sViewsWithIds.put(R.id.layout_zxian_kf, 5);
    sViewsWithIds.put(R.id.slidingleft_linear_setting, 6);
  }

  @NonNull public final LinearLayout layoutInviteFriends;

  @NonNull public final LinearLayout layoutZxianKf;

  @NonNull public final LinearLayout lineOders;

  /**
   * Begins as -1 so the binding is pending at once; the constructor's invalidateAll replaces it
   * with 0x1.
   */
  private long mDirtyFlags = -1;

  /**
   * Private and used only to clear its tag; callers reach the root through getRoot.
   */
  @NonNull private final RelativeLayout mboundView0;

  @NonNull public final ImageView menuleftImghead;

  @NonNull public final LinearLayout slidingleftLinearAccount;

  @NonNull public final LinearLayout slidingleftLinearSetting;

  public SlidingmenuLeftBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 7 covers the root and six views; each cast requires the layout to use that view class
    // for that ID, or a ClassCastException is thrown here.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.layoutInviteFriends = (LinearLayout) bindings[4];
    this.layoutZxianKf = (LinearLayout) bindings[5];
    this.lineOders = (LinearLayout) bindings[2];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Removes the layout tag from the root after mapping.
    this.mboundView0.setTag(null);
    this.menuleftImghead = (ImageView) bindings[1];
    this.slidingleftLinearAccount = (LinearLayout) bindings[3];
    this.slidingleftLinearSetting = (LinearLayout) bindings[6];
    // Stores the binding on the root so DataBindingUtil can return it for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Unlike the bindings with an item variable, this uses bit 0x1; any nonzero value makes
      // hasPendingBindings true.
      mDirtyFlags = 0x1L;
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

    // Returns true for every variableId and ignores the value, so callers cannot tell from the
    // result whether the ID exists.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields bound, no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are taken and zeroed under the lock, which ends the pending state that
      // hasPendingBindings reports.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  @NonNull
  public static SlidingmenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets DataBindingUtil.inflate create the binding for
    // slidingmenu_left.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SlidingmenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SlidingmenuLeftBinding)DataBindingUtil.<SlidingmenuLeftBinding>inflate(inflater, R.layout.slidingmenu_left, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SlidingmenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SlidingmenuLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root is detached, and it passes through bind's tag
    // check.
    return bind(inflater.inflate(R.layout.slidingmenu_left, null, false), bindingComponent);
  }
  @NonNull
  public static SlidingmenuLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SlidingmenuLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any tag other than this literal, including null, throws before a binding is constructed.
    if (!"layout/slidingmenu_left_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SlidingmenuLeftBinding(bindingComponent, view);
  }
}
