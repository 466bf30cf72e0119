/*
 * Concrete binding for the blank spacer: the constructor captures the single root view, clears its
 * tag and schedules one binding pass. With no variables, executeBindings only resets the dirty
 * mask. hasPendingBindings therefore reports true just between an invalidateAll and that reset.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyBlankSpacerBindingImpl extends EpoxyBlankSpacerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EpoxyBlankSpacerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot, the root at index 0; both lookup tables are null because
        // there are no included layouts or id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EpoxyBlankSpacerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag mapBindings used to locate the root once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 0x1 and requests a rebind, so one pass runs
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, yet nothing is stored, because this binding has no variables
        // to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (field count 0), so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the entire pass, since no view here depends on data.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
