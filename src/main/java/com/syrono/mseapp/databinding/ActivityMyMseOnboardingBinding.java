/*
 * Base type for the onboarding screen's data binding. It holds the onboarding navigation
 * container, the toolbar include's binding and the toolbar model variable. Its inflate and bind
 * entry points resolve the concrete binding through ViewDataBinding. Setting the model is left to
 * the subclass, which also decides when bindings rerun.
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
import androidx.fragment.app.FragmentContainerView;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.mymse.onboarding.OnboardingToolbarViewModel;

/**
 * Data binding base for activity_my_mse_onboarding: the onboarding toolbar include and the
 * navigation container of the onboarding steps.
 */
public abstract class ActivityMyMseOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView onboardingNavigationContainer;

  @NonNull
  public final ToolbarNonElevatedBinding toolbar;

  /**
   * Stored by the subclass's setter and read back by getToolbarModel; null until set.
   */
  @Bindable
  protected OnboardingToolbarViewModel mToolbarModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityMyMseOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView onboardingNavigationContainer,
      ToolbarNonElevatedBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingNavigationContainer = onboardingNavigationContainer;
    this.toolbar = toolbar;
  }

  public abstract void setToolbarModel(@Nullable OnboardingToolbarViewModel toolbarModel);

  @Nullable
  public OnboardingToolbarViewModel getToolbarModel() {
    return mToolbarModel;
  }

  @NonNull
  public static ActivityMyMseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the app-wide default component, which is null unless one
    // was installed with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMseOnboardingBinding>inflateInternal(inflater, R.layout.activity_my_mse_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMseOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMseOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the XML have no parent to produce layout
    // params for, so they are dropped.
    return ViewDataBinding.<ActivityMyMseOnboardingBinding>inflateInternal(inflater, R.layout.activity_my_mse_onboarding, null, false, component);
  }

  public static ActivityMyMseOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMseOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast holds only for
    // that layout's views.
    return (ActivityMyMseOnboardingBinding)bind(component, view, R.layout.activity_my_mse_onboarding);
  }
}
