/*
 * Declares the chained setters for configuring an RpLinkAccountBindingModel_: id variants, layout,
 * the four lifecycle listeners, span size, and the row's title, button text, icon and click
 * handling. Each method returns the builder, so a whole row is configured in one expression.
 */
package com.syrono.mseapp;

import android.graphics.drawable.Drawable;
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
public interface RpLinkAccountBindingModelBuilder {
  RpLinkAccountBindingModelBuilder id(long id);

  RpLinkAccountBindingModelBuilder id(long id1, long id2);

  RpLinkAccountBindingModelBuilder id(CharSequence key);

  RpLinkAccountBindingModelBuilder id(CharSequence key, long id);

  RpLinkAccountBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  RpLinkAccountBindingModelBuilder id(Number... ids);

  RpLinkAccountBindingModelBuilder layout(int layoutRes);

  RpLinkAccountBindingModelBuilder onBind(
      OnModelBoundListener<RpLinkAccountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpLinkAccountBindingModelBuilder onUnbind(
      OnModelUnboundListener<RpLinkAccountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpLinkAccountBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpLinkAccountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  RpLinkAccountBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RpLinkAccountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the label string for the row's button.
   */
  RpLinkAccountBindingModelBuilder buttonText(String buttonText);

  /**
   * Sets the Drawable the row shows as its icon.
   */
  RpLinkAccountBindingModelBuilder icon(Drawable icon);

  /**
   * Sets a plain view click listener.
   */
  RpLinkAccountBindingModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Sets a listener that also receives the model and holder on click; it is a second way to set
   * the same click handling as the plain overload.
   */
  RpLinkAccountBindingModelBuilder onClickListener(
      OnModelClickListener<RpLinkAccountBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  /**
   * Sets the row's title string.
   */
  RpLinkAccountBindingModelBuilder title(String title);

  RpLinkAccountBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
