/*
 * Declares typed references to the views of the fragment_consent_screen layout, together with
 * static factories that inflate or bind it. The subclass passes every view to the protected
 * constructor, which stores each one in a final field. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through the base bind with this
 * layout id. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;

/**
 * Declares no bindable variables; a concrete subclass supplies the views and runs executeBindings.
 */
public abstract class FragmentConsentScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consentScreenContent;

  @NonNull
  public final TextView consentScreenDescription;

  @NonNull
  public final ImageView consentScreenIconClose;

  @NonNull
  public final ImageView consentScreenIllustration;

  @NonNull
  public final MaterialButton consentScreenNegativeButton;

  @NonNull
  public final MaterialButton consentScreenPositiveButton;

  /**
   * Both panels have the same binding type because the same included layout appears twice; the
   * subclass fills each one with different icons and strings.
   */
  @NonNull
  public final LayoutListingPanelConsentScreenBinding consentScreenReasonInfo;

  @NonNull
  public final LayoutListingPanelConsentScreenBinding consentScreenReassurancesInfo;

  @NonNull
  public final TextView consentScreenTitle;

  /**
   * The ScrollView is the layout's root, slot 0 in the subclass's mapping.
   */
  @NonNull
  public final ScrollView fragmentConsentScreen;

  @NonNull
  public final ImageView imageBg;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the two
   * panel bindings use two of them.
   */
  protected FragmentConsentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consentScreenContent, TextView consentScreenDescription,
      ImageView consentScreenIconClose, ImageView consentScreenIllustration,
      MaterialButton consentScreenNegativeButton, MaterialButton consentScreenPositiveButton,
      LayoutListingPanelConsentScreenBinding consentScreenReasonInfo,
      LayoutListingPanelConsentScreenBinding consentScreenReassurancesInfo,
      TextView consentScreenTitle, ScrollView fragmentConsentScreen, ImageView imageBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentScreenContent = consentScreenContent;
    this.consentScreenDescription = consentScreenDescription;
    this.consentScreenIconClose = consentScreenIconClose;
    this.consentScreenIllustration = consentScreenIllustration;
    this.consentScreenNegativeButton = consentScreenNegativeButton;
    this.consentScreenPositiveButton = consentScreenPositiveButton;
    this.consentScreenReasonInfo = consentScreenReasonInfo;
    this.consentScreenReassurancesInfo = consentScreenReassurancesInfo;
    this.consentScreenTitle = consentScreenTitle;
    this.fragmentConsentScreen = fragmentConsentScreen;
    this.imageBg = imageBg;
  }

  /**
   * Follows LayoutInflater semantics: with attachToRoot false, the parent is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_consent_screen and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentConsentScreenBinding>inflateInternal(inflater, R.layout.fragment_consent_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view and the caller has to add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false gives a detached root view.
    return ViewDataBinding.<FragmentConsentScreenBinding>inflateInternal(inflater, R.layout.fragment_consent_screen, null, false, component);
  }

  @NonNull
  public static FragmentConsentScreenBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id, and the result is cast to
    // this type.
    return (FragmentConsentScreenBinding)bind(component, view, R.layout.fragment_consent_screen);
  }
}
