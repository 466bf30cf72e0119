/*
 * Declares the typed view handles and bindable string fields for a panel with a title, four
 * icon-and-phrase rows and a Flow named reasons. It also supplies the static entry points that
 * inflate or bind that layout. The setters are abstract, so values reach the views only through a
 * concrete subclass that stores them and rebinds; the getters just return the last stored field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind
 * casts the base bind result to this type.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutListingInfoSafePanelBinding extends ViewDataBinding {
  /**
   * Each iconPhrase field is the binding of an included row layout. Its own variables are set
   * through that binding, not through views held here.
   */
  @NonNull
  public final LayoutIconAndPhraseBinding iconPhrase1;

  @NonNull
  public final LayoutIconAndPhraseBinding iconPhrase2;

  @NonNull
  public final LayoutIconAndPhraseBinding iconPhrase3;

  @NonNull
  public final LayoutIconAndPhraseBinding iconPhrase4;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final Flow reasons;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPhrase1;

  @Bindable
  protected String mPhrase2;

  @Bindable
  protected String mPhrase3;

  @Bindable
  protected String mPhrase4;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already resolved from the inflated hierarchy and are kept unchanged in final fields.
   */
  protected LayoutListingInfoSafePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutIconAndPhraseBinding iconPhrase1, LayoutIconAndPhraseBinding iconPhrase2,
      LayoutIconAndPhraseBinding iconPhrase3, LayoutIconAndPhraseBinding iconPhrase4,
      TextView panelTitle, Flow reasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPhrase1 = iconPhrase1;
    this.iconPhrase2 = iconPhrase2;
    this.iconPhrase3 = iconPhrase3;
    this.iconPhrase4 = iconPhrase4;
    this.panelTitle = panelTitle;
    this.reasons = reasons;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPhrase1(@Nullable String phrase1);

  @Nullable
  public String getPhrase1() {
    return mPhrase1;
  }

  public abstract void setPhrase2(@Nullable String phrase2);

  @Nullable
  public String getPhrase2() {
    return mPhrase2;
  }

  public abstract void setPhrase3(@Nullable String phrase3);

  @Nullable
  public String getPhrase3() {
    return mPhrase3;
  }

  public abstract void setPhrase4(@Nullable String phrase4);

  @Nullable
  public String getPhrase4() {
    return mPhrase4;
  }

  @NonNull
  public static LayoutListingInfoSafePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListingInfoSafePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed panel layout id and returns its binding typed as this
    // class.
    return ViewDataBinding.<LayoutListingInfoSafePanelBinding>inflateInternal(inflater, R.layout.layout_listing_info_safe_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListingInfoSafePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListingInfoSafePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the caller must attach the view.
    return ViewDataBinding.<LayoutListingInfoSafePanelBinding>inflateInternal(inflater, R.layout.layout_listing_info_safe_panel, null, false, component);
  }

  public static LayoutListingInfoSafePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListingInfoSafePanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (LayoutListingInfoSafePanelBinding)bind(component, view, R.layout.layout_listing_info_safe_panel);
  }
}
