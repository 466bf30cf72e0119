/*
 * Declares the binding type for the menu section header: one bindable MenuViewModel and no view
 * handles. It also provides the static methods that inflate or bind that layout. setModel is
 * abstract, so a concrete subclass stores the model, marks it dirty and rebinds; getModel just
 * returns the stored field.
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
import com.syrono.mseapp.features.menu.MenuViewModel;

public abstract class LayoutMenuSectionHeaderBinding extends ViewDataBinding {
  /**
   * Holds whatever setModel last stored, possibly null. Nothing here reads it apart from getModel.
   */
  @Bindable
  protected MenuViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected LayoutMenuSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MenuViewModel model);

  @Nullable
  public MenuViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutMenuSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuSectionHeaderBinding>inflateInternal(inflater, R.layout.layout_menu_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view.
    return ViewDataBinding.<LayoutMenuSectionHeaderBinding>inflateInternal(inflater, R.layout.layout_menu_section_header, null, false, component);
  }

  public static LayoutMenuSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (LayoutMenuSectionHeaderBinding)bind(component, view, R.layout.layout_menu_section_header);
  }
}
