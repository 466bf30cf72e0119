/*
 * Declares the chained setup calls for a spacer model: the id variants, a layout override, the
 * four lifecycle and visibility listeners and span size, with no data values. Each call returns
 * the builder so calls chain, and every listener type names MediumSpacerBindingModel_ with a
 * data-binding holder.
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
 * EpoxyBuildScope limits nested Kotlin build blocks to calling the innermost builder's methods
 * without a receiver.
 */
@EpoxyBuildScope
public interface MediumSpacerBindingModelBuilder {
  /**
   * The overloads accept numbers, strings or both, and each id must be unique among the models
   * added in one build.
   */
  MediumSpacerBindingModelBuilder id(long id);

  MediumSpacerBindingModelBuilder id(long id1, long id2);

  MediumSpacerBindingModelBuilder id(CharSequence key);

  MediumSpacerBindingModelBuilder id(CharSequence key, long id);

  MediumSpacerBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  MediumSpacerBindingModelBuilder id(Number... ids);

  MediumSpacerBindingModelBuilder layout(int layoutRes);

  MediumSpacerBindingModelBuilder onBind(
      OnModelBoundListener<MediumSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MediumSpacerBindingModelBuilder onUnbind(
      OnModelUnboundListener<MediumSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MediumSpacerBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MediumSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MediumSpacerBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MediumSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The callback receives the total span count, position and item count, so the spacer's width in
   * a grid can be chosen per position.
   */
  MediumSpacerBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
