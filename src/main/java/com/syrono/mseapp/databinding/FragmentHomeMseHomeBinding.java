/*
 * Abstract data-binding base for the MSE home screen. It holds a WebView inside a
 * SwipeRefreshLayout, the root container, and nested bindings for the full-screen loading and
 * error states. The class declares no bindable variable. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with fragment_home_mse_home, and the overloads that
 * are not deprecated substitute DataBindingUtil's default component. The concrete subclass decides
 * what is bound and when.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrono.mseapp.R;

public abstract class FragmentHomeMseHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewFullscreenErrorStateBinding errorState;

  @NonNull
  public final ViewFullscreenLoadingStateBinding loadingState;

  @NonNull
  public final ConstraintLayout mseHomeContainer;

  @NonNull
  public final SwipeRefreshLayout mseHomeSwipeRefresh;

  @NonNull
  public final WebView mseHomeWebview;

  protected FragmentHomeMseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFullscreenErrorStateBinding errorState, ViewFullscreenLoadingStateBinding loadingState,
      ConstraintLayout mseHomeContainer, SwipeRefreshLayout mseHomeSwipeRefresh,
      WebView mseHomeWebview) {
    // The superclass receives the local field count that the subclass uses for its observed nested
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.mseHomeContainer = mseHomeContainer;
    this.mseHomeSwipeRefresh = mseHomeSwipeRefresh;
    this.mseHomeWebview = mseHomeWebview;
  }

  @NonNull
  public static FragmentHomeMseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged, so attaching follows
    // LayoutInflater's rules for a null or non-null parent.
    return ViewDataBinding.<FragmentHomeMseHomeBinding>inflateInternal(inflater, R.layout.fragment_home_mse_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that the caller must add.
    return ViewDataBinding.<FragmentHomeMseHomeBinding>inflateInternal(inflater, R.layout.fragment_home_mse_home, null, false, component);
  }

  public static FragmentHomeMseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_mse_home, because bind resolves
    // the binding class from that layout id.
    return (FragmentHomeMseHomeBinding)bind(component, view, R.layout.fragment_home_mse_home);
  }
}
