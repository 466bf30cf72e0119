/*
 * Declares the chained setters for configuring a MenuItemBindingModel_: id variants, layout, four
 * lifecycle listeners, span size, and the row's data. Every method returns the builder so a whole
 * row can be set in one expression.
 */
package com.syrono.mseapp;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrono.mseapp.features.menu.items.MenuItemListener;
import com.syrono.mseapp.features.menu.items.MenuItemViewState;

@EpoxyBuildScope
public interface MenuItemBindingModelBuilder {
  MenuItemBindingModelBuilder id(long id);

  MenuItemBindingModelBuilder id(long id1, long id2);

  MenuItemBindingModelBuilder id(CharSequence key);

  MenuItemBindingModelBuilder id(CharSequence key, long id);

  MenuItemBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  MenuItemBindingModelBuilder id(Number... ids);

  MenuItemBindingModelBuilder layout(int layoutRes);

  MenuItemBindingModelBuilder onBind(
      OnModelBoundListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MenuItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MenuItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MenuItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Supplies the view state the row's layout binds to.
   */
  MenuItemBindingModelBuilder menuItem(MenuItemViewState menuItem);

  /**
   * Receives the row's interaction callbacks as a MenuItemListener.
   */
  MenuItemBindingModelBuilder listener(MenuItemListener listener);

  /**
   * Takes a boxed Boolean, so null is possible besides true and false.
   */
  MenuItemBindingModelBuilder isLast(Boolean isLast);

  MenuItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
