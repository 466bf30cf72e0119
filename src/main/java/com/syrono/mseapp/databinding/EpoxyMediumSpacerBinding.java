/*
 * Abstract binding for the epoxy_medium_spacer layout, with no variables and no named views. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, which produces the concrete binding.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class EpoxyMediumSpacerBinding extends ViewDataBinding {

    @NonNull
    public static EpoxyMediumSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyMediumSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.epoxy_medium_spacer under root; attachToRoot decides
        // whether the view is also added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_medium_spacer, root, attachToRoot, component);
    }

    @NonNull
    public static EpoxyMediumSpacerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyMediumSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is created detached, so layout params from a
        // parent are not applied.
        return androidx.databinding.ViewDataBinding.<EpoxyMediumSpacerBinding>inflateInternal(inflater, R.layout.epoxy_medium_spacer, null, false, component);
    }

    public static EpoxyMediumSpacerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyMediumSpacerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one;
        // the result is cast to this type.
        return (EpoxyMediumSpacerBinding)bind(component, view, R.layout.epoxy_medium_spacer);
    }

    protected EpoxyMediumSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
