/*
 * Base type for the open banking screen's data binding, holding only the navigation container. Its
 * inflate and bind entry points resolve the concrete binding through ViewDataBinding. It declares
 * no variables, so callers only inflate or bind and then use the container.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syrono.mseapp.R;

/**
 * Data binding base for activity_open_banking, exposing the open banking navigation container.
 */
public abstract class ActivityOpenBankingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView openBankingNavContainer;

  protected ActivityOpenBankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView openBankingNavContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBankingNavContainer = openBankingNavContainer;
  }

  @NonNull
  public static ActivityOpenBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the app-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_open_banking and returns the binding registered for that
    // layout.
    return ViewDataBinding.<ActivityOpenBankingBinding>inflateInternal(inflater, R.layout.activity_open_banking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityOpenBankingBinding>inflateInternal(inflater, R.layout.activity_open_banking, null, false, component);
  }

  public static ActivityOpenBankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenBankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_open_banking, as the cast assumes.
    return (ActivityOpenBankingBinding)bind(component, view, R.layout.activity_open_banking);
  }
}
