/*
 * Binds a fragment layout to a BroadbandUnbundledViewModel. The layout holds a root
 * ConstraintLayout, a WebView and three included sub-bindings (toolbar, loading state and error
 * state). Setting the view model marks a dirty bit and asks for a rebind. executeBindings then
 * reads the model's shouldShowLoadingState LiveData, observes it as local field 1 and pushes its
 * value into the loading-state binding. Changes coming from the three children or from that
 * LiveData arrive through onFieldChange, which sets one bit of mDirtyFlags for each source. Every
 * read and write of mDirtyFlags is made under the instance lock.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBroadbandUnbundledBindingImpl extends FragmentBroadbandUnbundledBinding {

    /**
     * Describes the included layouts: slot 0, the root, hosts toolbar_article,
     * layout_enhanced_tool_loading and view_fullscreen_error_state in slots 1, 2 and 3, in that
     * order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 5 must match the slot count that mapBindings fills: the root in 0, the
        // includes in 1 to 3 and the WebView in 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_article", "layout_enhanced_tool_loading", "view_fullscreen_error_state"},
            new int[] {1, 2, 3},
            new int[] {com.syrono.mseapp.R.layout.toolbar_article, com.syrono.mseapp.R.layout.layout_enhanced_tool_loading, com.syrono.mseapp.R.layout.view_fullscreen_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is found by its id alone and lands in slot 4, which the private constructor
        // casts to WebView.
        sViewsWithIds.put(com.syrono.mseapp.R.id.broadband_unbundled_webView, 4);
    }

    public FragmentBroadbandUnbundledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 5-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBroadbandUnbundledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, ids 0 to 3 in onFieldChange; the casts
        // below pick each view by its slot, so the toolbar comes from bindings[1].
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[4]
            , (com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) bindings[3]
            , (com.syrono.mseapp.databinding.LayoutEnhancedToolLoadingBinding) bindings[2]
            , (com.syrono.mseapp.databinding.ToolbarArticleBinding) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view.
        this.broadbandUnbundledFragment.setTag(null);
        // Makes each child forward its rebind requests to this binding, so one pass here also runs
        // the children.
        setContainedBinding(this.errorState);
        setContainedBinding(this.loadingState);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass, so the loading state is pushed even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-invalid bit, and it lies inside the 0x32 mask that
                // executeBindings tests, so assigning it rather than OR-ing still triggers every
                // update.
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own dirty flags, so each one has to be invalidated separately.
        toolbar.invalidateAll();
        loadingState.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on the first source found pending: its own flags first, then toolbar,
        // loadingState and errorState.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of the view model; any other id returns false, which tells the
        // caller the variable was not handled here.
        if (10 == variableId) {
            setBroadbandUnbundledViewModel((com.syrono.mseapp.features.tool.broadbandunbundled.BroadbandUnbundledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x10 without comparing against the previous model, so passing the same model again
     * still causes a rebind.
     */
    public void setBroadbandUnbundledViewModel(@Nullable com.syrono.mseapp.features.tool.broadbandunbundled.BroadbandUnbundledViewModel BroadbandUnbundledViewModel) {
        this.mBroadbandUnbundledViewModel = BroadbandUnbundledViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so LiveData used in their own bindings follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2 and 3 are the child bindings and 1 is the shouldShowLoadingState
        // LiveData; true means a dirty bit was set, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((com.syrono.mseapp.databinding.LayoutEnhancedToolLoadingBinding) object, fieldId);
            case 1 :
                return onChangeBroadbandUnbundledViewModelShouldShowLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorState((com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.syrono.mseapp.databinding.ToolbarArticleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(com.syrono.mseapp.databinding.LayoutEnhancedToolLoadingBinding LoadingState, int fieldId) {
        // fieldId 0 is the whole-object change notice; changes to a single property are ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is inside the 0x32 mask, so a new LiveData value re-runs setShouldShow on the next
     * pass.
     */
    private boolean onChangeBroadbandUnbundledViewModelShouldShowLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BroadbandUnbundledViewModelShouldShowLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1, 0x4 and 0x8 are outside the 0x32 mask, so they only keep hasPendingBindings true
     * until the next pass clears them.
     */
    private boolean onChangeToolbar(com.syrono.mseapp.databinding.ToolbarArticleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set while the pass
        // runs survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.features.tool.broadbandunbundled.BroadbandUnbundledViewModel broadbandUnbundledViewModel = mBroadbandUnbundledViewModel;
        java.lang.Boolean broadbandUnbundledViewModelShouldShowLoadingStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> broadbandUnbundledViewModelShouldShowLoadingState = null;

        // 0x32 is 0x20 (invalidate all), 0x10 (model set) and 0x2 (LiveData changed). After
        // setBroadbandUnbundledViewModel, 0x10 & 0x32 = 0x10, so this block runs; a toolbar change
        // alone gives 0x8 & 0x32 = 0, so it is skipped.
        if ((dirtyFlags & 0x32L) != 0) {
                if (broadbandUnbundledViewModel != null) {
                    // read broadbandUnbundledViewModel.shouldShowLoadingState
                    broadbandUnbundledViewModelShouldShowLoadingState = broadbandUnbundledViewModel.getShouldShowLoadingState();
                }
                // Moves the observation in slot 1 to the current LiveData, or drops it when the
                // model is null, so later value changes reach onFieldChange(1).
                updateLiveDataRegistration(1, broadbandUnbundledViewModelShouldShowLoadingState);


                if (broadbandUnbundledViewModelShouldShowLoadingState != null) {
                    // read broadbandUnbundledViewModel.shouldShowLoadingState.getValue()
                    broadbandUnbundledViewModelShouldShowLoadingStateGetValue = broadbandUnbundledViewModelShouldShowLoadingState.getValue();
                }
        }
        // The value passed on is null when the model, the LiveData or its value is null.
        if ((dirtyFlags & 0x32L) != 0) {

            this.loadingState.setShouldShow(broadbandUnbundledViewModelShouldShowLoadingStateGetValue);
        }
        // Runs each child's pending bindings in this same pass, after the loading state has
        // received its new value.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingState);
        executeBindingsOn(errorState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): broadbandUnbundledViewModel.shouldShowLoadingState
        flag 2 (0x4L): errorState
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): broadbandUnbundledViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
