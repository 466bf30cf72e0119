/*
 * Declares the chainable setters a caller may use to configure a tooltip row model: id overloads,
 * a layout override, lifecycle and visibility listeners, and a span-size callback. Each method
 * returns the builder so calls can be chained, and RpTooltipBindingModel_ implements every one by
 * returning itself. There are no content setters, so a tooltip row is described only by its id,
 * layout and listeners.
 */
package com.syrono.mseapp;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Kotlin DSL scope marker that keeps nested builder lambdas from calling an outer builder's
 * methods implicitly.
 */
@EpoxyBuildScope
public interface RpTooltipBindingModelBuilder {
  RpTooltipBindingModelBuilder id(long id);

  RpTooltipBindingModelBuilder id(long id1, long id2);

  RpTooltipBindingModelBuilder id(CharSequence key);

  RpTooltipBindingModelBuilder id(CharSequence key, long id);

  RpTooltipBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  RpTooltipBindingModelBuilder id(Number... ids);

  RpTooltipBindingModelBuilder layout(int layoutRes);

  RpTooltipBindingModelBuilder onBind(
      OnModelBoundListener<RpTooltipBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpTooltipBindingModelBuilder onUnbind(
      OnModelUnboundListener<RpTooltipBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpTooltipBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpTooltipBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpTooltipBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RpTooltipBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpTooltipBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
