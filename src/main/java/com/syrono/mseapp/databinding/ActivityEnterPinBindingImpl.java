/*
 * Builds the concrete holder for activity_enter_pin, whose root is a FrameLayout. mapBindings
 * fills a 2-slot array using sViewsWithIds, with slot 0 holding the root and slot 1 the
 * navContainer view. The constructor hands slot 1 to the superclass, then marks everything dirty.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class ActivityEnterPinBindingImpl extends ActivityEnterPinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;
  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // The id here is navContainer, the same spelling as the field, so slot 1 is filled only if the
    // layout uses exactly this id.
    sViewsWithIds.put(R.id.navContainer, 1);
  }

  public ActivityEnterPinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityEnterPinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    // Requires the layout root to be a FrameLayout; any other root type throws ClassCastException.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Returns false because no observable fields are registered; the super constructor was given a
    // local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
