/*
 * Abstract binding type for the menu start layout, holding its root ConstraintLayout and its Epoxy
 * item list. Its static inflate and bind methods create instances for
 * R.layout.fragment_menu_start. The non-deprecated overloads pass DataBindingUtil's default
 * component to the overloads that take a component. Those overloads call inflateInternal or the
 * inherited bind, and the layout id selects which binding object is returned.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class FragmentMenuStartBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeMenuLayout;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView menuStartItemsList;

    /**
     * _localFieldCount tells the base class how many observed fields a subclass tracks; this
     * constructor only stores the two views it is given.
     */
    protected FragmentMenuStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout homeMenuLayout,
        com.airbnb.epoxy.EpoxyRecyclerView menuStartItemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeMenuLayout = homeMenuLayout;
        this.menuStartItemsList = menuStartItemsList;
    }

    @NonNull
    public static FragmentMenuStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentMenuStartBinding>inflateInternal(inflater, R.layout.fragment_menu_start, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenuStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<FragmentMenuStartBinding>inflateInternal(inflater, R.layout.fragment_menu_start, null, false, component);
    }
    @NonNull
    public static FragmentMenuStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from this layout instead of inflating a new
        // one.
        return (FragmentMenuStartBinding)bind(component, view, R.layout.fragment_menu_start);
    }
}
