/*
 * Declares the chained setters through which Epoxy build code configures a card model with
 * EpoxyMseCardData and an EpoxyMseCardInteractor. Every method returns the builder, so calls can
 * be chained in one expression, and the four callback setters are typed on MseCardBindingModel_
 * and its data-binding holder.
 */
package com.syrono.mseapp;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrono.mseapp.utils.ui.cards.EpoxyMseCardData;
import com.syrono.mseapp.utils.ui.cards.EpoxyMseCardInteractor;

@EpoxyBuildScope
public interface MseCardBindingModelBuilder {

  /**
   * The six id overloads accept a long, two longs, a string, several strings, a string with a
   * long, or any numbers.
   */
  MseCardBindingModelBuilder id(long id);

  MseCardBindingModelBuilder id(long id1, long id2);

  MseCardBindingModelBuilder id(CharSequence key);

  MseCardBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  MseCardBindingModelBuilder id(CharSequence key, long id);

  MseCardBindingModelBuilder id(Number... ids);

  MseCardBindingModelBuilder layout(int layoutRes);

  MseCardBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The data and interactor setters supply the card's content and its action handler.
   */
  MseCardBindingModelBuilder data(EpoxyMseCardData data);

  MseCardBindingModelBuilder interactor(EpoxyMseCardInteractor interactor);

  MseCardBindingModelBuilder onBind(
      OnModelBoundListener<MseCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MseCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<MseCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MseCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MseCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MseCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MseCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
