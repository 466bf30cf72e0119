/*
 * Declares typed references to the title, the container and the two included button layouts of the
 * toolbar_home_tools layout, plus a slot for its ToolbarDisplayViewModel, and leaves setModel to
 * the concrete binding. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * that same layout id. Callers therefore get a binding whose fields already point at the inflated
 * views. The shorter overloads only supply DataBindingUtil's default component before delegating.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel;

public abstract class ToolbarHomeToolsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutButtonBackBinding buttonBackBox;

  @NonNull
  public final LayoutButtonSettingsBinding buttonSettingsBox;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarHomeToolsTitle;

  /**
   * Holds the model last given to setModel. getModel returns it as is, and it stays null until one
   * is set.
   */
  @Bindable
  protected ToolbarDisplayViewModel mModel;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks; it goes
   * straight to the base class, and the view arguments become the final fields.
   */
  protected ToolbarHomeToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutButtonBackBinding buttonBackBox, LayoutButtonSettingsBinding buttonSettingsBox,
      ConstraintLayout toolbar, TextView toolbarHomeToolsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackBox = buttonBackBox;
    this.buttonSettingsBox = buttonSettingsBox;
    this.toolbar = toolbar;
    this.toolbarHomeToolsTitle = toolbarHomeToolsTitle;
  }

  public abstract void setModel(@Nullable ToolbarDisplayViewModel model);

  @Nullable
  public ToolbarDisplayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarHomeToolsBinding>inflateInternal(inflater, R.layout.toolbar_home_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarHomeToolsBinding>inflateInternal(inflater, R.layout.toolbar_home_tools, null, false, component);
  }

  @NonNull
  public static ToolbarHomeToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view before the result is
    // cast to this type.
    return (ToolbarHomeToolsBinding)bind(component, view, R.layout.toolbar_home_tools);
  }
}
