/*
 * Declares the bound views and the model property of the home tools start layout, plus static
 * factories that inflate that layout or attach to an existing view of it. Each factory ends in
 * inflateInternal or bind with R.layout.fragment_home_tools_start. The concrete subclass supplies
 * setModel and the binding logic.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.tools.sections.start.ToolsStartViewModel;

public abstract class FragmentHomeToolsStartBinding extends ViewDataBinding {
  @NonNull
  public final ViewFullscreenErrorStateBinding errorView;

  @NonNull
  public final ViewFullscreenLoadingStateBinding loadingState;

  @NonNull
  public final EpoxyRecyclerView toolsStartContent;

  @Bindable
  protected ToolsStartViewModel mModel;

  /**
   * Stores the view references the subclass hands over after it maps the layout. _localFieldCount
   * goes to the base class as the number of observed fields.
   */
  protected FragmentHomeToolsStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFullscreenErrorStateBinding errorView, ViewFullscreenLoadingStateBinding loadingState,
      EpoxyRecyclerView toolsStartContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingState = loadingState;
    this.toolsStartContent = toolsStartContent;
  }

  /**
   * The subclass stores the model in mModel and schedules a rebind, so getModel returns null until
   * a model has been set.
   */
  public abstract void setModel(@Nullable ToolsStartViewModel model);

  @Nullable
  public ToolsStartViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeToolsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeToolsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeToolsStartBinding>inflateInternal(inflater, R.layout.fragment_home_tools_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeToolsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeToolsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<FragmentHomeToolsStartBinding>inflateInternal(inflater, R.layout.fragment_home_tools_start, null, false, component);
  }

  public static FragmentHomeToolsStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeToolsStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_tools_start.
    return (FragmentHomeToolsStartBinding)bind(component, view, R.layout.fragment_home_tools_start);
  }
}
