/*
 * Declares the chainable setters for a transaction row model: id overloads, a layout override,
 * lifecycle and visibility listeners, a span-size callback, and five content values. Each setter
 * returns the builder, so a caller can configure a whole row in one chain. The name, date, amount
 * and origin all arrive as ready-made strings, so any formatting of dates or amounts has to happen
 * before they reach the row.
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
 * Kotlin DSL scope marker that keeps nested builder lambdas from calling an outer builder
 * implicitly.
 */
@EpoxyBuildScope
public interface RpTransactionCellBindingModelBuilder {
  RpTransactionCellBindingModelBuilder id(long id);

  RpTransactionCellBindingModelBuilder id(long id1, long id2);

  RpTransactionCellBindingModelBuilder id(CharSequence key);

  RpTransactionCellBindingModelBuilder id(CharSequence key, long id);

  RpTransactionCellBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  RpTransactionCellBindingModelBuilder id(Number... ids);

  RpTransactionCellBindingModelBuilder layout(int layoutRes);

  RpTransactionCellBindingModelBuilder onBind(
      OnModelBoundListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpTransactionCellBindingModelBuilder onUnbind(
      OnModelUnboundListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpTransactionCellBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpTransactionCellBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpTransactionCellBindingModelBuilder transactionName(String transactionName);

  RpTransactionCellBindingModelBuilder transactionDate(String transactionDate);

  RpTransactionCellBindingModelBuilder transactionAmount(String transactionAmount);

  RpTransactionCellBindingModelBuilder transactionOrigin(String transactionOrigin);

  /**
   * Takes a Boolean wrapper, so null is a third possible value besides true and false.
   */
  RpTransactionCellBindingModelBuilder isLastItem(Boolean isLastItem);

  RpTransactionCellBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
