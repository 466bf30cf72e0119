/*
 * Provides static entry points for a layout that exposes no variables. The class only inflates or
 * binds that layout and returns a binding whose root is the inflated view. Because it declares no
 * bindable state, callers use it only for inflation and the root reference.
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

public abstract class LayoutInBetweenSignInAndUpButtonsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0 because it
   * tracks none.
   */
  protected LayoutInBetweenSignInAndUpButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutInBetweenSignInAndUpButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInBetweenSignInAndUpButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInBetweenSignInAndUpButtonsBinding>inflateInternal(inflater, R.layout.layout_in_between_sign_in_and_up_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInBetweenSignInAndUpButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInBetweenSignInAndUpButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached and gets no
    // parent layout parameters.
    return ViewDataBinding.<LayoutInBetweenSignInAndUpButtonsBinding>inflateInternal(inflater, R.layout.layout_in_between_sign_in_and_up_buttons, null, false, component);
  }

  public static LayoutInBetweenSignInAndUpButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInBetweenSignInAndUpButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (LayoutInBetweenSignInAndUpButtonsBinding)bind(component, view, R.layout.layout_in_between_sign_in_and_up_buttons);
  }
}
