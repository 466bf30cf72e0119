/*
 * Declares the chained setup calls for a completion cell model: id and layout overrides, the four
 * lifecycle and visibility listeners, span size, and the isFirstItem, title and icon values. Every
 * method returns the builder, so calls chain, and each listener type is bound to
 * GoCompleteCellBindingModel_ with a data-binding holder.
 */
package com.syrono.mseapp;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope marks this as a DSL scope, so inside nested Kotlin build blocks only the
 * innermost builder's methods can be called without an explicit receiver.
 */
@EpoxyBuildScope
public interface GoCompleteCellBindingModelBuilder {
  GoCompleteCellBindingModelBuilder id(long id);

  GoCompleteCellBindingModelBuilder id(long id1, long id2);

  GoCompleteCellBindingModelBuilder id(CharSequence key);

  GoCompleteCellBindingModelBuilder id(CharSequence key, long id);

  GoCompleteCellBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  GoCompleteCellBindingModelBuilder id(Number... ids);

  GoCompleteCellBindingModelBuilder layout(int layoutRes);

  GoCompleteCellBindingModelBuilder onBind(
      OnModelBoundListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GoCompleteCellBindingModelBuilder onUnbind(
      OnModelUnboundListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GoCompleteCellBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GoCompleteCellBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Only these three values are declared, so a cell set up through this interface gets no button
   * text or click listener from it.
   */
  GoCompleteCellBindingModelBuilder isFirstItem(Boolean isFirstItem);

  GoCompleteCellBindingModelBuilder title(String title);

  GoCompleteCellBindingModelBuilder icon(Drawable icon);

  GoCompleteCellBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
