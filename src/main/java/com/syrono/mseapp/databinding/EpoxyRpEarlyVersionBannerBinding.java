/*
 * Declares the binding type for the epoxy_rp_early_version_banner layout: a banner text view, an
 * icon view, a bindable Spannable for the banner text and a bindable click listener. All inflate
 * overloads end in inflateInternal with this layout id and both bind overloads end in the
 * superclass bind, using the default binding component when none is given. The setters are
 * abstract, so the concrete binding decides how values reach the views.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class EpoxyRpEarlyVersionBannerBinding extends ViewDataBinding {
    @Bindable
    protected android.text.Spannable mRpBannerText;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public final TextView rpBanner;
    public final ImageView rpBannerIcon;
    /**
     * Receives views that are already located; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected EpoxyRpEarlyVersionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rpBanner, ImageView rpBannerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rpBanner = rpBanner;
        this.rpBannerIcon = rpBannerIcon;
    }
    /**
     * Takes a Spannable rather than a plain String, so styled spans in the banner text reach the
     * view as they are.
     */
    public abstract void setRpBannerText(@Nullable android.text.Spannable rpBannerText);
    public android.text.Spannable getRpBannerText() {
        return mRpBannerText;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Root and attachToRoot are passed straight to inflateInternal; the single-argument overload
     * below uses null and false.
     */
    @NonNull
    public static EpoxyRpEarlyVersionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyRpEarlyVersionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpoxyRpEarlyVersionBannerBinding)androidx.databinding.ViewDataBinding.<EpoxyRpEarlyVersionBannerBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.epoxy_rp_early_version_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EpoxyRpEarlyVersionBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyRpEarlyVersionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EpoxyRpEarlyVersionBannerBinding)androidx.databinding.ViewDataBinding.<EpoxyRpEarlyVersionBannerBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.epoxy_rp_early_version_banner, null, false, bindingComponent);
    }
    /**
     * Binds an inflated view, passing this layout's id so the result can be cast to this type.
     */
    public static EpoxyRpEarlyVersionBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyRpEarlyVersionBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EpoxyRpEarlyVersionBannerBinding)bind(bindingComponent, view, com.syrono.mseapp.R.layout.epoxy_rp_early_version_banner);
    }
}
