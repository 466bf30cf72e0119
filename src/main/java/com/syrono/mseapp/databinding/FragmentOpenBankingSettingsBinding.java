/*
 * Declares the typed view holder for the open-banking settings layout: public final references to
 * the title, three body texts, a disclaimer and a material switch, and one bindable
 * OpenBankingSettingsViewModel whose setter a concrete subclass must supply. The static inflate
 * and bind methods route through the Data Binding library with fragment_open_banking_settings,
 * falling back to the default binding component when none is given.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.settings.openbanking.OpenBankingSettingsViewModel;

public abstract class FragmentOpenBankingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final TextView body3;

  @NonNull
  public final TextView disclaimer;

  /**
   * The switch is only exposed here; this class attaches no listener or state to it.
   */
  @NonNull
  public final SwitchMaterial switchOpenBanking;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setter and returned as is by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected OpenBankingSettingsViewModel mViewModel;

  protected FragmentOpenBankingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body1, TextView body2, TextView body3, TextView disclaimer,
      SwitchMaterial switchOpenBanking, TextView title) {
    // _localFieldCount is the number of observed fields the subclass registers; the base class
    // keeps that many observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.body1 = body1;
    this.body2 = body2;
    this.body3 = body3;
    this.disclaimer = disclaimer;
    this.switchOpenBanking = switchOpenBanking;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OpenBankingSettingsViewModel viewModel);

  @Nullable
  public OpenBankingSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpenBankingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenBankingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenBankingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBankingSettingsBinding>inflateInternal(inflater, R.layout.fragment_open_banking_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOpenBankingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBankingSettingsBinding>inflateInternal(inflater, R.layout.fragment_open_banking_settings, null, false, component);
  }

  public static FragmentOpenBankingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenBankingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_open_banking_settings.
    return (FragmentOpenBankingSettingsBinding)bind(component, view, R.layout.fragment_open_banking_settings);
  }
}
