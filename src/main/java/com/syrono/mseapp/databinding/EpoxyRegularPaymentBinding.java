/*
 * Declares the binding type for the epoxy_regular_payment layout: the title and subTitle text
 * views, a bindable SpannableString title, a bindable click listener and static factories. Every
 * inflate overload ends in inflateInternal and both bind overloads end in the superclass bind,
 * using the default binding component when none is given. The setters are abstract, so a concrete
 * binding decides how values reach the views.
 */
package com.syrono.mseapp.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class EpoxyRegularPaymentBinding extends ViewDataBinding {
    @Bindable
    protected SpannableString mRegularPaymentTitle;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    public final TextView subTitle;
    public final TextView title;
    /**
     * The caller passes views it has already located; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected EpoxyRegularPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitle = subTitle;
        this.title = title;
    }
    public abstract void setRegularPaymentTitle(@Nullable SpannableString regularPaymentTitle);
    public SpannableString getRegularPaymentTitle() {
        return mRegularPaymentTitle;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Root and attachToRoot go straight to inflateInternal with the layout id; the single-argument
     * overload below passes null and false instead.
     */
    @NonNull
    public static EpoxyRegularPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyRegularPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpoxyRegularPaymentBinding)androidx.databinding.ViewDataBinding.<EpoxyRegularPaymentBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.epoxy_regular_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EpoxyRegularPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyRegularPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EpoxyRegularPaymentBinding)androidx.databinding.ViewDataBinding.<EpoxyRegularPaymentBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.epoxy_regular_payment, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, passing this layout's id so the result can be cast to this
     * type.
     */
    public static EpoxyRegularPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyRegularPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EpoxyRegularPaymentBinding)bind(bindingComponent, view, com.syrono.mseapp.R.layout.epoxy_regular_payment);
    }
}
