/*
 * Declares the chainable setters that configure a tools start card list model. They cover
 * identity, layout, the lifecycle and visibility listeners, the card's image, title, description,
 * click handler and show flag, and grid span. Every method returns the builder itself, so calls
 * can be chained in any order before the model is added to a controller. The implementing class
 * records each value and pushes it into the layout's data binding when the row is bound.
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
public interface ToolsStartCardBindingModelBuilder {
  ToolsStartCardBindingModelBuilder id(long id);

  ToolsStartCardBindingModelBuilder id(long id1, long id2);

  /**
   * All id overloads set the single id the list diff uses to decide whether a row in a rebuilt
   * list is the same item as before.
   */
  ToolsStartCardBindingModelBuilder id(CharSequence key);

  ToolsStartCardBindingModelBuilder id(CharSequence key, long id);

  ToolsStartCardBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  ToolsStartCardBindingModelBuilder id(Number... ids);

  ToolsStartCardBindingModelBuilder layout(int layoutRes);

  ToolsStartCardBindingModelBuilder onBind(
      OnModelBoundListener<ToolsStartCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsStartCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<ToolsStartCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsStartCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolsStartCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsStartCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolsStartCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ToolsStartCardBindingModelBuilder imageResource(Integer imageResource);

  ToolsStartCardBindingModelBuilder title(String title);

  ToolsStartCardBindingModelBuilder description(String description);

  /**
   * Both clickListener forms write one stored handler, so whichever is called last wins; the
   * implementation wraps the model-aware form into a plain view listener.
   */
  ToolsStartCardBindingModelBuilder clickListener(View.OnClickListener clickListener);

  ToolsStartCardBindingModelBuilder clickListener(
      OnModelClickListener<ToolsStartCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  ToolsStartCardBindingModelBuilder shouldShow(Boolean shouldShow);

  ToolsStartCardBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
