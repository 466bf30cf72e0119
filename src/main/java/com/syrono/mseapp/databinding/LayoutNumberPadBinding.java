/*
 * Typed binding for layout_number_pad that exposes the biometrics button and a PinViewModel
 * variable. Callers inflate or bind through the static methods, then call setViewModel; the
 * subclass stores the model and schedules a rebind. getViewModel returns whatever was stored last,
 * which may be null. The no-component overloads delegate with
 * DataBindingUtil.getDefaultComponent(), so every path reaches inflateInternal or bind with
 * R.layout.layout_number_pad.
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

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.pin.state.PinViewModel;

public abstract class LayoutNumberPadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton biometrics;

  @Bindable
  protected PinViewModel mViewModel;

  protected LayoutNumberPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton biometrics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometrics = biometrics;
  }

  /**
   * Abstract: the subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNumberPadBinding>inflateInternal(inflater, R.layout.layout_number_pad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNumberPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<LayoutNumberPadBinding>inflateInternal(inflater, R.layout.layout_number_pad, null, false, component);
  }

  public static LayoutNumberPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNumberPadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNumberPadBinding)bind(component, view, R.layout.layout_number_pad);
  }
}
