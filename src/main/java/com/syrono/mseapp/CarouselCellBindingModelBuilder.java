/*
 * Declares the fluent setters for a carousel cell model, and each one returns the builder so calls
 * can chain. There are six id overloads, setters for title, button text, icon and a first-item
 * flag, two forms of click listener, and lifecycle listeners typed to CarouselCellBindingModel_.
 * The @EpoxyBuildScope marker limits which builder's methods can be called inside nested Epoxy
 * build blocks.
 */
package com.syrono.mseapp;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CarouselCellBindingModelBuilder {
    CarouselCellBindingModelBuilder id(CharSequence key);

    CarouselCellBindingModelBuilder id(CharSequence p0, long p1);

    CarouselCellBindingModelBuilder id(CharSequence p0, CharSequence... p1);

    CarouselCellBindingModelBuilder id(Number... p0);

    CarouselCellBindingModelBuilder id(long p0);

    CarouselCellBindingModelBuilder id(long p0, long p1);

    CarouselCellBindingModelBuilder title(String title);

    CarouselCellBindingModelBuilder buttonText(String buttonText);

    CarouselCellBindingModelBuilder icon(Drawable icon);

    /**
     * Takes a boxed Boolean, so callers may pass null as well as true or false.
     */
    CarouselCellBindingModelBuilder isFirstItem(Boolean firstItem);

    /**
     * This form passes the model and its holder to the listener, while the View.OnClickListener
     * overload below gets only the view.
     */
    CarouselCellBindingModelBuilder onClickListener(OnModelClickListener<CarouselCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CarouselCellBindingModelBuilder onClickListener(View.OnClickListener clickListener);

    CarouselCellBindingModelBuilder layout(@LayoutRes int layoutRes);

    CarouselCellBindingModelBuilder onBind(OnModelBoundListener<CarouselCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CarouselCellBindingModelBuilder onUnbind(OnModelUnboundListener<CarouselCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CarouselCellBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CarouselCellBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    CarouselCellBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
