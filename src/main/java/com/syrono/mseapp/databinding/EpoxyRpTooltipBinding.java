/*
 * Declares the binding for the epoxy_rp_tooltip layout, exposing its rpDivider view and its
 * rpTooltip TextView, with no bindable values. The static inflate overloads inflate the layout
 * through inflateInternal, and bind wraps a view that already holds it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class EpoxyRpTooltipBinding extends ViewDataBinding {
  @NonNull
  public final View rpDivider;

  @NonNull
  public final TextView rpTooltip;

  /**
   * rpDivider is typed as a plain View, so only View methods are available on it without a cast.
   */
  protected EpoxyRpTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rpDivider, TextView rpTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rpDivider = rpDivider;
    this.rpTooltip = rpTooltip;
  }

  @NonNull
  public static EpoxyRpTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EpoxyRpTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyRpTooltipBinding>inflateInternal(inflater, R.layout.epoxy_rp_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyRpTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EpoxyRpTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<EpoxyRpTooltipBinding>inflateInternal(inflater, R.layout.epoxy_rp_tooltip, null, false, component);
  }

  public static EpoxyRpTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EpoxyRpTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an epoxy_rp_tooltip layout.
    return (EpoxyRpTooltipBinding)bind(component, view, R.layout.epoxy_rp_tooltip);
  }
}
