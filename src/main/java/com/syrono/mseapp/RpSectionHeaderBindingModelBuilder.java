/*
 * Declares the chainable setters for a section header row: ids, layout, lifecycle listeners,
 * heading, a warning text and a tap handler for the warning. RpSectionHeaderBindingModel_
 * implements it and narrows each return type to itself.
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

@EpoxyBuildScope
public interface RpSectionHeaderBindingModelBuilder {
  RpSectionHeaderBindingModelBuilder id(long id);

  RpSectionHeaderBindingModelBuilder id(long id1, long id2);

  RpSectionHeaderBindingModelBuilder id(CharSequence key);

  RpSectionHeaderBindingModelBuilder id(CharSequence key, long id);

  RpSectionHeaderBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  RpSectionHeaderBindingModelBuilder id(Number... ids);

  /**
   * A replacement layout must declare the heading, onWarningTapped and warningText variables.
   */
  RpSectionHeaderBindingModelBuilder layout(int layoutRes);

  RpSectionHeaderBindingModelBuilder onBind(
      OnModelBoundListener<RpSectionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpSectionHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<RpSectionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpSectionHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpSectionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpSectionHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RpSectionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * null is accepted and bound as is.
   */
  RpSectionHeaderBindingModelBuilder heading(String heading);

  /**
   * The two onWarningTapped overloads write the same slot, so the later call replaces the earlier
   * one.
   */
  RpSectionHeaderBindingModelBuilder onWarningTapped(View.OnClickListener onWarningTapped);

  /**
   * This form gives the callback the model and its holder on a tap instead of only the view.
   */
  RpSectionHeaderBindingModelBuilder onWarningTapped(
      OnModelClickListener<RpSectionHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onWarningTapped);

  /**
   * Takes a Spannable so styled spans reach the layout unchanged.
   */
  RpSectionHeaderBindingModelBuilder warningText(Spannable warningText);

  RpSectionHeaderBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
