/*
 * Declares the binding surface for the epoxy_go_percent_complete layout: public references to a
 * show-more image and a progress text view, plus four bindable properties (content-showing flag,
 * title text, completion percentage and show-more click listener) read back through getters. The
 * setters are abstract, so a subclass must turn each value into view updates and request rebinds.
 * All static inflate and bind overloads resolve to R.layout.epoxy_go_percent_complete, the shorter
 * ones passing DataBindingUtil's default component.
 */
package com.syrono.mseapp.databinding;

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

abstract public class EpoxyGoPercentCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShowMore;

  @NonNull
  public final TextView txtProgress;

  /**
   * Nullable Boolean; any reader has to choose a value for null.
   */
  @Bindable
  protected Boolean mIsShowingContent;

  @Bindable
  protected String mTitleText;

  /**
   * Boxed Integer, so an unset percentage is null rather than 0.
   */
  @Bindable
  protected Integer mPercentComplete;

  @Bindable
  protected View.OnClickListener mShowMoreClickListener;

  /**
   * Stores the two views the subclass located before any setter can run.
   */
  protected EpoxyGoPercentCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgShowMore, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShowMore = imgShowMore;
    this.txtProgress = txtProgress;
  }

  public abstract void setIsShowingContent(@Nullable Boolean isShowingContent);

  @Nullable
  public Boolean getIsShowingContent() {
    return mIsShowingContent;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /**
   * Abstract so the implementation can mark the value dirty and schedule a rebind; assigning
   * mPercentComplete directly would not update the views.
   */
  public abstract void setPercentComplete(@Nullable Integer percentComplete);

  @Nullable
  public Integer getPercentComplete() {
    return mPercentComplete;
  }

  public abstract void setShowMoreClickListener(@Nullable View.OnClickListener showMoreClickListener);

  @Nullable
  public View.OnClickListener getShowMoreClickListener() {
    return mShowMoreClickListener;
  }

  @NonNull
  public static EpoxyGoPercentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which ends in
    // inflateInternal for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyGoPercentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyGoPercentCompleteBinding>inflateInternal(inflater, R.layout.epoxy_go_percent_complete, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyGoPercentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyGoPercentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<EpoxyGoPercentCompleteBinding>inflateInternal(inflater, R.layout.epoxy_go_percent_complete, null, false, component);
  }

  public static EpoxyGoPercentCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyGoPercentCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns a general ViewDataBinding for the layout id, so the result is
    // cast to this type.
    return (EpoxyGoPercentCompleteBinding)bind(component, view, R.layout.epoxy_go_percent_complete);
  }
}
