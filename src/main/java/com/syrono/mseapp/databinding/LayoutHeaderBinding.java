/*
 * Declares the typed binding for R.layout.layout_header, which holds a number pad: ten digit
 * buttons, a delete button, a biometrics button and the ConstraintLayout that contains them, plus
 * a bindable PinViewModel. A concrete subclass receives the located views in its constructor,
 * stores the model through setViewModel and wires the click handling. The static inflate and bind
 * methods resolve to ViewDataBinding calls keyed by the layout id. The component-less overloads
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.pin.state.PinViewModel;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
  /**
   * Exposed for callers to configure directly. The subclass in this document gives it no binding
   * expression and no click listener.
   */
  @NonNull
  public final MaterialButton biometrics;

  /**
   * The subclass routes clicks on this button to the model's onDelete.
   */
  @NonNull
  public final MaterialButton deleteLastPinDigit;

  /**
   * These are the digit buttons number0 to number9. The subclass routes each click to onEnterDigit
   * with the matching digit.
   */
  @NonNull
  public final MaterialButton number0;

  @NonNull
  public final MaterialButton number1;

  @NonNull
  public final MaterialButton number2;

  @NonNull
  public final MaterialButton number3;

  @NonNull
  public final MaterialButton number4;

  @NonNull
  public final MaterialButton number5;

  @NonNull
  public final MaterialButton number6;

  @NonNull
  public final MaterialButton number7;

  @NonNull
  public final MaterialButton number8;

  @NonNull
  public final MaterialButton number9;

  /**
   * Container for the pad buttons, and slot 0 of the subclass's mapped view array.
   */
  @NonNull
  public final ConstraintLayout numberPadLayout;

  /**
   * Button clicks are forwarded to this model. It is null until setViewModel is called, and while
   * it is null clicks do nothing.
   */
  @Bindable
  protected PinViewModel mViewModel;

  /**
   * Takes the thirteen views in declaration order. Twelve share the type MaterialButton, so a
   * subclass that passes two of them in swapped order still compiles but wires the wrong button.
   */
  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton biometrics, MaterialButton deleteLastPinDigit, MaterialButton number0,
      MaterialButton number1, MaterialButton number2, MaterialButton number3,
      MaterialButton number4, MaterialButton number5, MaterialButton number6,
      MaterialButton number7, MaterialButton number8, MaterialButton number9,
      ConstraintLayout numberPadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometrics = biometrics;
    this.deleteLastPinDigit = deleteLastPinDigit;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberPadLayout = numberPadLayout;
  }

  /**
   * The subclass implementation stores the model and requests a rebind, but it does not re-attach
   * the click listeners.
   */
  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the pad without a parent, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the header layout instead of creating one.
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
