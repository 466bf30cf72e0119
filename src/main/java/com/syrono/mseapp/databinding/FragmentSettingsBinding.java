/*
 * Gives access to the settings screen's Epoxy recycler view and a bindable debug-menu flag, along
 * with static inflate and bind overloads for the fragment_settings layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which do the work
 * through inflateInternal or the base bind.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrono.mseapp.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * The only view reference this binding keeps.
   */
  @NonNull
  public final EpoxyRecyclerView settingsRv;

  /**
   * Boxed Boolean, so null is a valid state distinct from false; the getter returns it as stored.
   */
  @Bindable
  protected Boolean mShowDebugMenu;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView settingsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsRv = settingsRv;
  }

  /**
   * Abstract so the concrete binding decides what storing the flag does beyond setting the field.
   */
  public abstract void setShowDebugMenu(@Nullable Boolean showDebugMenu);

  @Nullable
  public Boolean getShowDebugMenu() {
    return mShowDebugMenu;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class that wraps it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
