/*
 * Declares the bound views and the menu model property of the menu section layout, plus static
 * factories that inflate R.layout.fragment_menu_section or attach to an existing view of it. A
 * concrete subclass maps the views, passes them to the constructor and implements setModel.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.menu.MenuViewModel;

public abstract class FragmentMenuSectionBinding extends ViewDataBinding {
  /**
   * A binding object for the header layout rather than a plain view, so it carries its own
   * bindings.
   */
  @NonNull
  public final LayoutMenuSectionHeaderBinding menuSectionHeader;

  @NonNull
  public final EpoxyRecyclerView menuSectionItemsList;

  @NonNull
  public final ConstraintLayout menuSectionLayout;

  /**
   * Read back by getModel; it stays null until the subclass's setModel stores a value.
   */
  @Bindable
  protected MenuViewModel mModel;

  /**
   * Stores the mapped views. _localFieldCount goes to the base class as the number of observed
   * fields.
   */
  protected FragmentMenuSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMenuSectionHeaderBinding menuSectionHeader,
      EpoxyRecyclerView menuSectionItemsList, ConstraintLayout menuSectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuSectionHeader = menuSectionHeader;
    this.menuSectionItemsList = menuSectionItemsList;
    this.menuSectionLayout = menuSectionLayout;
  }

  public abstract void setModel(@Nullable MenuViewModel model);

  @Nullable
  public MenuViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSectionBinding>inflateInternal(inflater, R.layout.fragment_menu_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached.
    return ViewDataBinding.<FragmentMenuSectionBinding>inflateInternal(inflater, R.layout.fragment_menu_section, null, false, component);
  }

  public static FragmentMenuSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_menu_section.
    return (FragmentMenuSectionBinding)bind(component, view, R.layout.fragment_menu_section);
  }
}
