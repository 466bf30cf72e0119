/*
 * Holds the two MaterialButtons of the view_button_animated_icon layout, offButton and onButton.
 * It provides static factories that inflate that layout or bind an existing view of it through
 * ViewDataBinding. It binds no variables; the overloads without a component use DataBindingUtil's
 * default component and the others take one explicitly.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;

public abstract class ViewButtonAnimatedIconBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton offButton;
    @NonNull
    public final MaterialButton onButton;

    /**
     * Stores the two buttons exactly as passed and keeps no other state.
     */
    protected ViewButtonAnimatedIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton offButton, MaterialButton onButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offButton = offButton;
        this.onButton = onButton;
    }

    /**
     * The inflated view is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ViewButtonAnimatedIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewButtonAnimatedIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewButtonAnimatedIconBinding>inflateInternal(inflater, R.layout.view_button_animated_icon, root, attachToRoot, component);
    }
    @NonNull
    public static ViewButtonAnimatedIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ViewButtonAnimatedIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewButtonAnimatedIconBinding>inflateInternal(inflater, R.layout.view_button_animated_icon, null, false, component);
    }
    /**
     * Binds a view already inflated from view_button_animated_icon, using the default component.
     */
    @NonNull
    public static ViewButtonAnimatedIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewButtonAnimatedIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewButtonAnimatedIconBinding)bind(component, view, R.layout.view_button_animated_icon);
    }
}
