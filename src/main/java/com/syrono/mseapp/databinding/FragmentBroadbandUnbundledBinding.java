/*
 * Declares the views of the broadband-unbundled fragment layout and one bindable view-model
 * variable. It gives static inflate and bind entry points for that layout. The constructor stores
 * the root container, a WebView and three included layout bindings: error state, loading state and
 * toolbar. The view model is stored in a protected field that the subclass's setter fills and the
 * getter returns. The overloads without a component pass DataBindingUtil's default component on to
 * the ones that take one.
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
import com.syrono.mseapp.features.tool.broadbandunbundled.BroadbandUnbundledViewModel;

public abstract class FragmentBroadbandUnbundledBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout broadbandUnbundledFragment;

  @NonNull
  public final WebView broadbandUnbundledWebView;

  /**
   * The error state, loading state and toolbar fields hold the bindings of included layouts rather
   * than plain views, so their own views are reached through these objects.
   */
  @NonNull
  public final ViewFullscreenErrorStateBinding errorState;

  @NonNull
  public final LayoutEnhancedToolLoadingBinding loadingState;

  @NonNull
  public final ToolbarArticleBinding toolbar;

  /**
   * Filled through setBroadbandUnbundledViewModel in the subclass; getBroadbandUnbundledViewModel
   * returns it as stored, even before any binding pass.
   */
  @Bindable
  protected BroadbandUnbundledViewModel mBroadbandUnbundledViewModel;

  /**
   * Arguments are assigned to the fields in parameter order, so the views must be passed in
   * exactly this sequence.
   */
  protected FragmentBroadbandUnbundledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout broadbandUnbundledFragment, WebView broadbandUnbundledWebView,
      ViewFullscreenErrorStateBinding errorState, LayoutEnhancedToolLoadingBinding loadingState,
      ToolbarArticleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadbandUnbundledFragment = broadbandUnbundledFragment;
    this.broadbandUnbundledWebView = broadbandUnbundledWebView;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.toolbar = toolbar;
  }

  public abstract void setBroadbandUnbundledViewModel(
      @Nullable BroadbandUnbundledViewModel broadbandUnbundledViewModel);

  @Nullable
  public BroadbandUnbundledViewModel getBroadbandUnbundledViewModel() {
    return mBroadbandUnbundledViewModel;
  }

  @NonNull
  public static FragmentBroadbandUnbundledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadbandUnbundledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentBroadbandUnbundledBinding>inflateInternal(inflater, R.layout.fragment_broadband_unbundled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBroadbandUnbundledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadbandUnbundledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentBroadbandUnbundledBinding>inflateInternal(inflater, R.layout.fragment_broadband_unbundled, null, false, component);
  }

  public static FragmentBroadbandUnbundledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadbandUnbundledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the layout id tells the
    // library which binding to build.
    return (FragmentBroadbandUnbundledBinding)bind(component, view, R.layout.fragment_broadband_unbundled);
  }
}
