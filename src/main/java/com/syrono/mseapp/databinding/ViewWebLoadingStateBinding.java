/*
 * Typed entry point for the view_web_loading_state layout. It exposes the included spinner as
 * progressBar and one bindable Boolean, shouldShow. The subclass implements setShouldShow, and the
 * getter returns the last value stored. The inflate overloads create the layout through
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

public abstract class ViewWebLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLoadingSpinnerBinding progressBar;

  @Bindable
  protected Boolean mShouldShow;

  protected ViewWebLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoadingSpinnerBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setShouldShow(@Nullable Boolean shouldShow);

  @Nullable
  public Boolean getShouldShow() {
    // Returns exactly what was last set, including null, not the unboxed value used for
    // visibility.
    return mShouldShow;
  }

  @NonNull
  public static ViewWebLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWebLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ViewWebLoadingStateBinding>inflateInternal(inflater, R.layout.view_web_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWebLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWebLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ViewWebLoadingStateBinding>inflateInternal(inflater, R.layout.view_web_loading_state, null, false, component);
  }

  public static ViewWebLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWebLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (ViewWebLoadingStateBinding)bind(component, view, R.layout.view_web_loading_state);
  }
}
