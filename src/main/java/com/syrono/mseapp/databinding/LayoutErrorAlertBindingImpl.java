/*
 * Concrete binding for the error alert layout that copies the message string into its TextView. A
 * two-bit dirty mask records what changed: bit 0x1 for the message and bit 0x2 for a full refresh.
 * setMessage and invalidateAll set bits under a lock and ask for a rebind; executeBindings later
 * takes and clears the mask, then applies the text if either bit was set. No observable fields are
 * tracked, so only direct setter calls trigger updates.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutErrorAlertBindingImpl extends LayoutErrorAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutErrorAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root ConstraintLayout and slot 1
        // the TextView, as the casts in the next constructor show. No included layouts or id
        // lookups are configured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutErrorAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once the views are mapped, and setRootTag then records this binding on
        // the root view.
        this.errorMessageText.setTag(null);
        this.headerTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass happens with both view fields assigned. It replaces the
        // all-ones start value of the mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 47 is the same id that setMessage passes to notifyPropertyChanged. Any other id
        // leaves the state untouched and returns false, so the caller knows the variable is not
        // handled here.
        if (47 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Reading and clearing the mask in one locked step means a setMessage during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        // Mask 0x3 covers both bits. After only setMessage the mask is 0x1, and 0x1 & 0x3 = 0x1,
        // so the text is set; after invalidateAll it is 0x2 and the text is set too. A null
        // message is passed through to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageText, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
