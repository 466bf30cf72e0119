/*
 * Builds the concrete holder for activity_home. mapBindings fills a 5-slot array from
 * sViewsWithIds, and the constructor reorders the slots into the superclass's parameter order. The
 * root ConstraintLayout is kept as mboundView0. Dirty state lives in mDirtyFlags, and
 * executeBindings clears it without touching any view.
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

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;
  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_navigation_container, 1);
    sViewsWithIds.put(R.id.bottom_navigation, 2);
    sViewsWithIds.put(R.id.chatbot_highlight_container, 3);
    sViewsWithIds.put(R.id.chatbot_highlight, 4);
  }

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 5 slots: one for the root plus one for each of the four ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots reach parameters by id, not by position: bottomNavigation gets slot 2,
    // chatbotHighlight slot 4, chatbotHighlightContainer slot 3 and homeNavigationContainer slot
    // 1, while slot 0 stays the root.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view before invalidateAll requests the first rebind.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
