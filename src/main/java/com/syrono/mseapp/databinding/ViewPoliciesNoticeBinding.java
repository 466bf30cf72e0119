/*
 * Typed entry point for the view_policies_notice layout. It exposes one TextView, textBody, for
 * callers to fill in directly, since the layout has no variables. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class ViewPoliciesNoticeBinding extends ViewDataBinding {
  /**
   * The body text view, found by its id during mapping and set once in the constructor.
   */
  @NonNull
  public final TextView textBody;

  /**
   * The subclass passes the mapped TextView here, so the field is final and never reassigned.
   */
  protected ViewPoliciesNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBody = textBody;
  }

  @NonNull
  public static ViewPoliciesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and the attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPoliciesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPoliciesNoticeBinding>inflateInternal(inflater, R.layout.view_policies_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPoliciesNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPoliciesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ViewPoliciesNoticeBinding>inflateInternal(inflater, R.layout.view_policies_notice, null, false, component);
  }

  public static ViewPoliciesNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPoliciesNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (ViewPoliciesNoticeBinding)bind(component, view, R.layout.view_policies_notice);
  }
}
