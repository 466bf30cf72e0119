/*
 * Declares the chainable setters for a tools start section title list model. They cover identity,
 * layout, the lifecycle and visibility listeners, the section's title text and background colour,
 * and grid span. Each setter returns the builder, so a caller configures the model in one chain
 * before adding it to a controller.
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
 * EpoxyBuildScope marks this interface as a builder scope for Kotlin builder lambdas.
 */
@EpoxyBuildScope
public interface ToolsStartSectionTitleBindingModelBuilder {
  ToolsStartSectionTitleBindingModelBuilder id(long id);

  ToolsStartSectionTitleBindingModelBuilder id(long id1, long id2);

  ToolsStartSectionTitleBindingModelBuilder id(CharSequence key);

  ToolsStartSectionTitleBindingModelBuilder id(CharSequence key, long id);

  ToolsStartSectionTitleBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ToolsStartSectionTitleBindingModelBuilder id(Number... ids);

  ToolsStartSectionTitleBindingModelBuilder layout(int layoutRes);

  ToolsStartSectionTitleBindingModelBuilder onBind(
      OnModelBoundListener<ToolsStartSectionTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsStartSectionTitleBindingModelBuilder onUnbind(
      OnModelUnboundListener<ToolsStartSectionTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsStartSectionTitleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolsStartSectionTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsStartSectionTitleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolsStartSectionTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Both parameters are boxed types, so callers may pass null as well as a value.
   */
  ToolsStartSectionTitleBindingModelBuilder toolsStartSectionTitle(String toolsStartSectionTitle);

  ToolsStartSectionTitleBindingModelBuilder toolsStartSectionBackgroundColor(Integer toolsStartSectionBackgroundColor);

  ToolsStartSectionTitleBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
