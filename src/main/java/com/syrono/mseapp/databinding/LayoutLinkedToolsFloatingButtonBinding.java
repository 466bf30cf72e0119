/*
 * Declares two bindable values for the linked tools floating button layout, a tool name and a
 * click listener, along with static factories that inflate or bind that layout. The setters are
 * abstract, so a subclass decides how each value reaches the views. The getters return the last
 * stored value, which is null until a setter has run.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutLinkedToolsFloatingButtonBinding extends ViewDataBinding {
  /**
   * The name and the listener are separate fields with separate setters, so either one can change
   * without touching the other.
   */
  @Bindable
  protected String mToolName;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks for
   * change callbacks.
   */
  protected LayoutLinkedToolsFloatingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setToolName(@Nullable String toolName);

  @Nullable
  public String getToolName() {
    return mToolName;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutLinkedToolsFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkedToolsFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutLinkedToolsFloatingButtonBinding>inflateInternal(inflater, R.layout.layout_linked_tools_floating_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLinkedToolsFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkedToolsFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<LayoutLinkedToolsFloatingButtonBinding>inflateInternal(inflater, R.layout.layout_linked_tools_floating_button, null, false, component);
  }

  public static LayoutLinkedToolsFloatingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLinkedToolsFloatingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from this same layout id.
    return (LayoutLinkedToolsFloatingButtonBinding)bind(component, view, R.layout.layout_linked_tools_floating_button);
  }
}
