/*
 * Declares the chainable setters for a no-payments message row: ids, layout, the four lifecycle
 * listeners, the message text and span size. RpNoPaymentsMessageBindingModel_ implements it and
 * narrows every return type to itself.
 */
package com.syrono.mseapp;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RpNoPaymentsMessageBindingModelBuilder {
  /**
   * The id overloads all identify the row for the controller's diffing; two rows in one build
   * should not share an id.
   */
  RpNoPaymentsMessageBindingModelBuilder id(long id);

  RpNoPaymentsMessageBindingModelBuilder id(long id1, long id2);

  RpNoPaymentsMessageBindingModelBuilder id(CharSequence key);

  RpNoPaymentsMessageBindingModelBuilder id(CharSequence key, long id);

  RpNoPaymentsMessageBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  RpNoPaymentsMessageBindingModelBuilder id(Number... ids);

  /**
   * Overrides the default layout, and the replacement must still declare a message variable.
   */
  RpNoPaymentsMessageBindingModelBuilder layout(int layoutRes);

  RpNoPaymentsMessageBindingModelBuilder onBind(
      OnModelBoundListener<RpNoPaymentsMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpNoPaymentsMessageBindingModelBuilder onUnbind(
      OnModelUnboundListener<RpNoPaymentsMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpNoPaymentsMessageBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpNoPaymentsMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpNoPaymentsMessageBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RpNoPaymentsMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The only content setter; null is accepted and shown as the layout's message variable.
   */
  RpNoPaymentsMessageBindingModelBuilder message(String message);

  RpNoPaymentsMessageBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
