/*
 * Declares the typed binding for R.layout.layout_error_alert. It exposes the message TextView and
 * the header ConstraintLayout as fields, and holds a bindable message string that a concrete
 * subclass pushes into the views. The static inflate and bind methods all resolve to
 * ViewDataBinding calls keyed by that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutErrorAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final ConstraintLayout headerTitle;

  /**
   * Holds the last value given to setMessage. It starts as null, and the getter returns it as is,
   * with no default put in its place.
   */
  @Bindable
  protected String mMessage;

  /**
   * Only a subclass calls this, and it supplies the two views it has already located inside the
   * root. The fields are final, so they never change after this.
   */
  protected LayoutErrorAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessageText, ConstraintLayout headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageText = errorMessageText;
    this.headerTitle = headerTitle;
  }

  /**
   * Left to the subclass, which must also assign mMessage, since getMessage reads only that field.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<LayoutErrorAlertBinding>inflateInternal(inflater, R.layout.layout_error_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result has no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutErrorAlertBinding>inflateInternal(inflater, R.layout.layout_error_alert, null, false, component);
  }

  public static LayoutErrorAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from the error alert layout rather than inflating a
    // new one.
    return (LayoutErrorAlertBinding)bind(component, view, R.layout.layout_error_alert);
  }
}
