/*
 * Declares the two bindable values of the tools start section header, a title string and a
 * background colour, along with the factory methods that inflate or bind its layout. The layout
 * exposes no view fields, so the values reach the views only through the subclass's setters and
 * its bind pass. The getters return whatever the setters last stored.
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

import com.syrono.mseapp.R;

public abstract class EpoxyToolsStartSectionTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mToolsStartSectionTitle;

  /**
   * Holds a colour value, not a resource id; when it is null, the subclass falls back to a
   * transparent colour.
   */
  @Bindable
  protected Integer mToolsStartSectionBackgroundColor;

  /**
   * Takes no view arguments because no view in this layout is exposed by id.
   */
  protected EpoxyToolsStartSectionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setToolsStartSectionTitle(@Nullable String toolsStartSectionTitle);

  @Nullable
  public String getToolsStartSectionTitle() {
    return mToolsStartSectionTitle;
  }

  /**
   * Implementations mark the background for rebind, and the new colour appears when pending
   * bindings run.
   */
  public abstract void setToolsStartSectionBackgroundColor(
      @Nullable Integer toolsStartSectionBackgroundColor);

  @Nullable
  public Integer getToolsStartSectionBackgroundColor() {
    return mToolsStartSectionBackgroundColor;
  }

  /**
   * Passes the default component; when attachToParent is false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static EpoxyToolsStartSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolsStartSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolsStartSectionTitleBinding>inflateInternal(inflater, R.layout.epoxy_tools_start_section_title, parent, attachToParent, component);
  }

  @NonNull
  public static EpoxyToolsStartSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolsStartSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolsStartSectionTitleBinding>inflateInternal(inflater, R.layout.epoxy_tools_start_section_title, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout; the cast in the overload
   * assumes that layout.
   */
  public static EpoxyToolsStartSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyToolsStartSectionTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyToolsStartSectionTitleBinding)bind(component, view, R.layout.epoxy_tools_start_section_title);
  }
}
