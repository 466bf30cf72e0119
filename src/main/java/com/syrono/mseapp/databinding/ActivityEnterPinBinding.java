/*
 * Declares the abstract data-binding holder for activity_enter_pin, with a single navContainer
 * fragment host. The inflate overloads that take no component use DataBindingUtil's default one
 * and delegate to inflateInternal with this layout's id. bind casts the result of
 * ViewDataBinding.bind to this type.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syrono.mseapp.R;

public abstract class ActivityEnterPinBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navContainer;

  protected ActivityEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainer = navContainer;
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through unchanged with the caller's component.
    return ViewDataBinding.<ActivityEnterPinBinding>inflateInternal(inflater, R.layout.activity_enter_pin, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityEnterPinBinding>inflateInternal(inflater, R.layout.activity_enter_pin, null, false, component);
  }

  public static ActivityEnterPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view is expected to come from.
    return (ActivityEnterPinBinding)bind(component, view, R.layout.activity_enter_pin);
  }
}
