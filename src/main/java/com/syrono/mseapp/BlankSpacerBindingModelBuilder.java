/*
 * Declares the chainable setters for BlankSpacerBindingModel_: lifecycle and visibility listeners,
 * id, layout and span size. Each setter returns the builder, so calls can be chained. The
 * interface declares no setters for data values.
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
 * A Builder interface to generate {@link BlankSpacerBindingModel_} models.
 */
@EpoxyBuildScope
public interface BlankSpacerBindingModelBuilder {
  BlankSpacerBindingModelBuilder onBind(
      OnModelBoundListener<BlankSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BlankSpacerBindingModelBuilder onUnbind(
      OnModelUnboundListener<BlankSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BlankSpacerBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlankSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BlankSpacerBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlankSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The id overloads offer different ways to form the model's id from numbers, text or both.
   */
  BlankSpacerBindingModelBuilder id(long id);

  BlankSpacerBindingModelBuilder id(long id1, long id2);

  BlankSpacerBindingModelBuilder id(CharSequence key);

  BlankSpacerBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  BlankSpacerBindingModelBuilder id(CharSequence key, long id);

  BlankSpacerBindingModelBuilder id(Number... ids);

  BlankSpacerBindingModelBuilder layout(int layoutRes);

  /**
   * Lets the model take a span size other than the default when it is shown in a grid.
   */
  BlankSpacerBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
