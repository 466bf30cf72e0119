/*
 * Declares the binding type for the consent-screen panel layout. It exposes the panel title
 * TextView, the reasons Flow and two included icon-and-phrase bindings, and it keeps three
 * bindable strings and one bindable Drawable behind plain getters and abstract setters. A subclass
 * implements the setters. The static inflate and bind overloads all pass this layout's resource id
 * to ViewDataBinding, using the default component when none is given.
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class LayoutListingPanelConsentScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView consentScreenPanelTitle;

  @NonNull
  public final Flow consentScreenReasons;

  @NonNull
  public final LayoutIconAndPhraseBinding iconConsentScreenPhrase1;

  @NonNull
  public final LayoutIconAndPhraseBinding iconConsentScreenPhrase2;

  /**
   * Bindable fields are written only through the subclass setters and read as null until set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPhrase1;

  @Bindable
  protected String mPhrase2;

  /**
   * Unlike the strings, the icon is a single Drawable, which the subclass setter receives
   * directly.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track for this binding.
   */
  protected LayoutListingPanelConsentScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consentScreenPanelTitle, Flow consentScreenReasons,
      LayoutIconAndPhraseBinding iconConsentScreenPhrase1,
      LayoutIconAndPhraseBinding iconConsentScreenPhrase2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentScreenPanelTitle = consentScreenPanelTitle;
    this.consentScreenReasons = consentScreenReasons;
    this.iconConsentScreenPhrase1 = iconConsentScreenPhrase1;
    this.iconConsentScreenPhrase2 = iconConsentScreenPhrase2;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getPhrase1() {
    return mPhrase1;
  }

  public abstract void setPhrase1(@Nullable String Phrase1);

  @Nullable
  public String getPhrase2() {
    return mPhrase2;
  }

  public abstract void setPhrase2(@Nullable String Phrase2);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @NonNull
  public static LayoutListingPanelConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListingPanelConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutListingPanelConsentScreenBinding>inflateInternal(inflater, R.layout.layout_listing_panel_consent_screen, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutListingPanelConsentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListingPanelConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the inflated view is detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<LayoutListingPanelConsentScreenBinding>inflateInternal(inflater, R.layout.layout_listing_panel_consent_screen, null, false, _bindingComponent);
  }

  public static LayoutListingPanelConsentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListingPanelConsentScreenBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // bind matches the view against this layout's id; the result is cast to this type.
    return (LayoutListingPanelConsentScreenBinding)bind(_bindingComponent, view, R.layout.layout_listing_panel_consent_screen);
  }
}
