package com.syrono.mseapp;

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
 * A `View` utilizing <a
 * href="https://developer.android.com/topic/libraries/data-binding">Android Data Binding</a>.
 *
 */
@EpoxyBuildScope
public interface AdCardBindingModelBuilder {

  /**
   * Set a stable and unique id for this model
   *
   * @param id A stable id.
   */
  AdCardBindingModelBuilder id(long id);

  /**
   * Set a stable id with a first and second id. This will be used over {@link
   * #id(long)} if both are set.
   *
   * @param id An id to use for this model's id
   * @param idInt A second int that will be added to the hash of the first id to ensure uniqueness
   */
  AdCardBindingModelBuilder id(long id, long idInt);

  /**
   * Set a stable id with a string. If this is not set, {@link #id(long)}
   * must be set instead.
   *
   * @param key A string to generate the id from. The hashCode of this string will be used.
   */
  AdCardBindingModelBuilder id(CharSequence key);

  /**
   * Set a stable id with a string and second id. This will be used over {@link #id(long)} if it is
   * set
   *
   * @param key A string to generate the id from. The hashCode of this string will be used.
   * @param idInt A second int that will be added to the hash of the first id to ensure uniqueness
   */
  AdCardBindingModelBuilder id(CharSequence key, long idInt);

  /**
   * Set a stable id with a string and further strings. This will be used over {@link #id(long)}
   * if it is set
   *
   * @param key A string to generate the id from. The hashCode of this string will be used.
   * @param otherKeys Further strings that are added to the hash of the first key to ensure uniqueness
   */
  AdCardBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a stable id with a series of numbers. This is similar to {@link
   * #id(long,long)}. This will be used over {@link #id(long)} if it is set
   *
   * <p>A note about IDs: If possible you should ensure that your IDs remain stable when the
   * data set changes. This will allow RecyclerView to keep track of your item when data changes
   * which results in much better item animations and less UI bugs.
   *
   * @param id A hash is generated using these ids. The input order affects the hash. Prefer to put
   *     the more specific ids on the left and the more general ids on the right.
   * @see #id(long)
   */
  AdCardBindingModelBuilder id(Number... id);

  /**
   * Set the layout resource for this view
   *
   * @param layoutRes The layout resource
   */
  AdCardBindingModelBuilder layout(int layoutRes);

  /**
   * Set a click listener for the view
   *
   * @param clickListener The click listener that will be attached to the view when it is bound
   */
  AdCardBindingModelBuilder onClickListener(
      OnModelClickListener<AdCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  /**
   * Set a click listener for the view
   *
   * @param clickListener The click listener that will be attached to the view when it is bound
   */
  AdCardBindingModelBuilder onClickListener(View.OnClickListener clickListener);

  /**
   * Set an OnModelBoundListener to better keep track of your model's lifecycle
   *
   * @param listener The listener that will be called
   */
  AdCardBindingModelBuilder onBind(
      OnModelBoundListener<AdCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set an OnModelUnboundListener to better keep track of your model's lifecycle
   *
   * @param listener The listener that will be called
   */
  AdCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<AdCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set an OnModelVisibilityStateChangedListener to better keep track of your model's lifecycle.
   * This differs from onVisibilityChanged for more detailed events regarding the state of
   * visibility.
   *
   * @param listener The listener that will be called
   */
  AdCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set an OnModelVisibilityChangedListener to better keep track of your model's lifecycle. This
   * will have limited use for most models, but may be useful in some specific visibility cases.
   *
   * @param listener The listener that will be called
   */
  AdCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the ad title and returns this builder, so calls chain with the id, layout and listener
   * setters above. The parameter has no nullness annotation, so this interface does not rule out
   * null.
   */
  AdCardBindingModelBuilder adTitle(String adTitle);

  /**
   * Sets the ad subtitle, with the same chaining and nullness as adTitle.
   */
  AdCardBindingModelBuilder adSubTitle(String adSubTitle);

  /**
   * Set a listener that can override the
   * {@link com.airbnb.epoxy.EpoxyModelGroup}'s span size when this model is part of a
   * group.
   */
  AdCardBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
