/*
 * Declares the title row binding: a single TextView handle and a bindable title string, with
 * static factories that inflate epoxy_tools_calculator_title or bind a view already inflated from
 * it. EpoxyToolsCalculatorTitleBindingImpl implements setTitle, which stores the string and
 * schedules a pass that writes it into textView8. getTitle returns the last stored value, which is
 * null until setTitle runs.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class EpoxyToolsCalculatorTitleBinding extends ViewDataBinding {
  /**
   * Shows the title string after each binding pass.
   */
  @NonNull
  public final TextView textView8;

  /**
   * Change this only through setTitle; a direct write sets no dirty bit, so no rebind happens.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  protected EpoxyToolsCalculatorTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView8 = textView8;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The overloads without a component use DataBindingUtil's default one; those that take a
   * component are deprecated.
   */
  @NonNull
  public static EpoxyToolsCalculatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolsCalculatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolsCalculatorTitleBinding>inflateInternal(inflater, R.layout.epoxy_tools_calculator_title, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyToolsCalculatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolsCalculatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolsCalculatorTitleBinding>inflateInternal(inflater, R.layout.epoxy_tools_calculator_title, null, false, component);
  }

  /**
   * Expects a view from epoxy_tools_calculator_title, because the overload below binds against
   * that layout id and casts the result.
   */
  public static EpoxyToolsCalculatorTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyToolsCalculatorTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyToolsCalculatorTitleBinding)bind(component, view, R.layout.epoxy_tools_calculator_title);
  }
}
