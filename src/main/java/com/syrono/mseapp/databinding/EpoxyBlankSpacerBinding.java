/*
 * Wraps the epoxy_blank_spacer layout in a data binding that has no variables and exposes only its
 * root view. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * that one layout id. The shorter forms fill in DataBindingUtil's default component before
 * delegating.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

abstract public class EpoxyBlankSpacerBinding extends ViewDataBinding {
  /**
   * Hands the local field count straight to ViewDataBinding; the spacer implementation passes zero
   * because it observes nothing.
   */
  protected EpoxyBlankSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EpoxyBlankSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the instance is still built by inflateInternal, here
    // with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyBlankSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyBlankSpacerBinding>inflateInternal(inflater, R.layout.epoxy_blank_spacer, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyBlankSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyBlankSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<EpoxyBlankSpacerBinding>inflateInternal(inflater, R.layout.epoxy_blank_spacer, null, false, component);
  }

  public static EpoxyBlankSpacerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyBlankSpacerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding for the given layout id, so the result is
    // cast back to this type.
    return (EpoxyBlankSpacerBinding)bind(component, view, R.layout.epoxy_blank_spacer);
  }
}
