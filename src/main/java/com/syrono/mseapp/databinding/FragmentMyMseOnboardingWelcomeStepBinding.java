/*
 * Abstract binding for the My MSE onboarding welcome step layout. It exposes the next button,
 * three included bullet-point bindings for the goals, the text views and the root. It also holds
 * two bindable variables: a Boolean bill-buster flag and the step's view model. The setters are
 * abstract, so a subclass decides how a change marks views for rebinding; the getters return the
 * last value set, which may be null. Static inflate and bind overloads create instances for
 * R.layout.fragment_my_mse_onboarding_welcome_step, and the shorter overloads supply
 * DataBindingUtil's default component.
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
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingWelcomeStepViewModel;

public abstract class FragmentMyMseOnboardingWelcomeStepBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final LayoutBulletPointIconTextLightBinding goal1;
    @NonNull
    public final LayoutBulletPointIconTextLightBinding goal2;
    @NonNull
    public final LayoutBulletPointIconTextLightBinding goal3;
    @NonNull
    public final android.widget.TextView infobox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mymseOnboardingWelcomeStep;
    @NonNull
    public final android.widget.TextView shortDescription;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Boxed so it can be null; the implementation reads it through safeUnbox, where null counts as
     * false.
     */
    @Bindable
    protected Boolean mBillBusterEnabled;
    /**
     * Read at click time by the implementation rather than during a rebind.
     */
    @Bindable
    protected MyMseOnboardingWelcomeStepViewModel mViewModel;

    /**
     * The arguments arrive already cast from the mapped view array; this constructor only stores
     * them, in the order they are declared.
     */
    protected FragmentMyMseOnboardingWelcomeStepBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.Button btnNext,
        LayoutBulletPointIconTextLightBinding goal1,
        LayoutBulletPointIconTextLightBinding goal2,
        LayoutBulletPointIconTextLightBinding goal3, android.widget.TextView infobox,
        androidx.constraintlayout.widget.ConstraintLayout mymseOnboardingWelcomeStep,
        android.widget.TextView shortDescription, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.goal1 = goal1;
        this.goal2 = goal2;
        this.goal3 = goal3;
        this.infobox = infobox;
        this.mymseOnboardingWelcomeStep = mymseOnboardingWelcomeStep;
        this.shortDescription = shortDescription;
        this.title = title;
    }
    /**
     * The implementation stores the value and flags goal 3's text for the next rebind.
     */
    public abstract void setBillBusterEnabled(@Nullable Boolean BillBusterEnabled);
    @Nullable
    public Boolean getBillBusterEnabled() {
        return mBillBusterEnabled;
    }
    /**
     * The implementation stores the value and requests a rebind, but no view is rebound from it.
     */
    public abstract void setViewModel(@Nullable MyMseOnboardingWelcomeStepViewModel ViewModel);
    @Nullable
    public MyMseOnboardingWelcomeStepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyMseOnboardingWelcomeStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMseOnboardingWelcomeStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<FragmentMyMseOnboardingWelcomeStepBinding>inflateInternal(inflater, R.layout.fragment_my_mse_onboarding_welcome_step, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyMseOnboardingWelcomeStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMseOnboardingWelcomeStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<FragmentMyMseOnboardingWelcomeStepBinding>inflateInternal(inflater, R.layout.fragment_my_mse_onboarding_welcome_step, null, false, component);
    }
    @NonNull
    public static FragmentMyMseOnboardingWelcomeStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyMseOnboardingWelcomeStepBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view that is already inflated from this layout instead of inflating a new
        // one.
        return (FragmentMyMseOnboardingWelcomeStepBinding)bind(component, view, R.layout.fragment_my_mse_onboarding_welcome_step);
    }
}
