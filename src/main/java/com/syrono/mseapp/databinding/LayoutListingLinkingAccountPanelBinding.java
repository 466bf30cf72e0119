/*
 * Declares the binding type for the linking-account panel layout. It holds the title TextView, the
 * reasons Flow and three included icon-and-phrase bindings, and it carries four bindable strings
 * with plain getters and abstract setters, which LayoutListingLinkingAccountPanelBindingImpl
 * implements. The static inflate and bind methods all pass this layout's resource id to
 * ViewDataBinding.inflateInternal or bind, using the default component when the caller gives none.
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

public abstract class LayoutListingLinkingAccountPanelBinding extends ViewDataBinding {
  @NonNull
  public final LayoutIconAndPhraseBinding iconPhrase1;

  @NonNull
  public final LayoutIconAndPhraseBinding iconPhrase2;

  @NonNull
  public final LayoutIconAndPhraseBinding iconPhrase3;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final Flow reasons;

  /**
   * These bindable fields are written only by the subclass setters; each getter returns the last
   * value set, or null if none has been set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPhrase1;

  @Bindable
  protected String mPhrase2;

  @Bindable
  protected String mPhrase3;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observed fields; the subclass passes 3,
   * one per included child.
   */
  protected LayoutListingLinkingAccountPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutIconAndPhraseBinding iconPhrase1,
      LayoutIconAndPhraseBinding iconPhrase2, LayoutIconAndPhraseBinding iconPhrase3,
      TextView panelTitle, Flow reasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPhrase1 = iconPhrase1;
    this.iconPhrase2 = iconPhrase2;
    this.iconPhrase3 = iconPhrase3;
    this.panelTitle = panelTitle;
    this.reasons = reasons;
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
  public String getPhrase3() {
    return mPhrase3;
  }

  public abstract void setPhrase3(@Nullable String Phrase3);

  @NonNull
  public static LayoutListingLinkingAccountPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that need no custom component avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListingLinkingAccountPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutListingLinkingAccountPanelBinding>inflateInternal(inflater, R.layout.layout_listing_linking_account_panel, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutListingLinkingAccountPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListingLinkingAccountPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the view is inflated detached, with no parent to resolve
    // its layout parameters against.
    return ViewDataBinding.<LayoutListingLinkingAccountPanelBinding>inflateInternal(inflater, R.layout.layout_listing_linking_account_panel, null, false, _bindingComponent);
  }

  public static LayoutListingLinkingAccountPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListingLinkingAccountPanelBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets bind check that the view belongs to this layout before the result is cast
    // to this type.
    return (LayoutListingLinkingAccountPanelBinding)bind(_bindingComponent, view, R.layout.layout_listing_linking_account_panel);
  }
}
