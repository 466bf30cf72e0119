/*
 * Abstract binding for the My MSE segments layout. It exposes the root FrameLayout, a TabLayout, a
 * ViewPager2 and two included bindings, a toolbar and an unauthenticated landing layout, plus one
 * bindable MyMseHomeViewModel. setViewModel is abstract, so a subclass decides what a new model
 * rebinds, and getViewModel returns the last value set, which may be null. Static inflate and bind
 * overloads create instances for R.layout.fragment_my_mse_segments, and the shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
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

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.mymse.MyMseHomeViewModel;

public abstract class FragmentMyMseSegmentsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout myMseSegmentsFragment;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final ToolbarMyMseBinding toolbarBox;
    @NonNull
    public final LayoutUnauthedLandingBinding unauthedLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Holds the last model passed to setViewModel; it stays null until one is set.
     */
    @Bindable
    protected MyMseHomeViewModel mViewModel;

    /**
     * Views and included bindings arrive already mapped from the inflated tree; this constructor
     * only stores them in the fields.
     */
    protected FragmentMyMseSegmentsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout myMseSegmentsFragment,
        com.google.android.material.tabs.TabLayout tabLayout, ToolbarMyMseBinding toolbarBox,
        LayoutUnauthedLandingBinding unauthedLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myMseSegmentsFragment = myMseSegmentsFragment;
        this.tabLayout = tabLayout;
        this.toolbarBox = toolbarBox;
        this.unauthedLayout = unauthedLayout;
        this.viewPager = viewPager;
    }
    /**
     * A subclass must store the model and schedule any view updates that depend on it.
     */
    public abstract void setViewModel(@Nullable MyMseHomeViewModel ViewModel);
    @Nullable
    public MyMseHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyMseSegmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMseSegmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentMyMseSegmentsBinding>inflateInternal(inflater, R.layout.fragment_my_mse_segments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyMseSegmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMseSegmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentMyMseSegmentsBinding>inflateInternal(inflater, R.layout.fragment_my_mse_segments, null, false, component);
    }
    @NonNull
    public static FragmentMyMseSegmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMseSegmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from this layout instead of inflating a new
        // one.
        return (FragmentMyMseSegmentsBinding)bind(component, view, R.layout.fragment_my_mse_segments);
    }
}
