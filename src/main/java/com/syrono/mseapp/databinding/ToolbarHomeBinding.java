/*
 * Binding base for the toolbar_home layout. It exposes the search button, the Toolbar, its
 * ConstraintLayout container and a nested logo binding as public final fields. It holds a nullable
 * SearchSharedViewModel variable whose setter is abstract and left to the concrete class. The
 * static inflate and bind overloads pass R.layout.toolbar_home to ViewDataBinding helpers, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent(). Other layouts embed this binding; for
 * example, the tab layout binding holds one as toolbarBox.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.search.SearchSharedViewModel;

public abstract class ToolbarHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * This is a nested binding for the logo layout rather than a view, so the logo's views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutLogoBinding toolbarLogo;

  /**
   * Nullable. It is read back by getViewModel exactly as the last setViewModel call stored it.
   */
  @Bindable
  protected SearchSharedViewModel mViewModel;

  protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSearch, Toolbar toolbar, ConstraintLayout toolbarContainer,
      LayoutLogoBinding toolbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLogo = toolbarLogo;
  }

  public abstract void setViewModel(@Nullable SearchSharedViewModel viewModel);

  @Nullable
  public SearchSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_home and returns its binding. With attachToRoot false, root only provides
    // layout params.
    return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no container layout params.
    return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
  }

  public static ToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toolbar_home layout for the cast to hold.
    return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
  }
}
