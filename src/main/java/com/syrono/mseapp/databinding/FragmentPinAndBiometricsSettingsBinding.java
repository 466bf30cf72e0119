/*
 * Declares the binding type for the PIN and biometrics settings layout. It holds the enable-PIN
 * switch and the bound view model. Its static inflate and bind methods return instances built from
 * fragment_pin_and_biometrics_settings, using either the default component or one that is passed
 * in, while the subclass supplies setViewModel and the rebinding.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syrono.mseapp.features.settings.pinbiometrics.PinAndBiometricsSettingsViewModel;

public abstract class FragmentPinAndBiometricsSettingsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchEnablePin;
    @Bindable
    protected PinAndBiometricsSettingsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class; the switch is supplied by the subclass
     * from its mapped view array.
     */
    protected FragmentPinAndBiometricsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.switchmaterial.SwitchMaterial switchEnablePin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchEnablePin = switchEnablePin;
    }

    /**
     * The subclass's setter also marks the binding dirty and schedules a rebind, which assigning
     * mViewModel directly would skip.
     */
    public abstract void setViewModel(@Nullable PinAndBiometricsSettingsViewModel viewModel);

    @Nullable
    public PinAndBiometricsSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPinAndBiometricsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated four-argument overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinAndBiometricsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPinAndBiometricsSettingsBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.fragment_pin_and_biometrics_settings, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentPinAndBiometricsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinAndBiometricsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPinAndBiometricsSettingsBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.fragment_pin_and_biometrics_settings, null, false, dataBindingComponent);
    }

    /**
     * Attaches to a view that has already been inflated instead of inflating a new one, and casts
     * the result to this type.
     */
    public static FragmentPinAndBiometricsSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPinAndBiometricsSettingsBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (FragmentPinAndBiometricsSettingsBinding)bind(dataBindingComponent, view, com.syrono.mseapp.R.layout.fragment_pin_and_biometrics_settings);
    }
}
