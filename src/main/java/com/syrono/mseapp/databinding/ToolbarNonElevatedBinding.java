/*
 * Declares final references to the close button, the included back-button layout, the container,
 * the title text and the skip text of the toolbar_non_elevated layout, plus a bindable
 * ToolbarDisplayViewModel slot. setModel is left to the concrete binding, and getModel returns
 * whatever that binding stored. All static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * use DataBindingUtil's default one.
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

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel;

public abstract class ToolbarNonElevatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LayoutButtonBackBinding buttonBackBox;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarHomeToolsTitle;

  @NonNull
  public final TextView toolbarSkip;

  /**
   * Filled by the concrete setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected ToolbarDisplayViewModel mModel;

  /**
   * _localFieldCount passes the number of observed fields to the base class; each view argument is
   * stored once in its final field.
   */
  protected ToolbarNonElevatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, LayoutButtonBackBinding buttonBackBox, ConstraintLayout toolbar,
      TextView toolbarHomeToolsTitle, TextView toolbarSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.buttonBackBox = buttonBackBox;
    this.toolbar = toolbar;
    this.toolbarHomeToolsTitle = toolbarHomeToolsTitle;
    this.toolbarSkip = toolbarSkip;
  }

  public abstract void setModel(@Nullable ToolbarDisplayViewModel model);

  @Nullable
  public ToolbarDisplayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarNonElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root, which may be null, only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNonElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarNonElevatedBinding>inflateInternal(inflater, R.layout.toolbar_non_elevated, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNonElevatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNonElevatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarNonElevatedBinding>inflateInternal(inflater, R.layout.toolbar_non_elevated, null, false, component);
  }

  @NonNull
  public static ToolbarNonElevatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNonElevatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for this view before the cast.
    return (ToolbarNonElevatedBinding)bind(component, view, R.layout.toolbar_non_elevated);
  }
}
