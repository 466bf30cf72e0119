/*
 * Declares the typed binding for the epoxy_rp_transaction_cell layout: four TextViews for a
 * transaction's name, date, amount and origin, plus five nullable variables. Getters return the
 * stored fields directly. Each setter is abstract so the implementing subclass can mark its dirty
 * bit and schedule a rebind. The static inflate helpers inflate the layout through ViewDataBinding
 * and cast the result; bind attaches to a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class EpoxyRpTransactionCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtTransactionAmount;
    @NonNull
    public final TextView txtTransactionDate;
    @NonNull
    public final TextView txtTransactionName;
    @NonNull
    public final TextView txtTransactionOrigin;
    @Bindable
    protected String mTransactionName;
    @Bindable
    protected String mTransactionDate;
    @Bindable
    protected String mTransactionAmount;
    @Bindable
    protected String mTransactionOrigin;
    /**
     * Drives the row separator in the implementation; a null value unboxes to false there.
     */
    @Bindable
    protected Boolean mIsLastItem;
    /**
     * The subclass passes the views already located, in amount, date, name, origin order;
     * _localFieldCount is how many observable fields it tracks, zero for this layout.
     */
    protected EpoxyRpTransactionCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtTransactionAmount
        , TextView txtTransactionDate
        , TextView txtTransactionName
        , TextView txtTransactionOrigin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTransactionAmount = txtTransactionAmount;
        this.txtTransactionDate = txtTransactionDate;
        this.txtTransactionName = txtTransactionName;
        this.txtTransactionOrigin = txtTransactionOrigin;
    }
    public abstract void setTransactionName(@Nullable String transactionName);
    @Nullable
    public String getTransactionName() {
        // Returns the last value given to the setter, which can differ from the shown text until
        // the pending rebind runs.
        return mTransactionName;
    }
    public abstract void setTransactionDate(@Nullable String transactionDate);
    @Nullable
    public String getTransactionDate() {
        return mTransactionDate;
    }
    public abstract void setTransactionAmount(@Nullable String transactionAmount);
    @Nullable
    public String getTransactionAmount() {
        return mTransactionAmount;
    }
    public abstract void setTransactionOrigin(@Nullable String transactionOrigin);
    @Nullable
    public String getTransactionOrigin() {
        return mTransactionOrigin;
    }
    public abstract void setIsLastItem(@Nullable Boolean isLastItem);
    @Nullable
    public Boolean getIsLastItem() {
        return mIsLastItem;
    }
    @NonNull
    public static EpoxyRpTransactionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyRpTransactionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.epoxy_rp_transaction_cell and returns its binding; the
        // cast holds only when that layout's binding is this type.
        return (EpoxyRpTransactionCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_rp_transaction_cell, root, attachToRoot, component);
    }
    @NonNull
    public static EpoxyRpTransactionCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyRpTransactionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return (EpoxyRpTransactionCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_rp_transaction_cell, null, false, component);
    }
    public static EpoxyRpTransactionCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyRpTransactionCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from epoxy_rp_transaction_cell for the returned binding to be of this
        // type.
        return (EpoxyRpTransactionCellBinding)bind(component, view, R.layout.epoxy_rp_transaction_cell);
    }
}
