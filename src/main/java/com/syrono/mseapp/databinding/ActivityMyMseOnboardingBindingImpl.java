/*
 * Binds the onboarding layout. It maps the root, the included toolbar and the navigation container
 * into slots, keeps the toolbar model variable, and passes that model to the toolbar binding
 * whenever the model or everything is dirty. Dirty flags follow the mapping at the end of the
 * class: 0x1 for the toolbar binding, 0x2 for the model and 0x4 for a full rebind.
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
 * Binding for activity_my_mse_onboarding. toolbarModel is passed to the included toolbar as its
 * model.
 */
public class ActivityMyMseOnboardingBindingImpl extends ActivityMyMseOnboardingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  static {
    // Three slots: 0 the root LinearLayout, 1 the toolbar include inside it, 2 the navigation
    // container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_non_elevated"},
        new int[] {1},
        new int[] {R.layout.toolbar_non_elevated});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.onboarding_navigation_container, 2);
  }

  public ActivityMyMseOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMyMseOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (com.syrono.mseapp.databinding.ToolbarNonElevatedBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the rebind-all flag is set; the toolbar is invalidated as well, since it keeps its
      // own flags.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 89 is the same id setToolbarModel reports to notifyPropertyChanged; any other id returns
    // false without storing anything.
    if (89 == variableId) {
      setToolbarModel((com.syrono.mseapp.features.home.mymse.onboarding.OnboardingToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setToolbarModel(@Nullable com.syrono.mseapp.features.home.mymse.onboarding.OnboardingToolbarViewModel ToolbarModel) {
    // The model is stored first, then flag 0x2 is marked under the lock, observers are notified
    // and a rebind is scheduled; executeBindings reads the stored model when it runs.
    this.mToolbarModel = ToolbarModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.syrono.mseapp.databinding.ToolbarNonElevatedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.syrono.mseapp.databinding.ToolbarNonElevatedBinding Toolbar, int fieldId) {
    // Field id 0 means the whole toolbar binding changed, which only sets 0x1 and does not re-pass
    // the model.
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
      mDirtyFlags = 0;
    }
    com.syrono.mseapp.features.home.mymse.onboarding.OnboardingToolbarViewModel toolbarModel = mToolbarModel;

    // 0x6 covers a model change and a full rebind. After setToolbarModel the flags are 0x2 and the
    // model is passed; after only a toolbar change they are 0x1 and it is not.
    if ((dirtyFlags & 0x6L) != 0) {

      this.toolbar.setModel(toolbarModel);
    }
    // The toolbar's own pending bindings run in either case.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): toolbar
    flag 1 (0x2L): toolbarModel
    flag 2 (0x4L): null
  flag mapping end*/
}
