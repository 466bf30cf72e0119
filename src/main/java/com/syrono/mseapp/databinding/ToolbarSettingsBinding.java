/*
 * Holds the views of the toolbar_settings layout (close button, included back-button binding, root
 * layout and title) together with the bound ToolbarDisplayViewModel. It also offers static
 * factories that inflate that layout or bind an existing view of it. Every factory passes
 * R.layout.toolbar_settings to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component. A subclass supplies setModel.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel;

public abstract class ToolbarSettingsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnClose;
    /**
     * Set through the subclass's setModel; getModel returns it as is, so it is null until a model
     * is assigned.
     */
    @Bindable
    protected ToolbarDisplayViewModel mModel;
    @NonNull
    public final LayoutButtonBackBinding buttonBackBox;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView toolbarHomeToolsTitle;

    /**
     * The view arguments arrive already cast from the subclass's binding array; this constructor
     * only stores them.
     */
    protected ToolbarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnClose, LayoutButtonBackBinding buttonBackBox, ConstraintLayout toolbar
        , TextView toolbarHomeToolsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.buttonBackBox = buttonBackBox;
        this.toolbar = toolbar;
        this.toolbarHomeToolsTitle = toolbarHomeToolsTitle;
    }
    public abstract void setModel(@Nullable ToolbarDisplayViewModel Model);
    @Nullable
    public ToolbarDisplayViewModel getModel() {
        return mModel;
    }

    /**
     * The inflated view is added to root only when attachToRoot is true; root may be null when it
     * is false.
     */
    @NonNull
    public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarSettingsBinding>inflateInternal(inflater, R.layout.toolbar_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarSettingsBinding>inflateInternal(inflater, R.layout.toolbar_settings, null, false, component);
    }
    /**
     * Binds a view already inflated from toolbar_settings, using the default component.
     */
    @NonNull
    public static ToolbarSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarSettingsBinding)bind(component, view, R.layout.toolbar_settings);
    }
}
