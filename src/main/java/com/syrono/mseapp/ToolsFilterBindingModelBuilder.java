/*
 * Declares the chainable setters for a filter item model: id overloads, a layout override,
 * lifecycle and visibility listeners, a span-size callback, the filter label, its selected flag
 * and a click handler. Each setter returns the builder for chaining. The click handler comes in
 * two forms: a plain View.OnClickListener, or a listener that also receives the model and holder.
 * In ToolsFilterBindingModel_ both forms land in the same field, so the later call replaces the
 * earlier one.
 */
package com.syrono.mseapp;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Kotlin DSL scope marker for nested builder lambdas.
 */
@EpoxyBuildScope
public interface ToolsFilterBindingModelBuilder {
  ToolsFilterBindingModelBuilder id(long id);

  ToolsFilterBindingModelBuilder id(long id1, long id2);

  ToolsFilterBindingModelBuilder id(CharSequence key);

  ToolsFilterBindingModelBuilder id(CharSequence key, long id);

  ToolsFilterBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ToolsFilterBindingModelBuilder id(Number... ids);

  ToolsFilterBindingModelBuilder layout(int layoutRes);

  ToolsFilterBindingModelBuilder onBind(
      OnModelBoundListener<ToolsFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsFilterBindingModelBuilder onUnbind(
      OnModelUnboundListener<ToolsFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsFilterBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolsFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsFilterBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolsFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsFilterBindingModelBuilder toolsFilter(String toolsFilter);

  /**
   * Takes a Boolean wrapper, so selected may be null as well as true or false.
   */
  ToolsFilterBindingModelBuilder selected(Boolean selected);

  ToolsFilterBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  ToolsFilterBindingModelBuilder onClickListener(
      OnModelClickListener<ToolsFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  ToolsFilterBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
