/*
 * Declares the abstract data-binding holder for activity_home, which exposes four views: the
 * bottom navigation bar, the chatbot highlight ComposeView, its FrameLayout container, and the
 * home navigation fragment host. The constructor sets each view reference once, and the references
 * never change. Each static inflate or bind overload delegates to ViewDataBinding with
 * activity_home's layout id, using DataBindingUtil's default component when none is given.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syrono.mseapp.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ComposeView chatbotHighlight;

  @NonNull
  public final FrameLayout chatbotHighlightContainer;

  @NonNull
  public final FragmentContainerView homeNavigationContainer;

  /**
   * Takes the views in the order bottomNavigation, chatbotHighlight, chatbotHighlightContainer,
   * homeNavigationContainer. Subclasses must pass them in this order, which differs from the slot
   * numbers in ActivityHomeBindingImpl's id map.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ComposeView chatbotHighlight,
      FrameLayout chatbotHighlightContainer, FragmentContainerView homeNavigationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.chatbotHighlight = chatbotHighlight;
    this.chatbotHighlightContainer = chatbotHighlightContainer;
    this.homeNavigationContainer = homeNavigationContainer;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards parent and attachToParent to inflateInternal along with the explicit component.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to ActivityHomeBinding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
