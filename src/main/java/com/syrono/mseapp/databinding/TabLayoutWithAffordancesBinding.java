/*
 * Binds the tab_layout_with_affordances layout. It exposes the tab strip view and the nested
 * home-toolbar binding as public final fields, and holds two int visibility variables that a
 * subclass pushes into views. The static inflate and bind overloads all pass
 * R.layout.tab_layout_with_affordances to ViewDataBinding helpers, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the concrete class can mark
 * dirty bits and schedule a rebind, while the getters only read the stored fields.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.mse.segments.controller.TabLayoutWithAffordances;

public abstract class TabLayoutWithAffordancesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayoutWithAffordances tabLayout;

  @NonNull
  public final ToolbarHomeBinding toolbarBox;

  @Bindable
  protected int mLeftVisibility;

  @Bindable
  protected int mRightVisibility;

  protected TabLayoutWithAffordancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayoutWithAffordances tabLayout, ToolbarHomeBinding toolbarBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarBox = toolbarBox;
  }

  public abstract void setLeftVisibility(int leftVisibility);

  public int getLeftVisibility() {
    return mLeftVisibility;
  }

  public abstract void setRightVisibility(int rightVisibility);

  public int getRightVisibility() {
    return mRightVisibility;
  }

  @NonNull
  public static TabLayoutWithAffordancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Callers that need a custom component go through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLayoutWithAffordancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater still takes layout params
    // from root but does not add the view to it.
    return ViewDataBinding.<TabLayoutWithAffordancesBinding>inflateInternal(inflater, R.layout.tab_layout_with_affordances, root, attachToRoot, component);
  }

  @NonNull
  public static TabLayoutWithAffordancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLayoutWithAffordancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached root view that has no parent layout
    // params.
    return ViewDataBinding.<TabLayoutWithAffordancesBinding>inflateInternal(inflater, R.layout.tab_layout_with_affordances, null, false, component);
  }

  public static TabLayoutWithAffordancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLayoutWithAffordancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tab_layout_with_affordances layout for the cast to
    // this type to hold.
    return (TabLayoutWithAffordancesBinding)bind(component, view, R.layout.tab_layout_with_affordances);
  }
}
