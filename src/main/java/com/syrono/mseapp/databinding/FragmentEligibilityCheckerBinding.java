/*
 * Abstract data-binding base for the eligibility checker screen. It holds the layout's views: a
 * WebView, the root ConstraintLayout and three nested bindings for the error state, loading state
 * and toolbar. It also holds the bound view model. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with fragment_eligibility_checker as the layout id.
 * The overloads that are not deprecated only fill in DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel and decides when views refresh.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.tool.eligibility.EligibilityCheckerViewModel;

public abstract class FragmentEligibilityCheckerBinding extends ViewDataBinding {
  @NonNull
  public final WebView eligibilityCheckerWebView;

  @NonNull
  public final ConstraintLayout eligibilityFragment;

  @NonNull
  public final ViewFullscreenErrorStateBinding errorState;

  @NonNull
  public final LayoutEnhancedToolLoadingBinding loadingState;

  @NonNull
  public final ToolbarArticleBinding toolbar;

  @Bindable
  protected EligibilityCheckerViewModel mViewModel;

  protected FragmentEligibilityCheckerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView eligibilityCheckerWebView,
      ConstraintLayout eligibilityFragment, ViewFullscreenErrorStateBinding errorState,
      LayoutEnhancedToolLoadingBinding loadingState, ToolbarArticleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eligibilityCheckerWebView = eligibilityCheckerWebView;
    this.eligibilityFragment = eligibilityFragment;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, sets a dirty flag and requests a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable EligibilityCheckerViewModel viewModel);

  @Nullable
  public EligibilityCheckerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEligibilityCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEligibilityCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal, and the returned binding is typed by
    // this class's generic argument.
    return ViewDataBinding.<FragmentEligibilityCheckerBinding>inflateInternal(inflater, R.layout.fragment_eligibility_checker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEligibilityCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEligibilityCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached and the caller
    // attaches it.
    return ViewDataBinding.<FragmentEligibilityCheckerBinding>inflateInternal(inflater, R.layout.fragment_eligibility_checker, null, false, component);
  }

  public static FragmentEligibilityCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEligibilityCheckerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_eligibility_checker, because
    // bind resolves the binding class from that layout id.
    return (FragmentEligibilityCheckerBinding)bind(component, view, R.layout.fragment_eligibility_checker);
  }
}
