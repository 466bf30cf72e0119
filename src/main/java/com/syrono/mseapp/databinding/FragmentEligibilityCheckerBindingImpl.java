/*
 * Concrete binding that finds the eligibility layout's views by slot index and keeps a bitmask of
 * dirty flags that decides what executeBindings refreshes. The static tables tell mapBindings that
 * slots 1 to 3 are the included toolbar, loading and error layouts, slot 4 is the WebView, and
 * slot 0 is the root. Three events set a flag and request a rebind: a new view model, a change in
 * the model's shouldShowLoadingState LiveData, and a full invalidate. executeBindings then clears
 * the flags, re-reads that LiveData and passes its value to the loading binding's shouldShow. Each
 * nested binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEligibilityCheckerBindingImpl extends FragmentEligibilityCheckerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root (0), three includes (1 to 3) and the WebView (4). This
        // count must equal the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_article", "layout_enhanced_tool_loading", "view_fullscreen_error_state"},
            new int[] {1, 2, 3},
            new int[] {com.syrono.mseapp.R.layout.toolbar_article,
                com.syrono.mseapp.R.layout.layout_enhanced_tool_loading,
                com.syrono.mseapp.R.layout.view_fullscreen_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView has an id but no expression, so it is located by id into slot 4.
        sViewsWithIds.put(com.syrono.mseapp.R.id.eligibilityCheckerWebView, 4);
    }

    public FragmentEligibilityCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from sIncludes and sViewsWithIds, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEligibilityCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields: the three nested bindings plus the view model's
        // LiveData. These match localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.webkit.WebView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ViewFullscreenErrorStateBinding) bindings[3]
            , (LayoutEnhancedToolLoadingBinding) bindings[2]
            , (ToolbarArticleBinding) bindings[1]
            );
        // Clears the tag that was used to locate the root during mapping.
        this.eligibilityFragment.setTag(null);
        // Registering the included bindings ties them to this binding's rebind scheduling.
        setContainedBinding(this.errorState);
        setContainedBinding(this.loadingState);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything pending so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x20 bit. 0x20 & 0x38 is nonzero, so a full invalidate still makes
                // executeBindings re-read the view model's LiveData.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        loadingState.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 99 is the only id accepted here. Any other id leaves variableSet false, which tells the
        // caller that nothing was stored.
        if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.tool.eligibility.EligibilityCheckerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syrono.mseapp.features.tool.eligibility.EligibilityCheckerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside the 0x38 mask, so the next executeBindings reads
            // shouldShowLoadingState from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slots 0 to 2 are the nested bindings and slot 3
        // is the LiveData registered in executeBindings. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LayoutEnhancedToolLoadingBinding) object, fieldId);
            case 1 :
                return onChangeErrorState((ViewFullscreenErrorStateBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarArticleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShouldShowLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(LayoutEnhancedToolLoadingBinding LoadingState, int fieldId) {
        // Only fieldId 0 sets the flag. Any other field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(ViewFullscreenErrorStateBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarArticleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x8 makes the next executeBindings read the LiveData's latest value
                    // into the loading view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while binding
            // runs therefore sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShouldShowLoadingStateGetValue = null;
        com.syrono.mseapp.features.tool.eligibility.EligibilityCheckerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldShowLoadingState = null;

        // 0x38 is 0x8 | 0x10 | 0x20: a LiveData change, a new view model or a full invalidate. For
        // example, if only errorState changed, the flags are 0x2, 0x2 & 0x38 is 0, and the
        // LiveData is not touched.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shouldShowLoadingState
                    viewModelShouldShowLoadingState = viewModel.getShouldShowLoadingState();
                }
                // Called even when the LiveData is null, so slot 3 always reflects the current
                // model's LiveData and never a previous model's.
                updateLiveDataRegistration(3, viewModelShouldShowLoadingState);


                if (viewModelShouldShowLoadingState != null) {
                    // read viewModel.shouldShowLoadingState.getValue()
                    viewModelShouldShowLoadingStateGetValue = viewModelShouldShowLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes null when there is no view model, no LiveData or no value set yet.
            this.loadingState.setShouldShow(viewModelShouldShowLoadingStateGetValue);
        }
        // The nested bindings are flushed on every pass, whatever this binding's own flags are.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingState);
        executeBindingsOn(errorState);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): errorState
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.shouldShowLoadingState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
