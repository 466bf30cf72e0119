/*
 * Binding base for the full-screen error state: a LinearLayout that shows an icon, a title, a
 * message and a retry action. It holds five nullable variables (three Strings, a Drawable and an
 * OnClickListener) behind abstract setters and plain getters. The concrete class turns each setter
 * into a dirty bit and a rebind. The static inflate and bind overloads pass
 * R.layout.view_fullscreen_error_state to ViewDataBinding helpers, and the shorter ones supply the
 * default binding component.
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class ViewFullscreenErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fullscreenErrorState;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mActionPrompt;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected OnClickListener mOnRetryTapped;

  protected ViewFullscreenErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fullscreenErrorState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenErrorState = fullscreenErrorState;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setActionPrompt(@Nullable String actionPrompt);

  @Nullable
  public String getActionPrompt() {
    return mActionPrompt;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setOnRetryTapped(@Nullable OnClickListener onRetryTapped);

  @Nullable
  public OnClickListener getOnRetryTapped() {
    return mOnRetryTapped;
  }

  @NonNull
  public static ViewFullscreenErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullscreenErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the error layout and returns its binding. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ViewFullscreenErrorStateBinding>inflateInternal(inflater, R.layout.view_fullscreen_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFullscreenErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFullscreenErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<ViewFullscreenErrorStateBinding>inflateInternal(inflater, R.layout.view_fullscreen_error_state, null, false, component);
  }

  public static ViewFullscreenErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullscreenErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_fullscreen_error_state layout for this cast to
    // hold.
    return (ViewFullscreenErrorStateBinding)bind(component, view, R.layout.view_fullscreen_error_state);
  }
}
