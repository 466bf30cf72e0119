/*
 * Declares the chaining setter surface for a title row of the tools-and-calculators list in Epoxy.
 * Each call sets one value and returns the builder, so a row can be configured in one chained
 * expression. The only row-specific value is title; ids, layout, lifecycle listeners and span size
 * are shared row settings.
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
 * Each method returns this builder type, so calls can be chained.
 */
@EpoxyBuildScope
public interface ToolsCalculatorTitleBindingModelBuilder {

  /**
   * The id overloads all set one model id from different key shapes, such as a long, a pair, or
   * text plus numbers.
   */
  ToolsCalculatorTitleBindingModelBuilder id(long id);

  ToolsCalculatorTitleBindingModelBuilder id(long id1, long id2);

  ToolsCalculatorTitleBindingModelBuilder id(CharSequence id);

  ToolsCalculatorTitleBindingModelBuilder id(CharSequence id1, long id2);

  ToolsCalculatorTitleBindingModelBuilder id(CharSequence id, CharSequence... otherIds);

  ToolsCalculatorTitleBindingModelBuilder id(Number... ids);

  ToolsCalculatorTitleBindingModelBuilder layout(int layoutRes);

  /**
   * The lifecycle callbacks receive the title model type and its data binding holder.
   */
  ToolsCalculatorTitleBindingModelBuilder onBind(
      OnModelBoundListener<ToolsCalculatorTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ToolsCalculatorTitleBindingModelBuilder onUnbind(
      OnModelUnboundListener<ToolsCalculatorTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ToolsCalculatorTitleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolsCalculatorTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ToolsCalculatorTitleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolsCalculatorTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * The text shown by the title row.
   */
  ToolsCalculatorTitleBindingModelBuilder title(
      String title);

  /**
   * Lets the title row report its own span size in a grid layout.
   */
  ToolsCalculatorTitleBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
