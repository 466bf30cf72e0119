/*
 * Declares the chained setters that configure the tools-card data-binding Epoxy model. Each setter
 * returns the builder, so calls can be strung together. @EpoxyBuildScope marks the builder as a
 * Kotlin DSL scope, so a nested model block cannot implicitly call the outer builder. The listener
 * generics fix the model and holder types that callbacks receive.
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

@EpoxyBuildScope
public interface TopMoneysavingsToolsCardBindingModelBuilder {
  /**
   * Each id overload reduces its arguments to the model's single long id, which Epoxy uses to
   * match models between builds, so two cards built with the same arguments count as the same
   * item.
   */
  TopMoneysavingsToolsCardBindingModelBuilder id(long id);

  TopMoneysavingsToolsCardBindingModelBuilder id(long id1, long id2);

  TopMoneysavingsToolsCardBindingModelBuilder id(CharSequence key);

  TopMoneysavingsToolsCardBindingModelBuilder id(CharSequence key, long id);

  TopMoneysavingsToolsCardBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  TopMoneysavingsToolsCardBindingModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource the model inflates for this card.
   */
  TopMoneysavingsToolsCardBindingModelBuilder layout(int layoutRes);

  TopMoneysavingsToolsCardBindingModelBuilder onBind(
      OnModelBoundListener<TopMoneysavingsToolsCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TopMoneysavingsToolsCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<TopMoneysavingsToolsCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TopMoneysavingsToolsCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopMoneysavingsToolsCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TopMoneysavingsToolsCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopMoneysavingsToolsCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The plain View.OnClickListener gets only the clicked view; the OnModelClickListener overload
   * below also receives the model and its DataBindingHolder.
   */
  TopMoneysavingsToolsCardBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  TopMoneysavingsToolsCardBindingModelBuilder onClickListener(
      OnModelClickListener<TopMoneysavingsToolsCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  TopMoneysavingsToolsCardBindingModelBuilder data(ToolsCalculatorsData data);

  TopMoneysavingsToolsCardBindingModelBuilder buttonText(String buttonText);

  TopMoneysavingsToolsCardBindingModelBuilder htmlTitle(String htmlTitle);

  /**
   * The callback decides how many grid spans the card takes when the list is laid out as a grid.
   */
  TopMoneysavingsToolsCardBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
