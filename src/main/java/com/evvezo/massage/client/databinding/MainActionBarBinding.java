/*
 * Wraps the views of the main_action_bar layout in typed public fields and takes part in the
 * data-binding lifecycle with no bound data. Each factory path ends in the constructor, which maps
 * the tree once, fills the fields and marks the binding dirty. The dirty flag is guarded by the
 * instance lock and is the only state the lifecycle methods share.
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

import com.evvezo.massage.client.R;

public class MainActionBarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_return, 1);
    sViewsWithIds.put(R.id.iv_web_back, 2);
    sViewsWithIds.put(R.id.tv_top_title, 3);
    sViewsWithIds.put(R.id.top_right, 4);
    sViewsWithIds.put(R.id.tv_right_title, 5);
  }
  // views
  @NonNull
  public final ImageView ivTopReturn;
  @NonNull
  public final ImageView ivWebBack;
  @NonNull
  public final RelativeLayout topActionbarLayout;
  @NonNull
  public final ImageView topRight;
  @NonNull
  public final TextView tvRightTitle;
  @NonNull
  public final TextView tvTopTitle;
  // dirty flag
  private long mDirtyFlags = -1L;

  public MainActionBarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.ivTopReturn = (ImageView) bindings[1];
    this.ivWebBack = (ImageView) bindings[2];
    // The root lands in slot 0 and is exposed as topActionbarLayout; its layout tag is cleared
    // once mapping is done.
    this.topActionbarLayout = (RelativeLayout) bindings[0];
    this.topActionbarLayout.setTag(null);
    this.topRight = (ImageView) bindings[4];
    this.tvRightTitle = (TextView) bindings[5];
    this.tvTopTitle = (TextView) bindings[3];
    // Attaches this binding to the root view, so a later lookup of that view's binding returns
    // this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, because the flags start at -1, and after any invalidateAll, until
      // executeBindings resets the flags to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id while storing nothing, because the layout declares no variables.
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
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Supplies the default component. The four-argument form then lets DataBindingUtil inflate
      // into the given parent and returns the result cast to this class.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (MainActionBarBinding)DataBindingUtil.inflate(inflater, com.evvezo.massage.client.R.layout.main_action_bar, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.evvezo.massage.client.R.layout.main_action_bar, null, false), bindingComponent);
  }
  @NonNull
  public static MainActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainActionBarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view not inflated from main_action_bar. A null tag also fails, and the message
    // then ends in "view:null".
    if (!"layout/main_action_bar_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MainActionBarBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
