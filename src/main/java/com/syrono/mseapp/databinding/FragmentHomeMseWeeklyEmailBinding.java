/*
 * Holds typed references to the views of the weekly email screen layout and provides static
 * factories that produce them. The inflate overloads build fragment_home_mse_weekly_email through
 * the data binding base class, and bind wraps a view that is already inflated. The overloads
 * without a component argument fill in the default component from DataBindingUtil and pass it to
 * the deprecated overloads. A subclass supplies all five view references through the protected
 * constructor, and the final fields cannot be reassigned afterwards.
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

/**
 * A abstract class respresenting entry from a data binding layout
 * resource file.
 */
 public abstract class FragmentHomeMseWeeklyEmailBinding extends ViewDataBinding {

  /**
   * Nested binding for the included full-screen error view, kept as a binding object rather than a
   * plain view.
   */
  @NonNull
  public final ViewFullscreenErrorStateBinding errorState;

  /**
   * Nested binding for the included loading view; the concrete binding sets its title and body
   * through this reference.
   */
  @NonNull
  public final ViewFullscreenLoadingStateBinding loadingState;

  @NonNull
  public final ConstraintLayout weeklyEmailContainer;

  @NonNull
  public final SwipeRefreshLayout weeklyEmailSwipeRefresh;

  @NonNull
  public final WebView weeklyEmailWebview;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass in this
   * document passes 2, one for each included binding.
   */
  protected FragmentHomeMseWeeklyEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFullscreenErrorStateBinding errorState,
      ViewFullscreenLoadingStateBinding loadingState, ConstraintLayout weeklyEmailContainer,
      SwipeRefreshLayout weeklyEmailSwipeRefresh, WebView weeklyEmailWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.weeklyEmailContainer = weeklyEmailContainer;
    this.weeklyEmailSwipeRefresh = weeklyEmailSwipeRefresh;
    this.weeklyEmailWebview = weeklyEmailWebview;
  }

  @NonNull
  public static FragmentHomeMseWeeklyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMseWeeklyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, narrowed to this class
    // by the type argument.
    return ViewDataBinding.<FragmentHomeMseWeeklyEmailBinding>inflateInternal(inflater, R.layout.fragment_home_mse_weekly_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMseWeeklyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMseWeeklyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back without a parent.
    return ViewDataBinding.<FragmentHomeMseWeeklyEmailBinding>inflateInternal(inflater, R.layout.fragment_home_mse_weekly_email, null, false, component);
  }

  @NonNull
  public static FragmentHomeMseWeeklyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMseWeeklyEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (FragmentHomeMseWeeklyEmailBinding)bind(component, view, R.layout.fragment_home_mse_weekly_email);
  }
}
