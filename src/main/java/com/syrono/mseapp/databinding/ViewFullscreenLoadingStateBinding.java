/*
 * Binding base for the full-screen loading state. It exposes the nested spinner binding and holds
 * two nullable String variables, a title and a body, behind abstract setters. The static inflate
 * and bind overloads pass R.layout.view_fullscreen_loading_state to ViewDataBinding helpers, and
 * the shorter ones supply the default binding component.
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

public abstract class ViewFullscreenLoadingStateBinding extends ViewDataBinding {
  /**
   * A nested binding for the spinner layout rather than the spinner view itself, so the spinner's
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutLoadingSpinnerBinding progressBar;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  protected ViewFullscreenLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoadingSpinnerBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  @NonNull
  public static ViewFullscreenLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullscreenLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return ViewDataBinding.<ViewFullscreenLoadingStateBinding>inflateInternal(inflater, R.layout.view_fullscreen_loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFullscreenLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullscreenLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a detached root view that has no container layout params.
    return ViewDataBinding.<ViewFullscreenLoadingStateBinding>inflateInternal(inflater, R.layout.view_fullscreen_loading_state, null, false, component);
  }

  public static ViewFullscreenLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullscreenLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_fullscreen_loading_state layout for the cast
    // to hold.
    return (ViewFullscreenLoadingStateBinding)bind(component, view, R.layout.view_fullscreen_loading_state);
  }
}
