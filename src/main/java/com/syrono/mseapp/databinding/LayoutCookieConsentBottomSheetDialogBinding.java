/*
 * Holds direct references to the cookie-consent sheet's accept-all button, manage-consent button
 * and info text. The constructor sets each reference once and nothing reassigns it. There are no
 * binding variables, so any text or click handling for these views goes through the fields. The
 * static inflate and bind overloads resolve R.layout.layout_cookie_consent_bottom_sheet_dialog
 * through DataBindingUtil's default component.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;

public abstract class LayoutCookieConsentBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * These final references come from the mapped view tree in the constructor, so they can be used
   * as soon as inflate or bind returns.
   */
  @NonNull
  public final MaterialButton btnAcceptAll;

  @NonNull
  public final MaterialButton btnManageConsent;

  @NonNull
  public final TextView txtCookieInfo;

  /**
   * The views arrive in the order btnAcceptAll, btnManageConsent, txtCookieInfo. A subclass must
   * follow this order when it takes them from its mapped array.
   */
  protected LayoutCookieConsentBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAcceptAll, MaterialButton btnManageConsent, TextView txtCookieInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptAll = btnAcceptAll;
    this.btnManageConsent = btnManageConsent;
    this.txtCookieInfo = txtCookieInfo;
  }

  @NonNull
  public static LayoutCookieConsentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCookieConsentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<LayoutCookieConsentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.layout_cookie_consent_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCookieConsentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCookieConsentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root has no parent.
    return ViewDataBinding.<LayoutCookieConsentBottomSheetDialogBinding>inflateInternal(inflater, R.layout.layout_cookie_consent_bottom_sheet_dialog, null, false, component);
  }

  public static LayoutCookieConsentBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCookieConsentBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated
    // layout_cookie_consent_bottom_sheet_dialog.
    return (LayoutCookieConsentBottomSheetDialogBinding)bind(component, view, R.layout.layout_cookie_consent_bottom_sheet_dialog);
  }
}
