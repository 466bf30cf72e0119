/*
 * Holds typed references to the views of the news screen layout and provides static factories that
 * produce them. The inflate overloads build the fragment_home_mse_news layout through the data
 * binding base class, and bind attaches to a view that is already inflated. The overloads without
 * a component argument take the default component from DataBindingUtil and pass it to the
 * deprecated overloads, which do the work. A subclass supplies every view reference through the
 * protected constructor, and the final fields cannot be reassigned afterwards.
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
 public abstract class FragmentHomeMseNewsBinding extends ViewDataBinding {

  /**
   * Nested binding for the included full-screen error view, so its contents are reached through
   * that binding rather than as a plain view.
   */
  @NonNull
  public final ViewFullscreenErrorStateBinding errorState;

  /**
   * Nested binding for the included loading view; the concrete binding sets its title and body
   * texts through this reference.
   */
  @NonNull
  public final ViewFullscreenLoadingStateBinding loadingState;

  @NonNull
  public final ConstraintLayout mseNewsContainer;

  @NonNull
  public final SwipeRefreshLayout mseNewsSwipeRefresh;

  @NonNull
  public final WebView mseNewsWebview;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass in this
   * document passes 2, one for each included binding.
   */
  protected FragmentHomeMseNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFullscreenErrorStateBinding errorState, ViewFullscreenLoadingStateBinding loadingState,
      ConstraintLayout mseNewsContainer, SwipeRefreshLayout mseNewsSwipeRefresh,
      WebView mseNewsWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.mseNewsContainer = mseNewsContainer;
    this.mseNewsSwipeRefresh = mseNewsSwipeRefresh;
    this.mseNewsWebview = mseNewsWebview;
  }

  @NonNull
  public static FragmentHomeMseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding tied to it; the type
    // argument narrows that result to this class.
    return ViewDataBinding.<FragmentHomeMseNewsBinding>inflateInternal(inflater, R.layout.fragment_home_mse_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMseNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentHomeMseNewsBinding>inflateInternal(inflater, R.layout.fragment_home_mse_news, null, false, component);
  }

  @NonNull
  public static FragmentHomeMseNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMseNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns a general ViewDataBinding,
    // so the cast narrows it to this type.
    return (FragmentHomeMseNewsBinding)bind(component, view, R.layout.fragment_home_mse_news);
  }
}
