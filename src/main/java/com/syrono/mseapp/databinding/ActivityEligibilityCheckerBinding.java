/*
 * Declares the abstract data-binding holder for activity_eligibility_checker, which exposes its
 * calculatorNavContainer view. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view lookups and the
 * rebinding logic.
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

public abstract class ActivityEligibilityCheckerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView calculatorNavContainer;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observer tracking from it.
   * calculatorNavContainer must be the view found in the inflated tree.
   */
  protected ActivityEligibilityCheckerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView calculatorNavContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorNavContainer = calculatorNavContainer;
  }

  @NonNull
  public static ActivityEligibilityCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEligibilityCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards parent and attachToParent unchanged, together with the explicit component, to
    // inflateInternal.
    return ViewDataBinding.<ActivityEligibilityCheckerBinding>inflateInternal(inflater, R.layout.activity_eligibility_checker, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEligibilityCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEligibilityCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false, so the returned
    // root is detached and the caller must attach it.
    return ViewDataBinding.<ActivityEligibilityCheckerBinding>inflateInternal(inflater, R.layout.activity_eligibility_checker, null, false, component);
  }

  public static ActivityEligibilityCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEligibilityCheckerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (ActivityEligibilityCheckerBinding)bind(component, view, R.layout.activity_eligibility_checker);
  }
}
