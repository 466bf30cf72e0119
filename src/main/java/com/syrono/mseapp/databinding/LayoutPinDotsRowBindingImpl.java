/*
 * Shows up to six PIN dots by pushing entries of the dots list into six ImageViews. setDots stores
 * the list and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read
 * indices 0 to 5 with getFromList and pass each non-null entry to
 * PinDotsBindingAdaptersKt.setImageResource for the matching image. The root LinearLayout is both
 * bindings[0] and the inherited pinDotsContainer field.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPinDotsRowBindingImpl extends LayoutPinDotsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPinDotsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the container root at 0 and the six dot images at 1 to 6, all located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPinDotsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is the container, so its tag is cleared through the inherited field, not
        // through an mboundView field.
        this.pinDotsContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; 0x2 falls inside the 0x3 mask, so the whole
                // list is read again.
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
        // Only BR.dots is accepted. The cast checks just for a List; an element of another type
        // fails when executeBindings assigns it to a PinDotState local.
        if (com.syrono.mseapp.BR.dots == variableId) {
            setDots((java.util.List<com.syrono.mseapp.features.pin.state.PinDotState>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDots(@Nullable java.util.List<com.syrono.mseapp.features.pin.state.PinDotState> Dots) {
        this.mDots = Dots;
        synchronized(this) {
            // OR keeps a pending 0x2 bit: setDots before the first pass turns 0x2 into 0x3, which
            // the 0x3 mask still matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.dots);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setDots arriving during this pass
        // schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.syrono.mseapp.features.pin.state.PinDotState> dots = mDots;
        com.syrono.mseapp.features.pin.state.PinDotState dotsGetInt0 = null;
        com.syrono.mseapp.features.pin.state.PinDotState dotsGetInt1 = null;
        com.syrono.mseapp.features.pin.state.PinDotState dotsGetInt2 = null;
        com.syrono.mseapp.features.pin.state.PinDotState dotsGetInt3 = null;
        com.syrono.mseapp.features.pin.state.PinDotState dotsGetInt4 = null;
        com.syrono.mseapp.features.pin.state.PinDotState dotsGetInt5 = null;

        // The mask 0x3 covers both the dots bit and the invalidate bit. For example, after setDots
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the reads happen.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.getFromList(dots, 0)
                dotsGetInt0 = getFromList(dots, 0);
                // read ViewDataBinding.getFromList(dots, 1)
                dotsGetInt1 = getFromList(dots, 1);
                // read ViewDataBinding.getFromList(dots, 2)
                dotsGetInt2 = getFromList(dots, 2);
                // read ViewDataBinding.getFromList(dots, 3)
                dotsGetInt3 = getFromList(dots, 3);
                // read ViewDataBinding.getFromList(dots, 4)
                dotsGetInt4 = getFromList(dots, 4);
                // read ViewDataBinding.getFromList(dots, 5)
                dotsGetInt5 = getFromList(dots, 5);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry skips the adapter, so that image keeps what it showed before. For
            // example, going from six entries to four leaves dots five and six as the previous
            // list drew them.
            if (dotsGetInt0 != null) {
                com.syrono.mseapp.features.pin.adapters.PinDotsBindingAdaptersKt.setImageResource(this.mboundView1, dotsGetInt0);
            }
            if (dotsGetInt1 != null) {
                com.syrono.mseapp.features.pin.adapters.PinDotsBindingAdaptersKt.setImageResource(this.mboundView2, dotsGetInt1);
            }
            if (dotsGetInt2 != null) {
                com.syrono.mseapp.features.pin.adapters.PinDotsBindingAdaptersKt.setImageResource(this.mboundView3, dotsGetInt2);
            }
            if (dotsGetInt3 != null) {
                com.syrono.mseapp.features.pin.adapters.PinDotsBindingAdaptersKt.setImageResource(this.mboundView4, dotsGetInt3);
            }
            if (dotsGetInt4 != null) {
                com.syrono.mseapp.features.pin.adapters.PinDotsBindingAdaptersKt.setImageResource(this.mboundView5, dotsGetInt4);
            }
            if (dotsGetInt5 != null) {
                com.syrono.mseapp.features.pin.adapters.PinDotsBindingAdaptersKt.setImageResource(this.mboundView6, dotsGetInt5);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dots
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
