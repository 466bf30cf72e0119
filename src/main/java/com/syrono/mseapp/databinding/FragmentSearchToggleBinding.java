/*
 * Declares the typed data-binding class for the search-toggle layout: two public views plus static
 * factories. Each overload without a component uses DataBindingUtil's default component and
 * delegates to the Object-typed overload. That overload calls ViewDataBinding's inflateInternal or
 * bind with the fragment_search_toggle layout id. The object the framework returns for that layout
 * is cast to this abstract type, so callers see only the two fields.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.core.ui_components.AnimatedIconButton;

public abstract class FragmentSearchToggleBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedIconButton searchToggleIconButton;

  @NonNull
  public final ConstraintLayout searchToggleLayout;

  /**
   * Protected, so instances are created by the framework's concrete binding rather than by
   * callers. _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentSearchToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedIconButton searchToggleIconButton, ConstraintLayout searchToggleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchToggleIconButton = searchToggleIconButton;
    this.searchToggleLayout = searchToggleLayout;
  }

  @NonNull
  public static FragmentSearchToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static FragmentSearchToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchToggleBinding>inflateInternal(inflater, R.layout.fragment_search_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static FragmentSearchToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller is responsible for adding the root
    // to a hierarchy.
    return ViewDataBinding.<FragmentSearchToggleBinding>inflateInternal(inflater, R.layout.fragment_search_toggle, null, false, component);
  }

  @NonNull
  public static FragmentSearchToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentSearchToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind with the layout id returns the framework's binding for this layout, which is cast here
    // to the abstract type.
    return (FragmentSearchToggleBinding)bind(component, view, R.layout.fragment_search_toggle);
  }
}
