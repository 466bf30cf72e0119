/*
 * Declares the tools screen binding: an included content layout wrapped as a nested binding, the
 * root FrameLayout, and a bindable ToolbarDisplayViewModel variable. The static inflate and bind
 * helpers take the default component from DataBindingUtil and resolve fragment_home_tools through
 * the data binding base class. Storing the model is left to a concrete subclass through the
 * abstract setToolbarModel, while the getter only reads the protected field.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel;

/**
 * A abstract class respresenting entry from a data binding layout
 * resource file.
 */
 public abstract class FragmentHomeToolsBinding extends ViewDataBinding {

  /**
   * Nested binding for the included content layout, reached through this object rather than as a
   * plain view.
   */
  @NonNull
  public final LayoutHomeToolsContentBinding contentBox;

  @NonNull
  public final FrameLayout mseHomeToolsFragment;

  @Bindable
  protected ToolbarDisplayViewModel mToolbarModel;

  /**
   * The observable field count comes from the subclass, and the included content binding is passed
   * in already built.
   */
  protected FragmentHomeToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeToolsContentBinding contentBox, FrameLayout mseHomeToolsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBox = contentBox;
    this.mseHomeToolsFragment = mseHomeToolsFragment;
  }

  /**
   * Each concrete binding supplies this method; the annotation allows null.
   */
  public abstract void setToolbarModel(@Nullable ToolbarDisplayViewModel toolbarModel);

  @Nullable
  public ToolbarDisplayViewModel getToolbarModel() {
    return mToolbarModel;
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and narrows the result to this class through
    // the type argument.
    return ViewDataBinding.<FragmentHomeToolsBinding>inflateInternal(inflater, R.layout.fragment_home_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root has no parent when it is returned.
    return ViewDataBinding.<FragmentHomeToolsBinding>inflateInternal(inflater, R.layout.fragment_home_tools, null, false, component);
  }

  @NonNull
  public static FragmentHomeToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the cast narrows it.
    return (FragmentHomeToolsBinding)bind(component, view, R.layout.fragment_home_tools);
  }
}
