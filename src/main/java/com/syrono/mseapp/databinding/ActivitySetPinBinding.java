/*
 * Base type for the activity_set_pin binding, holding the set-PIN navigation container and
 * offering static inflate and bind entry points. Every entry point ends in the library's
 * inflateInternal or bind call with R.layout.activity_set_pin, which produces the concrete binding
 * for that layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
 * Data binding base for activity_set_pin, exposing the set-PIN navigation container.
 */
public abstract class ActivitySetPinBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView setPinNavContainer;

  /**
   * The subclass passes in the container it found among the mapped views; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected ActivitySetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView setPinNavContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setPinNavContainer = setPinNavContainer;
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed on to the layout inflater, which can use it for layout parameters and, when
    // attachToRoot is true, as the parent.
    return ViewDataBinding.<ActivitySetPinBinding>inflateInternal(inflater, R.layout.activity_set_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attaching, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivitySetPinBinding>inflateInternal(inflater, R.layout.activity_set_pin, null, false, component);
  }

  public static ActivitySetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_set_pin, which is the layout
    // id passed to bind.
    return (ActivitySetPinBinding)bind(component, view, R.layout.activity_set_pin);
  }
}
