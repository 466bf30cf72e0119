/*
 * Declares the chaining setter surface for a tool-calculator card row in an Epoxy list. Each
 * method sets one value or callback on the card model and returns the builder, so calls can be
 * chained in one expression. ToolCalculatorCardBindingModel_ implements it and narrows each return
 * type to itself. The card-specific values are data, buttonText and showTag; the rest are shared
 * row settings such as ids, layout, lifecycle listeners and span size.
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
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData;

/**
 * Every method returns this builder type, so one value can be set per call while chaining.
 */
@EpoxyBuildScope
public interface ToolCalculatorCardBindingModelBuilder {

  /**
   * The id overloads all feed one model id; pick whichever key shape the caller already has, such
   * as a long, a pair, or text plus numbers.
   */
  ToolCalculatorCardBindingModelBuilder id(long id);

  ToolCalculatorCardBindingModelBuilder id(long id1, long id2);

  ToolCalculatorCardBindingModelBuilder id(CharSequence id);

  ToolCalculatorCardBindingModelBuilder id(CharSequence id1, long id2);

  ToolCalculatorCardBindingModelBuilder id(CharSequence id, CharSequence... otherIds);

  ToolCalculatorCardBindingModelBuilder id(Number... ids);

  /**
   * Overrides the card's default layout resource.
   */
  ToolCalculatorCardBindingModelBuilder layout(int layoutRes);

  /**
   * The bind, unbind and visibility callbacks receive the concrete model type and its data binding
   * holder.
   */
  ToolCalculatorCardBindingModelBuilder onBind(
      OnModelBoundListener<ToolCalculatorCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ToolCalculatorCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<ToolCalculatorCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ToolCalculatorCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolCalculatorCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ToolCalculatorCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolCalculatorCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Two click overloads are declared; on the implementing model both write the same listener, so
   * the later call replaces the earlier one.
   */
  ToolCalculatorCardBindingModelBuilder onClickListener(
      OnModelClickListener<ToolCalculatorCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  ToolCalculatorCardBindingModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  ToolCalculatorCardBindingModelBuilder data(
      ToolsCalculatorsData data);

  ToolCalculatorCardBindingModelBuilder buttonText(
      String buttonText);

  /**
   * showTag is a boxed Boolean, so null is accepted alongside true and false.
   */
  ToolCalculatorCardBindingModelBuilder showTag(
      Boolean showTag);

  /**
   * Lets the row report a custom span size in a grid layout.
   */
  ToolCalculatorCardBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
