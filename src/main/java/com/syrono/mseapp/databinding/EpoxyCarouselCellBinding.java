/*
 * Declares the binding surface for the epoxy_carousel_cell layout: public references to its top
 * image and title views, plus five bindable properties (first-item flag, icon, title, button text,
 * click listener) whose getters read protected fields. Setters are abstract, so a subclass decides
 * how each value reaches the views and when a rebind is requested. The static inflate and bind
 * overloads all resolve to R.layout.epoxy_carousel_cell, the shorter forms supplying
 * DataBindingUtil's default component.
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

abstract public class EpoxyCarouselCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView txtTitle;

  /**
   * A boxed Boolean, so null is a legal value; code that reads it has to choose what null means.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already located and stores them as final fields before any
   * setter can run.
   */
  protected EpoxyCarouselCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the implementation can store the value and also mark it dirty; writing
   * mIsFirstItem directly would change nothing on screen.
   */
  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EpoxyCarouselCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyCarouselCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the cell's layout id; inflateInternal returns the binding
    // that matches that layout.
    return ViewDataBinding.<EpoxyCarouselCellBinding>inflateInternal(inflater, R.layout.epoxy_carousel_cell, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyCarouselCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyCarouselCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<EpoxyCarouselCellBinding>inflateInternal(inflater, R.layout.epoxy_carousel_cell, null, false, component);
  }

  public static EpoxyCarouselCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyCarouselCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns a general ViewDataBinding for the layout id, hence the cast.
    return (EpoxyCarouselCellBinding)bind(component, view, R.layout.epoxy_carousel_cell);
  }
}
