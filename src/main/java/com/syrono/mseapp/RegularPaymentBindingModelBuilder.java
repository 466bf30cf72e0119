/*
 * Declares the chainable setters for a data-binding list row that shows a payment title. Every
 * method returns the builder, so settings can be chained in one expression. The listener methods
 * are typed with RegularPaymentBindingModel_ and its data binding holder, so callbacks receive
 * that model and its holder.
 */
package com.syrono.mseapp;

import android.text.SpannableString;
import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for a {@link androidx.databinding.ViewDataBinding ViewDataBinding} model.
 * Constructed using the annotation processor
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface RegularPaymentBindingModelBuilder {

  /**
   * The id overloads offer different ways to build a row's id: from one or two longs, from text
   * keys, or from a key combined with a number.
   */
  RegularPaymentBindingModelBuilder id(long id);

  RegularPaymentBindingModelBuilder id(long id1, long id2);

  RegularPaymentBindingModelBuilder id(CharSequence key);

  RegularPaymentBindingModelBuilder id(CharSequence key, long id);

  RegularPaymentBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RegularPaymentBindingModelBuilder id(Number... ids);

  RegularPaymentBindingModelBuilder layout(int layoutRes);

  RegularPaymentBindingModelBuilder onBind(
      OnModelBoundListener<RegularPaymentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  RegularPaymentBindingModelBuilder onUnbind(
      OnModelUnboundListener<RegularPaymentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  RegularPaymentBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegularPaymentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  RegularPaymentBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RegularPaymentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a SpannableString, so the title can carry styled spans.
   */
  RegularPaymentBindingModelBuilder regularPaymentTitle(SpannableString regularPaymentTitle);

  RegularPaymentBindingModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * This overload's callback receives the model and holder, while the View.OnClickListener
   * overload below gets only the clicked view.
   */
  RegularPaymentBindingModelBuilder onClickListener(
      OnModelClickListener<RegularPaymentBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> clickListener);

  RegularPaymentBindingModelBuilder onClickListener(View.OnClickListener clickListener);
}
