/*
 * Typed entry point for the view_signed_out_entry_options_widget layout, which has no variables
 * and no public view fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fill it in from DataBindingUtil's default component.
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

public abstract class ViewSignedOutEntryOptionsWidgetBinding extends ViewDataBinding {
  protected ViewSignedOutEntryOptionsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSignedOutEntryOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach choice together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignedOutEntryOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ViewSignedOutEntryOptionsWidgetBinding>inflateInternal(inflater, R.layout.view_signed_out_entry_options_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignedOutEntryOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignedOutEntryOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ViewSignedOutEntryOptionsWidgetBinding>inflateInternal(inflater, R.layout.view_signed_out_entry_options_widget, null, false, component);
  }

  public static ViewSignedOutEntryOptionsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSignedOutEntryOptionsWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type.
    return (ViewSignedOutEntryOptionsWidgetBinding)bind(component, view, R.layout.view_signed_out_entry_options_widget);
  }
}
