/*
 * A chainable builder contract for the percent-complete item model, in which each setter returns
 * the builder so calls can be joined in one expression. It covers the lifecycle and visibility
 * listeners, three display values, a click handler for showing more, and the usual id, layout and
 * span-size options. The values are boxed types, so null can stand for a value that was never set.
 */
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

@EpoxyBuildScope
public interface GoPercentCompleteBindingModelBuilder {

  GoPercentCompleteBindingModelBuilder onBind(
      OnModelBoundListener<GoPercentCompleteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GoPercentCompleteBindingModelBuilder onUnbind(
      OnModelUnboundListener<GoPercentCompleteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GoPercentCompleteBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoPercentCompleteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GoPercentCompleteBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoPercentCompleteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GoPercentCompleteBindingModelBuilder isShowingContent(Boolean isShowingContent);

  GoPercentCompleteBindingModelBuilder percentComplete(Integer percentComplete);

  GoPercentCompleteBindingModelBuilder titleText(String titleText);

  /**
   * Two overloads of this setter: one takes a plain View.OnClickListener, and the other takes a
   * listener that is also given the model and its holder.
   */
  GoPercentCompleteBindingModelBuilder showMoreClickListener(
      View.OnClickListener showMoreClickListener);

  GoPercentCompleteBindingModelBuilder showMoreClickListener(
      OnModelClickListener<GoPercentCompleteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> showMoreClickListener);

  /**
   * These overloads let a caller identify the item by a number, a text key, or a combination of
   * several keys.
   */
  GoPercentCompleteBindingModelBuilder id(long id);

  GoPercentCompleteBindingModelBuilder id(long id1, long id2);

  GoPercentCompleteBindingModelBuilder id(CharSequence key);

  GoPercentCompleteBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  GoPercentCompleteBindingModelBuilder id(Number... keys);

  GoPercentCompleteBindingModelBuilder id(CharSequence key, long id);

  GoPercentCompleteBindingModelBuilder layout(int layoutRes);

  /**
   * Sets a callback that chooses how many grid spans the item takes up.
   */
  GoPercentCompleteBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
