/*
 * Declares final references to four views of the toolbar_my_mse layout: the settings image, the
 * toolbar, the container and the welcome title. The layout has no model slot. Every static inflate
 * and bind overload ends at ViewDataBinding.inflateInternal or bind with that layout id. The forms
 * without a component argument pass DataBindingUtil's default component.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class ToolbarMyMseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * The concrete binding supplies each view from its bindings array, and the fields are set once
   * here and never reassigned.
   */
  protected ToolbarMyMseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSettings, Toolbar toolbar, ConstraintLayout toolbarContainer,
      TextView welcomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.welcomeTitle = welcomeTitle;
  }

  @NonNull
  public static ToolbarMyMseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with a null root it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMyMseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMyMseBinding>inflateInternal(inflater, R.layout.toolbar_my_mse, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMyMseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMyMseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view without parent layout parameters.
    return ViewDataBinding.<ToolbarMyMseBinding>inflateInternal(inflater, R.layout.toolbar_my_mse, null, false, component);
  }

  @NonNull
  public static ToolbarMyMseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMyMseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ToolbarMyMseBinding)bind(component, view, R.layout.toolbar_my_mse);
  }
}
