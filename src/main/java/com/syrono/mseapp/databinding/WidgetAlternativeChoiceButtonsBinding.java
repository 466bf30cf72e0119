/*
 * Typed entry point for the widget_alternative_choice_buttons layout, a pair of buttons driven by
 * one bindable AlternativeChoiceButtonsInteractor. The subclass implements setInteractor, and
 * getInteractor returns the last value stored. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated, using
 * DataBindingUtil's default component when none is given.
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
import com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor;

public abstract class WidgetAlternativeChoiceButtonsBinding extends ViewDataBinding {
  @Bindable
  protected AlternativeChoiceButtonsInteractor mInteractor;

  protected WidgetAlternativeChoiceButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the interactor, marks it dirty and schedules a rebind that refreshes both
   * labels.
   */
  public abstract void setInteractor(@Nullable AlternativeChoiceButtonsInteractor interactor);

  @Nullable
  public AlternativeChoiceButtonsInteractor getInteractor() {
    // Returns the stored interactor, which is also the one read when a button is clicked.
    return mInteractor;
  }

  @NonNull
  public static WidgetAlternativeChoiceButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAlternativeChoiceButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<WidgetAlternativeChoiceButtonsBinding>inflateInternal(inflater, R.layout.widget_alternative_choice_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAlternativeChoiceButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAlternativeChoiceButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<WidgetAlternativeChoiceButtonsBinding>inflateInternal(inflater, R.layout.widget_alternative_choice_buttons, null, false, component);
  }

  public static WidgetAlternativeChoiceButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAlternativeChoiceButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (WidgetAlternativeChoiceButtonsBinding)bind(component, view, R.layout.widget_alternative_choice_buttons);
  }
}
