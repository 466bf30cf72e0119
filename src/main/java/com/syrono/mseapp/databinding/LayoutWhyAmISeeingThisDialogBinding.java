/*
 * Declares the typed binding for the why-am-I-seeing-this dialog layout: two exposed views, eight
 * bindable values with getters, abstract setters, and static factories. Callers get an instance
 * through inflate or bind, then set values through the setters. A concrete subclass stores those
 * values and pushes them to the views.
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutWhyAmISeeingThisDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final LinearLayout layoutCardInfo;

  /**
   * The m-prefixed fields hold the last values set. The getters below return them unchanged, and a
   * subclass's setters write them.
   */
  @Bindable
  protected String mActionText;

  @Bindable
  protected String mBody;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mImageDescriptor;

  @Bindable
  protected View.OnClickListener mOnActionTapped;

  @Bindable
  protected View.OnClickListener mOnCloseTapped;

  /**
   * Boxed, so null is a possible value, and readers must not assume it is true or false.
   */
  @Bindable
  protected Boolean mShowImage;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views come
   * from the subclass's slot mapping.
   */
  protected LayoutWhyAmISeeingThisDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShowMore, LinearLayout layoutCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.layoutCardInfo = layoutCardInfo;
  }

  public abstract void setActionText(@Nullable String value);

  public abstract void setBody(@Nullable String value);

  public abstract void setImage(@Nullable Drawable value);

  public abstract void setImageDescriptor(@Nullable String value);

  public abstract void setOnActionTapped(@Nullable View.OnClickListener value);

  public abstract void setOnCloseTapped(@Nullable View.OnClickListener value);

  public abstract void setShowImage(@Nullable Boolean value);

  public abstract void setTitle(@Nullable String value);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getBody() {
    return mBody;
  }

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  @Nullable
  public String getImageDescriptor() {
    return mImageDescriptor;
  }

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  @Nullable
  public Boolean getShowImage() {
    return mShowImage;
  }

  @Nullable
  public View.OnClickListener getOnActionTapped() {
    return mOnActionTapped;
  }

  @Nullable
  public View.OnClickListener getOnCloseTapped() {
    return mOnCloseTapped;
  }

  @NonNull
  public static LayoutWhyAmISeeingThisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhyAmISeeingThisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding, attaching the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutWhyAmISeeingThisDialogBinding>inflateInternal(inflater, R.layout.layout_why_am_i_seeing_this_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWhyAmISeeingThisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhyAmISeeingThisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<LayoutWhyAmISeeingThisDialogBinding>inflateInternal(inflater, R.layout.layout_why_am_i_seeing_this_dialog, null, false, component);
  }

  public static LayoutWhyAmISeeingThisDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhyAmISeeingThisDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this dialog layout, cast to this type.
    return (LayoutWhyAmISeeingThisDialogBinding)bind(component, view, R.layout.layout_why_am_i_seeing_this_dialog);
  }
}
