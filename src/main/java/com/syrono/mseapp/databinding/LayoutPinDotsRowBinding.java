/*
 * Typed binding for layout_pin_dots_row that exposes the pinDotsContainer LinearLayout and a dots
 * variable holding a List<PinDotState>. The subclass implements setDots: it stores the list and
 * schedules a rebind that maps list entries onto the dot images. getDots returns the last stored
 * list, which may be null. The static inflate and bind methods all go through
 * DataBindingUtil.getDefaultComponent() to reach inflateInternal or bind with
 * R.layout.layout_pin_dots_row.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.pin.state.PinDotState;

import java.util.List;

public abstract class LayoutPinDotsRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pinDotsContainer;

  @Bindable
  protected List<PinDotState> mDots;

  protected LayoutPinDotsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pinDotsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinDotsContainer = pinDotsContainer;
  }

  /**
   * The binding keeps the list but does not observe it. Changes made to the list later appear only
   * after the next binding pass, such as one caused by another setDots or by invalidateAll.
   */
  public abstract void setDots(@Nullable List<PinDotState> dots);

  @Nullable
  public List<PinDotState> getDots() {
    return mDots;
  }

  @NonNull
  public static LayoutPinDotsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPinDotsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPinDotsRowBinding>inflateInternal(inflater, R.layout.layout_pin_dots_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPinDotsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPinDotsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<LayoutPinDotsRowBinding>inflateInternal(inflater, R.layout.layout_pin_dots_row, null, false, component);
  }

  public static LayoutPinDotsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPinDotsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPinDotsRowBinding)bind(component, view, R.layout.layout_pin_dots_row);
  }
}
