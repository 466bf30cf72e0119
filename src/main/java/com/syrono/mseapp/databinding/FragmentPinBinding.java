/*
 * Declares the binding type for the PIN entry layout. It holds the close button, the forgot-PIN
 * text, the title and description texts, the toolbar and the screen container, plus nested
 * bindings for the error alert, number pad and PIN dots row. There are eight bindable values:
 * three view models and five display values (title, description, error message and two nullable
 * Boolean flags). Each has a getter here and a setter left to the subclass. Static inflate and
 * bind methods build instances from the fragment_pin layout.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.syrono.mseapp.features.pin.state.CloseViewModel;
import com.syrono.mseapp.features.pin.state.ForgotPinViewModel;
import com.syrono.mseapp.features.pin.state.PinViewModel;

public abstract class FragmentPinBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;
    /**
     * errorAlert, numberPad and pinDotsRow are bindings for their own layouts, so their inner
     * views are reached through these objects rather than as direct fields here.
     */
    @NonNull
    public final com.syrono.mseapp.databinding.LayoutErrorAlertBinding errorAlert;
    @NonNull
    public final android.widget.TextView forgotPin;
    @NonNull
    public final com.syrono.mseapp.databinding.LayoutNumberPadBinding numberPad;
    @NonNull
    public final com.syrono.mseapp.databinding.LayoutPinDotsRowBinding pinDotsRow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pinScreen;
    @NonNull
    public final android.widget.TextView pinScreenDescription;
    @NonNull
    public final android.widget.TextView pinScreenTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The bindable fields are protected so the subclass can store values into them; callers
     * outside the binding use the getters and the abstract setters.
     */
    @Bindable
    protected String mDescription;
    @Bindable
    protected ForgotPinViewModel mForgotPinViewModel;
    @Bindable
    protected String mTitle;
    /**
     * mShowError and mShowForgotPin are boxed Booleans, so they are null until set, and readers
     * must allow for null as well as true and false.
     */
    @Bindable
    protected Boolean mShowError;
    @Bindable
    protected CloseViewModel mCloseViewModel;
    @Bindable
    protected Boolean mShowForgotPin;
    @Bindable
    protected PinViewModel mViewModel;
    @Bindable
    protected String mErrorMessage;

    /**
     * Stores the views and nested bindings that the subclass has already pulled from the layout;
     * _localFieldCount goes to the base class unchanged.
     */
    protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , com.syrono.mseapp.databinding.LayoutErrorAlertBinding errorAlert
        , android.widget.TextView forgotPin
        , com.syrono.mseapp.databinding.LayoutNumberPadBinding numberPad
        , com.syrono.mseapp.databinding.LayoutPinDotsRowBinding pinDotsRow
        , androidx.constraintlayout.widget.ConstraintLayout pinScreen
        , android.widget.TextView pinScreenDescription
        , android.widget.TextView pinScreenTitle
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.errorAlert = errorAlert;
        this.forgotPin = forgotPin;
        this.numberPad = numberPad;
        this.pinDotsRow = pinDotsRow;
        this.pinScreen = pinScreen;
        this.pinScreenDescription = pinScreenDescription;
        this.pinScreenTitle = pinScreenTitle;
        this.toolbar = toolbar;
    }

    /**
     * Each of the eight setters is abstract; the matching getter only returns the stored field.
     */
    public abstract void setViewModel(@Nullable PinViewModel viewModel);

    @Nullable
    public PinViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCloseViewModel(@Nullable CloseViewModel closeViewModel);

    @Nullable
    public CloseViewModel getCloseViewModel() {
        return mCloseViewModel;
    }

    public abstract void setForgotPinViewModel(@Nullable ForgotPinViewModel forgotPinViewModel);

    @Nullable
    public ForgotPinViewModel getForgotPinViewModel() {
        return mForgotPinViewModel;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setShowError(@Nullable Boolean showError);

    @Nullable
    public Boolean getShowError() {
        return mShowError;
    }

    public abstract void setShowForgotPin(@Nullable Boolean showForgotPin);

    @Nullable
    public Boolean getShowForgotPin() {
        return mShowForgotPin;
    }

    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Supplies the default component and forwards to the deprecated overload, which inflates
     * fragment_pin with the given parent and attach flag.
     */
    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.fragment_pin, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // This form inflates with no parent and does not attach, leaving the caller to place the
        // root view.
        return androidx.databinding.ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, com.syrono.mseapp.R.layout.fragment_pin, null, false, dataBindingComponent);
    }

    /**
     * Binds to an existing view instead of inflating one, using the default component, and casts
     * the result to this type.
     */
    public static FragmentPinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPinBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (FragmentPinBinding)bind(dataBindingComponent, view, com.syrono.mseapp.R.layout.fragment_pin);
    }
}
