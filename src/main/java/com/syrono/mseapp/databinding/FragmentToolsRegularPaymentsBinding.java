/*
 * Abstract data-binding base for the regular-payments tools screen. It holds the three included
 * state layouts (consent prompt, error, loading), the Epoxy list and the bindable view model, and
 * leaves setViewModel and the view updates to a subclass. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the fragment_tools_regular_payments layout.
 * The overloads without a component pass DataBindingUtil's default component.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsViewModel;

public abstract class FragmentToolsRegularPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final ViewFullscreenErrorStateBinding consentView;

  @NonNull
  public final ViewFullscreenErrorStateBinding errorView;

  @NonNull
  public final ViewFullscreenLoadingStateBinding loadingState;

  @NonNull
  public final EpoxyRecyclerView rvRegularPayments;

  /**
   * This field is written by the subclass's setViewModel and returned by getViewModel; it stays
   * null until a view model is set.
   */
  @Bindable
  protected RegularPaymentsViewModel mViewModel;

  protected FragmentToolsRegularPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFullscreenErrorStateBinding consentView,
      ViewFullscreenErrorStateBinding errorView, ViewFullscreenLoadingStateBinding loadingState,
      EpoxyRecyclerView rvRegularPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentView = consentView;
    this.errorView = errorView;
    this.loadingState = loadingState;
    this.rvRegularPayments = rvRegularPayments;
  }

  public abstract void setViewModel(@Nullable RegularPaymentsViewModel viewModel);

  @Nullable
  public RegularPaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolsRegularPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsRegularPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it,
    // optionally attached to root.
    return ViewDataBinding.<FragmentToolsRegularPaymentsBinding>inflateInternal(inflater, R.layout.fragment_tools_regular_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsRegularPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsRegularPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsRegularPaymentsBinding>inflateInternal(inflater, R.layout.fragment_tools_regular_payments, null, false, component);
  }

  @NonNull
  public static FragmentToolsRegularPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsRegularPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_tools_regular_payments layout.
    return (FragmentToolsRegularPaymentsBinding)bind(component, view, R.layout.fragment_tools_regular_payments);
  }
}
