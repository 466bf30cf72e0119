/*
 * Declares one nullable Boolean, shouldShow, for the tool loading layout, along with static
 * factories that inflate or bind that layout. The setter is abstract. The getter returns the field
 * as last stored, so it can return null even though the implementation treats null as false when
 * it applies the value.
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

public abstract class LayoutEnhancedToolLoadingBinding extends ViewDataBinding {
  /**
   * The value is boxed, so callers may pass null. It is stored unchanged here, and null is only
   * mapped to false when the views are updated.
   */
  @Bindable
  protected Boolean mShouldShow;

  protected LayoutEnhancedToolLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShouldShow(@Nullable Boolean shouldShow);

  @Nullable
  public Boolean getShouldShow() {
    return mShouldShow;
  }

  @NonNull
  public static LayoutEnhancedToolLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnhancedToolLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnhancedToolLoadingBinding>inflateInternal(inflater, R.layout.layout_enhanced_tool_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnhancedToolLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnhancedToolLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<LayoutEnhancedToolLoadingBinding>inflateInternal(inflater, R.layout.layout_enhanced_tool_loading, null, false, component);
  }

  public static LayoutEnhancedToolLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnhancedToolLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutEnhancedToolLoadingBinding)bind(component, view, R.layout.layout_enhanced_tool_loading);
  }
}
