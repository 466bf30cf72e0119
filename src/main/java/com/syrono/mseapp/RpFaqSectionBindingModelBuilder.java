/*
 * Declares the chained setters for configuring an RpFaqSectionBindingModel_: id variants, layout,
 * the four lifecycle listeners, span size and the FAQ list. Each returns the builder so one
 * expression can configure the whole row.
 */
package com.syrono.mseapp;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsFAQSection;

import java.util.List;

@EpoxyBuildScope
public interface RpFaqSectionBindingModelBuilder {
  RpFaqSectionBindingModelBuilder id(long id);

  RpFaqSectionBindingModelBuilder id(long id1, long id2);

  RpFaqSectionBindingModelBuilder id(CharSequence key);

  RpFaqSectionBindingModelBuilder id(CharSequence key, long id);

  RpFaqSectionBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  RpFaqSectionBindingModelBuilder id(Number... ids);

  RpFaqSectionBindingModelBuilder layout(int layoutRes);

  RpFaqSectionBindingModelBuilder onBind(
      OnModelBoundListener<RpFaqSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpFaqSectionBindingModelBuilder onUnbind(
      OnModelUnboundListener<RpFaqSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpFaqSectionBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpFaqSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpFaqSectionBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RpFaqSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Supplies the list of RegularPaymentsFAQSection entries that the section binds; the list
   * reference itself is passed along.
   */
  RpFaqSectionBindingModelBuilder faqs(List<RegularPaymentsFAQSection> faqs);

  RpFaqSectionBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
