/*
 * Turns the five transaction-cell variables into view updates through dirty bits. Each setter
 * stores its value, ORs in its own bit, announces the change through notifyPropertyChanged and
 * requests a rebind; setVariable routes numeric variable ids to those setters. executeBindings
 * snapshots and clears the bits under the object lock, then writes only views whose inputs
 * changed. Bit 0x20 stands for a full refresh set by invalidateAll. The separator at slot 5 is
 * made invisible, keeping its space, for the last item.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyRpTransactionCellBindingImpl extends EpoxyRpTransactionCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: every slot mapBindings fills belongs to a view with a
        // binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;

    public EpoxyRpTransactionCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, name 1, date 2, amount 3, origin 4 and the separator view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyRpTransactionCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's amount, date, name, origin order, which is why slot
        // 3 comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.txtTransactionAmount.setTag(null);
        this.txtTransactionDate.setTag(null);
        this.txtTransactionName.setTag(null);
        this.txtTransactionOrigin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings, so
                // the first pass writes all five views even if no setter has run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id leaves
        // state untouched and returns false.
        if (39 == variableId) {
            // The cast throws ClassCastException if the value's type does not suit that id.
            setIsLastItem((Boolean) variable);
        }
        else if (98 == variableId) {
            setTransactionOrigin((String) variable);
        }
        else if (97 == variableId) {
            setTransactionName((String) variable);
        }
        else if (95 == variableId) {
            setTransactionAmount((String) variable);
        }
        else if (96 == variableId) {
            setTransactionDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x1 feeds only the separator's visibility; the other setters use 0x2 through
            // 0x10 in turn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Bits OR together, so several setters called before the pass runs are all handled by one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTransactionOrigin(@Nullable String TransactionOrigin) {
        this.mTransactionOrigin = TransactionOrigin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setTransactionName(@Nullable String TransactionName) {
        this.mTransactionName = TransactionName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setTransactionAmount(@Nullable String TransactionAmount) {
        this.mTransactionAmount = TransactionAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setTransactionDate(@Nullable String TransactionDate) {
        this.mTransactionDate = TransactionDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are written means a setter called mid-pass adds its bit
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Fields are read once so every view in this pass uses the same values.
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.String transactionOrigin = mTransactionOrigin;
        java.lang.String transactionName = mTransactionName;
        java.lang.String transactionAmount = mTransactionAmount;
        java.lang.String transactionDate = mTransactionDate;

        if ((dirtyFlags & 0x21L) != 0) {

                // safeUnbox maps a null Boolean to false, so an unset isLastItem shows the
                // separator.
                final boolean isLastItemJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
            if((dirtyFlags & 0x21L) != 0) {
                if(isLastItemJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // 4 is View.INVISIBLE and 0 is View.VISIBLE: on the last row the separator is
                // hidden but still takes up space.
                this.mboundView5.setVisibility(((isLastItemJavaLangBooleanFalse) ? (4) : (0)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 is the amount bit 0x8 plus refresh 0x20. For example, after only
            // setTransactionAmount the snapshot is 0x8, so this block runs and the date, name and
            // origin blocks are skipped.
            TextViewBindingAdapter.setText(this.txtTransactionAmount, transactionAmount);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.txtTransactionDate, transactionDate);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.txtTransactionName, transactionName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.txtTransactionOrigin, transactionOrigin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): transactionOrigin
        flag 2 (0x4L): transactionName
        flag 3 (0x8L): transactionAmount
        flag 4 (0x10L): transactionDate
        flag 5 (0x20L): null
        flag 6 (0x40L): isLastItem ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): isLastItem ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
