/*
 * Builds the concrete holder for activity_eligibility_checker. It maps the inflated tree into an
 * array, takes the root ConstraintLayout from slot 0 and the calculator container from slot 1, and
 * tracks pending work in mDirtyFlags. No variable or field is bound here, so a rebind only clears
 * the dirty flag.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class ActivityEligibilityCheckerBindingImpl extends ActivityEligibilityCheckerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with all bits set. invalidateAll sets it to 0x1, executeBindings resets it to 0,
   * and hasPendingBindings reports true while it is nonzero.
   */
  private long mDirtyFlags = -1;
  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // The view with this id lands in slot 1; mapBindings is asked for 2 slots, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.calculator_nav_container, 1);
  }

  public ActivityEligibilityCheckerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityEligibilityCheckerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so an executeBindings pass runs after
    // construction.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
