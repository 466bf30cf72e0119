/*
 * Holds typed references to the views of the search widget layout and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component on to their deprecated siblings. Those
 * siblings call inflateInternal or the base bind with R.layout.fragment_search_widget. The
 * concrete subclass fills the final fields once through the protected constructor, so callers can
 * read them as soon as inflate or bind returns.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;

public abstract class FragmentSearchWidgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton clearSearchEntryButton;

  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final ConstraintLayout searchBoxContainer;

  @NonNull
  public final ConstraintLayout searchGroup;

  @NonNull
  public final EditText searchTextfield;

  @NonNull
  public final MaterialButton searchWidgetSearchButton;

  /**
   * Binding of the included toolbar layout rather than a plain view. Its views are reached through
   * it, and the subclass rebinds it along with this binding.
   */
  @NonNull
  public final ToolbarHomeBinding toolbarBox;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * view arguments are stored unchanged in the final fields.
   */
  protected FragmentSearchWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton clearSearchEntryButton, ConstraintLayout searchBox,
      ConstraintLayout searchBoxContainer, ConstraintLayout searchGroup, EditText searchTextfield,
      MaterialButton searchWidgetSearchButton, ToolbarHomeBinding toolbarBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchEntryButton = clearSearchEntryButton;
    this.searchBox = searchBox;
    this.searchBoxContainer = searchBoxContainer;
    this.searchGroup = searchGroup;
    this.searchTextfield = searchTextfield;
    this.searchWidgetSearchButton = searchWidgetSearchButton;
    this.toolbarBox = toolbarBox;
  }

  @NonNull
  public static FragmentSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchWidgetBinding>inflateInternal(inflater, R.layout.fragment_search_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached from any container
    // until the caller adds it.
    return ViewDataBinding.<FragmentSearchWidgetBinding>inflateInternal(inflater, R.layout.fragment_search_widget, null, false, component);
  }

  public static FragmentSearchWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base bind, which uses it to pick the binding class for the
    // view. The result is then cast to this type.
    return (FragmentSearchWidgetBinding)bind(component, view, R.layout.fragment_search_widget);
  }
}
