/*
 * Abstract binding for the epoxy_mse_card layout, exposing two bindable variables (an
 * EpoxyMseCardInteractor and an EpoxyMseCardData) and eight public view references. The getters
 * return the stored variables, and the abstract setters are left to a concrete subclass that
 * applies them to the views. The static inflate and bind overloads create an instance from
 * R.layout.epoxy_mse_card, filling in DataBindingUtil's default component when none is given. The
 * protected constructor takes the views in a fixed order and stores each one in its final field.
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
import com.syrono.mseapp.utils.ui.cards.EpoxyMseCardData;
import com.syrono.mseapp.utils.ui.cards.EpoxyMseCardInteractor;

public abstract class EpoxyMseCardBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected EpoxyMseCardInteractor mInteractor;
    /**
     * Nullable, like the interactor; which views it reaches depends on the subclass's
     * executeBindings.
     */
    @Bindable
    protected EpoxyMseCardData mData;

    // getters

    @Nullable
    public EpoxyMseCardInteractor getInteractor() {
        return mInteractor;
    }
    @Nullable
    public EpoxyMseCardData getData() {
        return mData;
    }

    // setters
    public abstract void setInteractor(@Nullable EpoxyMseCardInteractor Interactor);
    /**
     * Implementations are expected to store the value and schedule a rebind, as the getters only
     * return what was stored.
     */
    public abstract void setData(@Nullable EpoxyMseCardData Data);

    @NonNull
    public static EpoxyMseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyMseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the card layout under root, attaching it only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_mse_card, root, attachToRoot, component);
    }

    @NonNull
    public static EpoxyMseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyMseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the card detached, with no parent layout params applied.
        return androidx.databinding.ViewDataBinding.<EpoxyMseCardBinding>inflateInternal(inflater, R.layout.epoxy_mse_card, null, false, component);
    }

    public static EpoxyMseCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyMseCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from epoxy_mse_card; the returned binding is cast to this
        // type.
        return (EpoxyMseCardBinding)bind(component, view, R.layout.epoxy_mse_card);
    }

    /**
     * The parameter order has to match the positions the subclass reads from its mapped views,
     * since each argument is stored as passed with no check.
     */
    protected EpoxyMseCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgMseCard
        , androidx.constraintlayout.widget.ConstraintLayout containerMseCard
        , android.widget.TextView footnoteMseCard
        , com.google.android.material.card.MaterialCardView mseCard
        , android.widget.ImageView rightFootButtonMseCard
        , android.widget.TextView tagMseCard
        , android.widget.TextView textBodyMseCard
        , androidx.constraintlayout.widget.ConstraintLayout titleMseCard
        ) {
        // The local field count from the subclass sets how many observable fields the base class
        // tracks.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.bgMseCard = bgMseCard;
        this.containerMseCard = containerMseCard;
        this.footnoteMseCard = footnoteMseCard;
        this.mseCard = mseCard;
        this.rightFootButtonMseCard = rightFootButtonMseCard;
        this.tagMseCard = tagMseCard;
        this.textBodyMseCard = textBodyMseCard;
        this.titleMseCard = titleMseCard;
    }

    // views
    public final @NonNull android.widget.ImageView bgMseCard;
    public final @NonNull androidx.constraintlayout.widget.ConstraintLayout containerMseCard;
    public final @NonNull android.widget.TextView footnoteMseCard;
    /**
     * The MaterialCardView, distinct from the two ConstraintLayout containers above and below it.
     */
    public final @NonNull com.google.android.material.card.MaterialCardView mseCard;
    public final @NonNull android.widget.ImageView rightFootButtonMseCard;
    public final @NonNull android.widget.TextView tagMseCard;
    public final @NonNull android.widget.TextView textBodyMseCard;
    public final @NonNull androidx.constraintlayout.widget.ConstraintLayout titleMseCard;
}
