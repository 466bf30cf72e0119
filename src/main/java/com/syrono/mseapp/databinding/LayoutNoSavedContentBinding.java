/*
 * Gives typed entry points for the layout_no_saved_content layout: the inflate overloads build a
 * new bound view tree, and bind wraps a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its component-taking twin.
 * Both paths then reach ViewDataBinding.inflateInternal or bind with the same layout id. The class
 * declares no views and no variables, so the object returned holds only the root.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutNoSavedContentBinding extends ViewDataBinding {
  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  protected LayoutNoSavedContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoSavedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoSavedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoSavedContentBinding>inflateInternal(inflater, R.layout.layout_no_saved_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoSavedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoSavedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout params taken
    // from any parent.
    return ViewDataBinding.<LayoutNoSavedContentBinding>inflateInternal(inflater, R.layout.layout_no_saved_content, null, false, component);
  }

  public static LayoutNoSavedContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoSavedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id maps to this binding type.
    return (LayoutNoSavedContentBinding)bind(component, view, R.layout.layout_no_saved_content);
  }
}
