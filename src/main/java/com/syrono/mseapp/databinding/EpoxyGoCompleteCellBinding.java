/*
 * Declares the binding surface for the epoxy_go_complete_cell layout: public references to a
 * checkmark image, a top image and a title text, plus three bindable properties (first-item flag,
 * title, icon) read through getters. Setters are abstract, so a subclass applies each value to the
 * views and schedules rebinds. Every static inflate and bind overload resolves to
 * R.layout.epoxy_go_complete_cell, the shorter ones using DataBindingUtil's default component.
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

abstract public class EpoxyGoCompleteCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCheckmark;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView txtTitle;

  /**
   * A boxed Boolean that may be null, so readers must decide how null behaves.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  /**
   * Stores views already located by the subclass before any setter can be called.
   */
  protected EpoxyGoCompleteCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCheckmark, ImageView topImage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheckmark = imageCheckmark;
    this.topImage = topImage;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract so the implementation records a dirty bit along with the value; setting mIcon alone
   * would not update the image.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static EpoxyGoCompleteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyGoCompleteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyGoCompleteCellBinding>inflateInternal(inflater, R.layout.epoxy_go_complete_cell, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyGoCompleteCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyGoCompleteCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<EpoxyGoCompleteCellBinding>inflateInternal(inflater, R.layout.epoxy_go_complete_cell, null, false, component);
  }

  public static EpoxyGoCompleteCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyGoCompleteCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns a general ViewDataBinding for the layout id, so it is cast to
    // this type.
    return (EpoxyGoCompleteCellBinding)bind(component, view, R.layout.epoxy_go_complete_cell);
  }
}
