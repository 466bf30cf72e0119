/*
 * Base type for the activity_tool binding, exposing the tool navigation container and static
 * inflate and bind entry points. Each entry point ends in the library's inflateInternal or bind
 * call with R.layout.activity_tool, which yields the concrete binding for that layout. Overloads
 * without a component argument use DataBindingUtil's default component.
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
 * Data binding base for activity_tool, exposing the tool navigation container.
 */
public abstract class ActivityToolBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView toolNavContainer;

  /**
   * The subclass supplies the container taken from its mapped views; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected ActivityToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView toolNavContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolNavContainer = toolNavContainer;
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root goes to the layout inflater as the source of layout parameters and, when attachToRoot
    // is true, as the parent of the inflated layout.
    return ViewDataBinding.<ActivityToolBinding>inflateInternal(inflater, R.layout.activity_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller receives a detached root that it must add to a
    // parent itself.
    return ViewDataBinding.<ActivityToolBinding>inflateInternal(inflater, R.layout.activity_tool, null, false, component);
  }

  public static ActivityToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_tool, the layout id passed
    // to bind.
    return (ActivityToolBinding)bind(component, view, R.layout.activity_tool);
  }
}
