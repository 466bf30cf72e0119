/*
 * Abstract binding for the epoxy_menu_item layout, holding three bindable variables (a
 * MenuItemViewState, a MenuItemListener and a boxed isLast flag) and two views, a MaterialButton
 * and a divider View. The getters return the stored fields. The abstract setters are implemented
 * by the concrete subclass, which also marks the change and schedules a rebind. The static inflate
 * and bind overloads create the binding from R.layout.epoxy_menu_item, using DataBindingUtil's
 * default component when none is given.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.menu.items.MenuItemListener;
import com.syrono.mseapp.features.menu.items.MenuItemViewState;

public abstract class EpoxyMenuItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MenuItemViewState mMenuItem;
    /**
     * Read again at click time by the concrete subclass, so a change takes effect on the next tap
     * without any rebind.
     */
    @Bindable
    protected MenuItemListener mListener;
    /**
     * Boxed, so it can be null; the concrete subclass unboxes null to false, which keeps the
     * divider visible.
     */
    @Bindable
    protected Boolean mIsLast;

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    /**
     * Its visibility follows isLast: GONE when true, VISIBLE otherwise.
     */
    @NonNull
    public final View divider;

    // getters
    @Nullable
    public MenuItemViewState getMenuItem() {
        return mMenuItem;
    }
    @Nullable
    public MenuItemListener getListener() {
        return mListener;
    }
    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    // setters
    public abstract void setMenuItem(@Nullable MenuItemViewState MenuItem);
    public abstract void setListener(@Nullable MenuItemListener Listener);
    public abstract void setIsLast(@Nullable Boolean IsLast);

    @NonNull
    public static EpoxyMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.epoxy_menu_item under root, adding it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static EpoxyMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new view detached.
        return androidx.databinding.ViewDataBinding.<EpoxyMenuItemBinding>inflateInternal(inflater, R.layout.epoxy_menu_item, null, false, component);
    }

    public static EpoxyMenuItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from epoxy_menu_item instead of inflating a new one.
        return (EpoxyMenuItemBinding)bind(component, view, R.layout.epoxy_menu_item);
    }

    /**
     * The subclass passes the button and divider it pulled out of mapBindings, so both are
     * non-null once construction finishes.
     */
    protected EpoxyMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.button = button;
        this.divider = divider;
    }
}
