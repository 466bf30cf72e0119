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
 * A builder interface for creating {@link StandardCardBindingModel_}.
 */
@EpoxyBuildScope
public interface StandardCardBindingModelBuilder {

    /**
     * @param layoutRes The layout to inflate for this item.
     * @return This builder.
     */
    StandardCardBindingModelBuilder layout(int layoutRes);

    /**
     * Each setter sets one value bound to the card's layout and returns this builder so calls can
     * be chained.
     */
    StandardCardBindingModelBuilder title(String title);

    StandardCardBindingModelBuilder body(String body);

    /**
     * Boxed Boolean, so null is accepted as well as true and false.
     */
    StandardCardBindingModelBuilder showLinkedTool(Boolean showLinkedTool);

    StandardCardBindingModelBuilder category(String category);

    StandardCardBindingModelBuilder linkedToolTitle(String linkedToolTitle);

    StandardCardBindingModelBuilder imgUrl(String imgUrl);

    /**
     * Plain view listener; it receives only the clicked view.
     */
    StandardCardBindingModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This overload's listener receives the model and its holder, so the handler can read the
     * card's data without capturing it.
     */
    StandardCardBindingModelBuilder clickListener(
            OnModelClickListener<StandardCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    StandardCardBindingModelBuilder optionsClickListener(View.OnClickListener optionsClickListener);

    StandardCardBindingModelBuilder optionsClickListener(
            OnModelClickListener<StandardCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> optionsClickListener);

    StandardCardBindingModelBuilder toolsNavigationClickListener(View.OnClickListener toolsNavigationClickListener);

    StandardCardBindingModelBuilder toolsNavigationClickListener(OnModelClickListener<StandardCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> toolsNavigationClickListener);

    /**
     * Boxed like showLinkedTool, so null may be passed.
     */
    StandardCardBindingModelBuilder delimiterVisibility(Boolean delimiterVisibility);

    /**
     * Add a callback to be invoked when this model is bound to a view.
     */
    StandardCardBindingModelBuilder onBind(
            OnModelBoundListener<StandardCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    /**
     * Add a callback to be invoked when a view that is using this model is unbound.
     */
    StandardCardBindingModelBuilder onUnbind(
            OnModelUnboundListener<StandardCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * Add a callback to be invoked when the visibility state of the model changes.
     */
    StandardCardBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StandardCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Add a callback to be invoked when the visibility of the model changes.
     */
    StandardCardBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StandardCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * @param id The stable ID for this model.
     */
    StandardCardBindingModelBuilder id(long id);

    /**
     * @param idPart1 First part of the stable ID for this model.
     * @param idPart2 Second part of the stable ID for this model.
     */
    StandardCardBindingModelBuilder id(long idPart1, long idPart2);

    /**
     * @param key The key used to uniquely identify this model.
     */
    StandardCardBindingModelBuilder id(CharSequence key);

    /**
     * @param key  The key used to uniquely identify this model.
     * @param keys Further keys combined with the first one.
     */
    StandardCardBindingModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * @param key The key used to uniquely identify this model.
     */
    StandardCardBindingModelBuilder id(CharSequence key, long value);

    /**
     * Builds a single stable ID from all the given numbers.
     */
    StandardCardBindingModelBuilder id(Number... ids);

    /**
     * Sets the number of grid spans this item takes, in place of the default.
     */
    StandardCardBindingModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
