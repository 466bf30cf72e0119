/*
 * Declares the chainable setters for a banner row model: identity, layout, lifecycle and
 * visibility callbacks, the banner text, click handling and span size. Every method returns the
 * builder, so calls can be chained.
 */
package com.syrono.mseapp;

import android.text.Spannable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope limits Kotlin builder lambdas so methods of an outer builder are not picked up
 * implicitly inside this one.
 */
@EpoxyBuildScope
public interface RpEarlyVersionBannerBindingModelBuilder {

  /**
   * The id overloads let the caller build the row's identity from numbers, strings or a mix of
   * both.
   */
  RpEarlyVersionBannerBindingModelBuilder id(long id);

  RpEarlyVersionBannerBindingModelBuilder id(long id1, long id2);

  RpEarlyVersionBannerBindingModelBuilder id(CharSequence id);

  RpEarlyVersionBannerBindingModelBuilder id(CharSequence id,
      long id2);

  RpEarlyVersionBannerBindingModelBuilder id(CharSequence id,
      CharSequence... idSuffixes);

  RpEarlyVersionBannerBindingModelBuilder id(Number... ids);

  RpEarlyVersionBannerBindingModelBuilder layout(int layoutRes);

  RpEarlyVersionBannerBindingModelBuilder onBind(
      OnModelBoundListener<RpEarlyVersionBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBound);

  RpEarlyVersionBannerBindingModelBuilder onUnbind(
      OnModelUnboundListener<RpEarlyVersionBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnbound);

  RpEarlyVersionBannerBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpEarlyVersionBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChanged);

  RpEarlyVersionBannerBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RpEarlyVersionBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChanged);

  /**
   * Takes a Spannable, so styled text can be passed.
   */
  RpEarlyVersionBannerBindingModelBuilder rpBannerText(Spannable rpBannerText);

  /**
   * The model-aware form also gives the listener the model and holder; the plain form takes a
   * View.OnClickListener.
   */
  RpEarlyVersionBannerBindingModelBuilder onClickListener(
      OnModelClickListener<RpEarlyVersionBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  RpEarlyVersionBannerBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  RpEarlyVersionBannerBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
