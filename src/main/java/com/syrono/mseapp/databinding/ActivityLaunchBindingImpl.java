/*
 * Binds the launch layout, which has no variables of its own. It maps the root container, three
 * image views and the included spinner binding into slots, and forwards every invalidation,
 * pending check, lifecycle owner and execution pass to the spinner binding. mDirtyFlags starts
 * fully set, the constructor narrows it to the rebind-all flag, and executeBindings consumes it.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrono.mseapp.R;

/**
 * Binding for activity_launch with no variables. The spinner include hangs off the root.
 */
public class ActivityLaunchBindingImpl extends ActivityLaunchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root container, 1 the spinner include, and 2 to 4 the views with ids
    // below; the include is registered under slot 0 because it sits directly in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"layout_loading_spinner"},
        new int[] {1},
        new int[] {R.layout.layout_loading_spinner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splash_bg_shapes, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.founders_names, 4);
  }

  public ActivityLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the spinner binding as field 0; the casts take slots 4, 0, 3, 1
    // and 2 in the order the base constructor takes its views.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.launchActivityContainer.setTag(null);
    setContainedBinding(this.progressBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBar((com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 stands for a change to the whole included binding and marks flag 0x1; any other
   * field id is ignored.
   */
  private boolean onChangeProgressBar(com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding ProgressBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared under the lock, so a change arriving during the pass sets them
      // afresh for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(progressBar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): progressBar
    flag 1 (0x2L): null
  flag mapping end*/
}
