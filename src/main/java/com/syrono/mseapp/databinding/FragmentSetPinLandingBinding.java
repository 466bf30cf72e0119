/*
 * Exposes the views of the set-PIN landing layout together with two bindable view models: one for
 * the landing actions and one for leaving the PIN flow. The setters are abstract so the concrete
 * subclass can mark its own dirty bits when a model changes, while the getters simply return the
 * protected fields. The static inflate and bind overloads resolve to fragment_set_pin_landing and
 * fill in DataBindingUtil's default component when none is given.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.pin.ExitPinFlowViewModel;
import com.syrono.mseapp.features.pin.start.SetPinLandingViewModel;

public abstract class FragmentSetPinLandingBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSetPin;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter. It may be null, in which case getViewModel returns null.
   */
  @Bindable
  protected SetPinLandingViewModel mViewModel;

  /**
   * Its screenState decides which part of the layout the subclass shows, and taps on the close
   * button are forwarded to it.
   */
  @Bindable
  protected ExitPinFlowViewModel mExitViewModel;

  /**
   * The five views are stored unchanged; both model fields stay null until their setters run.
   */
  protected FragmentSetPinLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, MaterialButton btnClose, MaterialButton btnSetPin, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnClose = btnClose;
    this.btnSetPin = btnSetPin;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable SetPinLandingViewModel viewModel);

  @Nullable
  public SetPinLandingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setExitViewModel(@Nullable ExitPinFlowViewModel exitViewModel);

  @Nullable
  public ExitPinFlowViewModel getExitViewModel() {
    return mExitViewModel;
  }

  @NonNull
  public static FragmentSetPinLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPinLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPinLandingBinding>inflateInternal(inflater, R.layout.fragment_set_pin_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPinLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPinLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the tree unattached from any container.
    return ViewDataBinding.<FragmentSetPinLandingBinding>inflateInternal(inflater, R.layout.fragment_set_pin_landing, null, false, component);
  }

  public static FragmentSetPinLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPinLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base bind, which picks the binding class for the view; the
    // result is then cast to this type.
    return (FragmentSetPinLandingBinding)bind(component, view, R.layout.fragment_set_pin_landing);
  }
}
