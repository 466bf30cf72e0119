/*
 * Concrete binding that shows or hides the spinner inside a web loading layout. setShouldShow
 * stores the flag, sets bit 0x2 and requests a rebind. executeBindings turns the flag into VISIBLE
 * or GONE on the spinner's root view and then runs the spinner's own bindings. The spinner binding
 * is watched as local field 0, and invalidateAll, hasPendingBindings and setLifecycleOwner reach
 * into it as well.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewWebLoadingStateBindingImpl extends ViewWebLoadingStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the spinner layout included under the root (index 0) is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_spinner"},
            new int[] {1},
            new int[] {com.syrono.mseapp.R.layout.layout_loading_spinner});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewWebLoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields slot 0, the root FrameLayout, and slot 1, the spinner binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewWebLoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for watching the spinner binding.
        super(bindingComponent, root, 1
            , (com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding) bindings[1]
            );
        // Registers the spinner as a contained binding, so its changes reach onFieldChange as
        // field 0.
        setContainedBinding(this.progressBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) belongs to no variable but is inside the 0x6 visibility mask, so a
                // full refresh always rewrites the visibility.
                mDirtyFlags = 0x4L;
        }
        // The spinner is invalidated too, so a full refresh covers the included layout.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the spinner counts as pending here, even when this binding's own
        // flags are clear.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only shouldShow is accepted. Other ids return false, and a value that is not a Boolean
        // fails on the cast.
        if (com.syrono.mseapp.BR.shouldShow == variableId) {
            setShouldShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShow(@Nullable java.lang.Boolean ShouldShow) {
        this.mShouldShow = ShouldShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.shouldShow);
        // This only schedules executeBindings, so repeated calls are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding ProgressBar, int fieldId) {
        // Only a whole-binding change of the spinner sets bit 0, and bit 0 is outside the 0x6
        // mask, so it leaves the visibility alone.
        if (fieldId == com.syrono.mseapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shouldShow = mShouldShow;
        boolean androidxDatabindingViewDataBindingSafeUnboxShouldShow = false;
        int androidxDatabindingViewDataBindingSafeUnboxShouldShowViewVISIBLEViewGONE = 0;

        // 0x6 is shouldShow (0x2) plus full refresh (0x4). safeUnbox turns null into false, so a
        // null or false value gives View.GONE and only true gives View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldShow)
                androidxDatabindingViewDataBindingSafeUnboxShouldShow = androidx.databinding.ViewDataBinding.safeUnbox(shouldShow);
                // read androidx.databinding.ViewDataBinding.safeUnbox(shouldShow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShouldShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShouldShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set on the spinner's root view, not on this layout's FrameLayout.
            this.progressBar.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShouldShowViewVISIBLEViewGONE);
        }
        // The spinner's own bindings run after its visibility is set.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): shouldShow
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
