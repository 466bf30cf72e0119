/*
 * Implements the regular payment binding: each setter stores its value, raises one dirty bit and
 * requests a rebind. executeBindings then copies the text into title and puts the listener on the
 * root layout. Each of these pushes is gated by its own mask combined with the initial-bind bit,
 * so after the first pass only the changed piece is reapplied.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class EpoxyRegularPaymentBindingImpl extends EpoxyRegularPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places subTitle in slot 2 of the three-slot array; slot 0 is the root layout and slot 1
        // is title, and the constructor clears the tags of both.
        sViewsWithIds.put(R.id.subTitle, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: regularPaymentTitle, 0x2: onClickListener, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public EpoxyRegularPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyRegularPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 67 sets the title and 53 sets the listener; any other id returns false, and a value
        // of the wrong type for a known id fails at the cast.
        if (67 == variableId) {
            setRegularPaymentTitle((android.text.SpannableString) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegularPaymentTitle(@Nullable android.text.SpannableString RegularPaymentTitle) {
        this.mRegularPaymentTitle = RegularPaymentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // raises a bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString regularPaymentTitle = mRegularPaymentTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x5 is the title bit or the initial bind, and 0x6 is the listener bit or the
        // initial bind; after setOnClickListener alone, 0x2 & 0x5 = 0 skips the text, while 0x2 &
        // 0x6 = 0x2 reattaches the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, regularPaymentTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root layout, not on title, and a null value replaces any
            // earlier listener.
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }
}
