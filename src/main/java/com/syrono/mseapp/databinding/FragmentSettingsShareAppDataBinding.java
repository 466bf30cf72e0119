/*
 * Holds references to the share-app-data settings views, including a material switch and a
 * policies notice view, along with one bindable view model field. setViewModel is abstract so the
 * concrete binding controls how a new model is stored and rebound, while getViewModel returns the
 * protected field. The static factories inflate fragment_settings_share_app_data or bind to an
 * existing view, using DataBindingUtil's default component when none is passed.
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
import com.syrono.mseapp.core.ui_components.PoliciesNoticeView;
import com.syrono.mseapp.features.settings.appdatasharing.ShareAppDataSettingsViewModel;

public abstract class FragmentSettingsShareAppDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView body1;

  /**
   * A view type from the app's own UI component package, exposed like the platform views.
   */
  @NonNull
  public final PoliciesNoticeView policiesNoticeView;

  @NonNull
  public final SwitchMaterial switchShareAppData;

  @NonNull
  public final TextView title;

  /**
   * Null until a model is set, and getViewModel returns null in that case.
   */
  @Bindable
  protected ShareAppDataSettingsViewModel mViewModel;

  /**
   * The four views are stored unchanged; the constructor leaves the model field null.
   */
  protected FragmentSettingsShareAppDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body1, PoliciesNoticeView policiesNoticeView,
      SwitchMaterial switchShareAppData, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body1 = body1;
    this.policiesNoticeView = policiesNoticeView;
    this.switchShareAppData = switchShareAppData;
    this.title = title;
  }

  /**
   * Implementations store the model; the getter only reads back what was last set.
   */
  public abstract void setViewModel(@Nullable ShareAppDataSettingsViewModel viewModel);

  @Nullable
  public ShareAppDataSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsShareAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsShareAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsShareAppDataBinding>inflateInternal(inflater, R.layout.fragment_settings_share_app_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsShareAppDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsShareAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: a null parent and false attach leave the root unparented.
    return ViewDataBinding.<FragmentSettingsShareAppDataBinding>inflateInternal(inflater, R.layout.fragment_settings_share_app_data, null, false, component);
  }

  public static FragmentSettingsShareAppDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsShareAppDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to the base bind, which picks the binding class for the view, and
    // casts the result to this type.
    return (FragmentSettingsShareAppDataBinding)bind(component, view, R.layout.fragment_settings_share_app_data);
  }
}
