/*
 * Binds activity_settings and forwards toolbarModel into the included toolbar binding. The
 * constructor maps three slots (root, included toolbar and navigation container), makes the
 * toolbar a contained binding and schedules a first full rebind. Setters and the toolbar change
 * callback set bits in mDirtyFlags. executeBindings takes those bits and passes the model to the
 * toolbar when the model changed or a full rebind is due, then always runs the toolbar's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are all carried down
 * to the toolbar so that both bindings stay in step.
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
 * Binding for activity_settings. toolbarModel is passed to the included toolbar as its model.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits under the view in slot 0, the root; it is inflated from toolbar_settings
    // and its binding is stored in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_settings"},
        new int[] {1},
        new int[] {R.layout.toolbar_settings});
    sViewsWithIds = new SparseIntArray();
    // Only the navigation container needs an id lookup, and it takes slot 2 after the root and the
    // include.
    sViewsWithIds.put(R.id.navContainer, 2);
  }

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the toolbar binding, tracked as field 0.
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.syrono.mseapp.databinding.ToolbarSettingsBinding) bindings[1]
        );
    this.settingsActivity.setTag(null);
    // This makes this binding the container of the toolbar binding, so the toolbar is rebound as
    // part of this binding's passes rather than on its own.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit, and it falls inside the 0x6 mask in executeBindings, so the
      // model is pushed again.
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well, so its own views are refreshed when executeBindingsOn
    // runs it.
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
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // all zero.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 89 is the same id that setToolbarModel announces through notifyPropertyChanged; any other id
    // returns false and sets nothing.
    if (89 == variableId) {
      setToolbarModel((com.syrono.mseapp.features.settings.SettingsToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setToolbarModel(@Nullable com.syrono.mseapp.features.settings.SettingsToolbarViewModel ToolbarModel) {
    // The model is stored before its bit is set, so any pass that sees bit 0x2 also reads the new
    // model.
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
    // Passing the owner down keeps the toolbar bound to the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.syrono.mseapp.databinding.ToolbarSettingsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.syrono.mseapp.databinding.ToolbarSettingsBinding Toolbar, int fieldId) {
    // Only fieldId 0 sets the toolbar bit 0x1 and returns true; any other field id is reported as
    // unhandled.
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
    com.syrono.mseapp.features.settings.SettingsToolbarViewModel toolbarModel = mToolbarModel;

    // 0x6 combines the model bit 0x2 and the full-rebind bit 0x4, so a toolbar-only change (0x1)
    // skips this call. For example, right after setToolbarModel dirtyFlags is 0x2, and 0x2 & 0x6 =
    // 0x2, so the model is pushed.
    if ((dirtyFlags & 0x6L) != 0) {

      this.toolbar.setModel(toolbarModel);
    }
    // This runs on every pass, so changes inside the toolbar are applied even when the model did
    // not change.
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
