package com.syrono.mseapp;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link TopMoneysavingsToolTitleBindingModel_}.
 */
@EpoxyBuildScope
public interface TopMoneysavingsToolTitleBindingModelBuilder {
  /**
   * Set the layout resource for the view of this model.
   */
  TopMoneysavingsToolTitleBindingModelBuilder layout(int layoutRes);

  /**
   * Sets the title value the model binds. Returns the builder so calls can be chained.
   */
  TopMoneysavingsToolTitleBindingModelBuilder title(String title);

  /**
   * Sets the subtitle value the model binds. Like title, it counts as model state for diffing.
   */
  TopMoneysavingsToolTitleBindingModelBuilder subTitle(String subTitle);

  /**
   * Add an optional OnModelBoundListener which will be called when the model is bound to a view.
   */
  TopMoneysavingsToolTitleBindingModelBuilder onBind(
      OnModelBoundListener<TopMoneysavingsToolTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Add an optional OnModelUnboundListener which will be called when the model is unbound from a view.
   */
  TopMoneysavingsToolTitleBindingModelBuilder onUnbind(
      OnModelUnboundListener<TopMoneysavingsToolTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Add an optional OnModelVisibilityStateChangedListener which will be called when the visibility state of the view changes.
   */
  TopMoneysavingsToolTitleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopMoneysavingsToolTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Add an optional OnModelVisibilityChangedListener which will be called when the visible part of the view changes.
   */
  TopMoneysavingsToolTitleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TopMoneysavingsToolTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Each id overload sets the identity Epoxy uses to match this model across diffs. The id must be
   * unique among models in the same controller.
   */
  TopMoneysavingsToolTitleBindingModelBuilder id(CharSequence id);

  TopMoneysavingsToolTitleBindingModelBuilder id(CharSequence id, long suffix);

  TopMoneysavingsToolTitleBindingModelBuilder id(CharSequence id, CharSequence... suffixes);

  /**
   * Add an optional span size override callback.
   */
  TopMoneysavingsToolTitleBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Numeric form of the id. Reusing it for another model in the same controller collides.
   */
  TopMoneysavingsToolTitleBindingModelBuilder id(long id);

  TopMoneysavingsToolTitleBindingModelBuilder id(long id1, long id2);

  TopMoneysavingsToolTitleBindingModelBuilder id(Number... ids);
}
