/*
 * Ties the layout_bullet_point_icon_text_light layout to three bindable values: a plain bullet
 * string, a spannable bullet text and an icon drawable. The static inflate and bind methods create
 * or attach an instance for that layout. Public final fields expose the two text views and the
 * status image. Subclasses implement the setters, and each getter returns the value its setter
 * last stored.
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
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

public abstract class LayoutBulletPointIconTextLightBinding extends ViewDataBinding {
  /**
   * Text view for the plain bullet string; the spannable text has its own view,
   * spannableBulletTextView.
   */
  @NonNull
  public final TextView bulletTextView;

  @NonNull
  public final ImageView imgActionStatus;

  @NonNull
  public final TextView spannableBulletTextView;

  /**
   * Holds the plain string last passed to setBulletText.
   */
  @Bindable
  protected String mBulletText;

  /**
   * Holds the spannable last set; Spannable keeps any styling spans attached to the text.
   */
  @Bindable
  protected Spannable mBulletTextSpannable;

  /**
   * Holds the drawable last passed to setIcon, expected to be shown by imgActionStatus.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Stores views that have already been looked up, each assigned once.
   */
  protected LayoutBulletPointIconTextLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bulletTextView, ImageView imgActionStatus,
      TextView spannableBulletTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletTextView = bulletTextView;
    this.imgActionStatus = imgActionStatus;
    this.spannableBulletTextView = spannableBulletTextView;
  }

  /**
   * An implementation has to store the value in mBulletText for getBulletText to return it.
   */
  public abstract void setBulletText(@Nullable String bulletText);

  @Nullable
  public String getBulletText() {
    return mBulletText;
  }

  public abstract void setBulletTextSpannable(@Nullable Spannable bulletTextSpannable);

  @Nullable
  public Spannable getBulletTextSpannable() {
    return mBulletTextSpannable;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static LayoutBulletPointIconTextLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that have none can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBulletPointIconTextLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_bullet_point_icon_text_light and builds its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<LayoutBulletPointIconTextLightBinding>inflateInternal(inflater, R.layout.layout_bullet_point_icon_text_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBulletPointIconTextLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBulletPointIconTextLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<LayoutBulletPointIconTextLightBinding>inflateInternal(inflater, R.layout.layout_bullet_point_icon_text_light, null, false, component);
  }

  public static LayoutBulletPointIconTextLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBulletPointIconTextLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes it came from
    // R.layout.layout_bullet_point_icon_text_light.
    return (LayoutBulletPointIconTextLightBinding)bind(component, view, R.layout.layout_bullet_point_icon_text_light);
  }
}
