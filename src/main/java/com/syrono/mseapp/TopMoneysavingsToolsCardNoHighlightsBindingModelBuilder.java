/*
 * Declares chainable setters for a card model of type
 * TopMoneysavingsToolsCardNoHighlightsBindingModel_: ids, layout, a click listener,
 * ToolsCalculatorsData, button text, an HTML title, lifecycle and visibility listeners, and span
 * sizing. Each method returns the builder, so calls can be chained while a model is built inside
 * an EpoxyBuildScope block. The property set matches TopMoneysavingsToolsCardBindingModel_, with
 * only the model type in the listener generics differing.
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
 * Builder for TopMoneysavingsToolsCardNoHighlightsBindingModel_ models to be added to an
 * epoxy controller.
 */
@SuppressWarnings("unused")
@EpoxyBuildScope
public interface TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder {
  /**
   * The id overloads build a model id from a number, several numbers, strings, or a string
   * combined with a number.
   */
  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder id(long id);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder id(Number... ids);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder id(long key, long otherKeys);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder id(CharSequence key);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder id(CharSequence key, long value);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder layout(int layoutResId);

  /**
   * Two click-listener forms: this one receives the typed model and its holder, while the next
   * takes a plain View listener.
   */
  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder onClickListener(
      OnModelClickListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  /**
   * Content setters for the card's data, button label and HTML title.
   */
  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder data(ToolsCalculatorsData data);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder buttonText(String buttonText);

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder htmlTitle(String htmlTitle);

  /**
   * Lifecycle and visibility callbacks are typed to the NoHighlights model and the data-binding
   * holder.
   */
  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder onBind(
      OnModelBoundListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) ;

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder onUnbind(
      OnModelUnboundListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) ;

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) ;

  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) ;

  /**
   * Lets the model choose how many grid spans it occupies.
   */
  TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
