/*
 * Declares the binding for the epoxy_rp_no_payments_message layout, which exposes no view fields
 * and one bindable message string whose setter a subclass supplies. The inflate overloads inflate
 * the layout through inflateInternal, and bind wraps a view that already holds it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class EpoxyRpNoPaymentsMessageBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setMessage; getMessage returns it even before the view has been
   * rebound.
   */
  @Bindable
  protected String mMessage;

  protected EpoxyRpNoPaymentsMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static EpoxyRpNoPaymentsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EpoxyRpNoPaymentsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyRpNoPaymentsMessageBinding>inflateInternal(inflater, R.layout.epoxy_rp_no_payments_message, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyRpNoPaymentsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EpoxyRpNoPaymentsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<EpoxyRpNoPaymentsMessageBinding>inflateInternal(inflater, R.layout.epoxy_rp_no_payments_message, null, false, component);
  }

  public static EpoxyRpNoPaymentsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EpoxyRpNoPaymentsMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an epoxy_rp_no_payments_message layout.
    return (EpoxyRpNoPaymentsMessageBinding)bind(component, view, R.layout.epoxy_rp_no_payments_message);
  }
}
