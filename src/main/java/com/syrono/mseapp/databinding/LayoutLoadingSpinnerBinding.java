/*
 * Exposes the loading spinner layout's only view, a LottieAnimationView, along with static methods
 * that inflate a new copy of the layout or bind an existing view. The layout declares no
 * variables, so callers drive the animation directly through the loadingSpinner field.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syrono.mseapp.R;

public abstract class LayoutLoadingSpinnerBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is always the view from the hierarchy this
   * binding was created for.
   */
  @NonNull
  public final LottieAnimationView loadingSpinner;

  protected LayoutLoadingSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
  }

  @NonNull
  public static LayoutLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingSpinnerBinding>inflateInternal(inflater, R.layout.layout_loading_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<LayoutLoadingSpinnerBinding>inflateInternal(inflater, R.layout.layout_loading_spinner, null, false, component);
  }

  public static LayoutLoadingSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutLoadingSpinnerBinding)bind(component, view, R.layout.layout_loading_spinner);
  }
}
