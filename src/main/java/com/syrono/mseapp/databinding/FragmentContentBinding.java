/*
 * Declares typed references to the views of the fragment_content layout: a WebView, a
 * ConstraintLayout container and four included bindings. It also declares the bindable
 * linkedToolName. The setter is abstract and implemented by the subclass, while the getter simply
 * returns the protected field. The static factories inflate or bind fragment_content, using the
 * default component when none is given.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

/**
 * The subclass supplies the views and implements setLinkedToolName, which feeds the
 * floating-button binding.
 */
public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final ViewFullscreenErrorStateBinding errorState;

  @NonNull
  public final ConstraintLayout fragmentContentContainer;

  @NonNull
  public final LayoutLinkedToolsFloatingButtonBinding linkedToolFloatingButton;

  @NonNull
  public final ViewWebLoadingStateBinding loadingState;

  @NonNull
  public final ToolbarArticleBinding toolbar;

  @Bindable
  protected String mLinkedToolName;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, one for each included
   * binding.
   */
  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contentWebview, ViewFullscreenErrorStateBinding errorState,
      ConstraintLayout fragmentContentContainer,
      LayoutLinkedToolsFloatingButtonBinding linkedToolFloatingButton,
      ViewWebLoadingStateBinding loadingState, ToolbarArticleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebview = contentWebview;
    this.errorState = errorState;
    this.fragmentContentContainer = fragmentContentContainer;
    this.linkedToolFloatingButton = linkedToolFloatingButton;
    this.loadingState = loadingState;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies observers and requests a rebind.
   */
  public abstract void setLinkedToolName(@Nullable String linkedToolName);

  @Nullable
  public String getLinkedToolName() {
    return mLinkedToolName;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_content and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false leaves the root view detached for the caller
    // to add.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for fragment_content on this view, and the
    // result is cast to this type.
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
