/*
 * Declares the binding type for the epoxy_rp_faq_section layout, whose only bindable variable is a
 * list of RegularPaymentsFAQSection entries and which exposes no view fields. Every inflate
 * overload ends in inflateInternal with this layout id and both bind overloads end in the
 * superclass bind, using the default binding component when none is given.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsFAQSection;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class EpoxyRpFaqSectionBinding extends ViewDataBinding {
    /**
     * Holds the list as given; null is allowed, because the setter is marked Nullable.
     */
    @Bindable
    protected List<RegularPaymentsFAQSection> mFaqs;
    /**
     * Unlike the other binding types, this one takes no view arguments, since the layout exposes
     * no views to callers.
     */
    protected EpoxyRpFaqSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so how the list reaches the layout is decided by the concrete binding.
     */
    public abstract void setFaqs(@Nullable List<RegularPaymentsFAQSection> faqs);
    public List<RegularPaymentsFAQSection> getFaqs() {
        return mFaqs;
    }
    /**
     * Root and attachToRoot go straight to inflateInternal; the single-argument overload uses null
     * and false.
     */
    @NonNull
    public static EpoxyRpFaqSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyRpFaqSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpoxyRpFaqSectionBinding)androidx.databinding.ViewDataBinding.<EpoxyRpFaqSectionBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.epoxy_rp_faq_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EpoxyRpFaqSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyRpFaqSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EpoxyRpFaqSectionBinding)androidx.databinding.ViewDataBinding.<EpoxyRpFaqSectionBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.epoxy_rp_faq_section, null, false, bindingComponent);
    }
    /**
     * Binds an inflated view, passing this layout's id so the result can be cast to this type.
     */
    public static EpoxyRpFaqSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyRpFaqSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (EpoxyRpFaqSectionBinding)bind(bindingComponent, view, com.syrono.mseapp.R.layout.epoxy_rp_faq_section);
    }
}
