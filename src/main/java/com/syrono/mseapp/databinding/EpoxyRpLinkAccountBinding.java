/*
 * Declares the binding for the epoxy_rp_link_account layout, holding the topImage and txtTitle
 * views and four bindable values: title, icon, click listener and button text. A subclass supplies
 * the setters that push these values to the views. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to a view that already holds it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class EpoxyRpLinkAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView txtTitle;

  /**
   * These backing fields are written only by the subclass setters, so each getter returns the last
   * value set, even before the views have been rebound.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views come
   * from the subclass's lookup in the inflated layout.
   */
  protected EpoxyRpLinkAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.txtTitle = txtTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static EpoxyRpLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in
    // inflateInternal with R.layout.epoxy_rp_link_account.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EpoxyRpLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyRpLinkAccountBinding>inflateInternal(inflater, R.layout.epoxy_rp_link_account, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyRpLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EpoxyRpLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<EpoxyRpLinkAccountBinding>inflateInternal(inflater, R.layout.epoxy_rp_link_account, null, false, component);
  }

  public static EpoxyRpLinkAccountBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EpoxyRpLinkAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated epoxy_rp_link_account layout.
    return (EpoxyRpLinkAccountBinding)bind(component, view, R.layout.epoxy_rp_link_account);
  }
}
