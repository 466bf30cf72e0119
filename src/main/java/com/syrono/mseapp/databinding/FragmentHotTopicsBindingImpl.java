/*
 * Binds the hot topics layout: a constraint root holding an included loading view and a list found
 * by id, driven by a hot topics view model. The model's screen state LiveData shows the loading
 * view only while the state is LOADING. A full invalidation pushes fixed title and body texts into
 * the loading view. Setters and change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings swaps the bits out under the lock, applies the selected work and then runs the
 * included binding.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class FragmentHotTopicsBindingImpl extends FragmentHotTopicsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the loading include inside it and 2 is the list located
        // by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_fullscreen_loading_state"},
            new int[] {1},
            new int[] {R.layout.view_fullscreen_loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotTopicsRecyclerView, 2);
    }

    public FragmentHotTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHotTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the loading binding and 1 is the view model's screen state
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding) bindings[1]
            );
        // Clears the mapping tag on the root, which is also the container field, before setRootTag
        // stores this binding on it.
        this.hotTopicsContainer.setTag(null);
        setContainedBinding(this.loadingState);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The other bits are 0x1 for a loading binding change,
                // 0x2 for a screen state change and 0x4 for a replaced view model.
                mDirtyFlags = 0x8L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is accepted; any other id returns false.
        if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.home.mymse.userfeed.HotTopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.home.mymse.userfeed.HotTopicsViewModel ViewModel) {
        // The model is stored before 0x4 is set, so the pass that bit triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelScreenState((androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> ViewModelScreenState, int fieldId) {
        // Only fieldId 0 sets 0x2, part of the 0xe mask, so the next pass recomputes the loading
        // view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int screenStateLoadingViewModelScreenStateLoadingViewVISIBLEViewGONE = 0;
        com.syrono.mseapp.features.home.mymse.userfeed.HotTopicsViewModel viewModel = mViewModel;
        java.lang.String viewFullscreenLoadingStateLoadingStateLoadingStateStringPreparingFeedGetRoot = null;
        com.syrono.mseapp.application.models.ScreenState viewModelScreenStateInt0 = null;
        java.lang.String viewFullscreenLoadingStateLoadingStateLoadingStateStringJustAFewMomentsGetRoot = null;
        boolean viewModelScreenStateLoading = false;
        androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> viewModelScreenState = null;

        // 0xe joins 0x2, 0x4 and 0x8. A change reported only by the loading binding sets 0x1, and
        // 0x1 & 0xe is 0, so visibility is not recomputed for it.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.getScreenState()
                viewModelScreenState = viewModel.getScreenState();
            }
            // Moves observed field 1 to the current LiveData, or drops it when the view model is
            // null.
            updateLiveDataRegistration(1, viewModelScreenState);


            // With no view model, no LiveData or a null value, the state stays null, the
            // comparison is false and the loading view is set to GONE.
            if (viewModelScreenState != null) {
                // read viewModel.getScreenState().getValue()
                viewModelScreenStateInt0 = viewModelScreenState.getValue();
            }
            // read screenState.getValue() == ScreenState.LOADING
            viewModelScreenStateLoading = (viewModelScreenStateInt0) == (com.syrono.mseapp.application.models.ScreenState.LOADING);
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelScreenStateLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read screenState.getValue() == ScreenState.LOADING ? View.VISIBLE : View.GONE
            screenStateLoadingViewModelScreenStateLoadingViewVISIBLEViewGONE = ((viewModelScreenStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two strings are read from resources only on a full rebind, not on model or state
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {



                // read getRoot().getResources()
                // read getRoot().getResources().getString(R.string.preparing_feed)
                viewFullscreenLoadingStateLoadingStateLoadingStateStringPreparingFeedGetRoot = getRoot().getResources().getString(R.string.preparing_feed);
                // read getRoot().getResources()
                // read getRoot().getResources().getString(R.string.just_a_few_moments)
                viewFullscreenLoadingStateLoadingStateLoadingStateStringJustAFewMomentsGetRoot = getRoot().getResources().getString(R.string.just_a_few_moments);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                // Example: state LOADING gives VISIBLE, and any other value, including null, gives
                // GONE.
                this.loadingState.getRoot().setVisibility(screenStateLoadingViewModelScreenStateLoadingViewVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // just_a_few_moments goes to the body and preparing_feed goes to the title.
            this.loadingState.setBody(viewFullscreenLoadingStateLoadingStateLoadingStateStringJustAFewMomentsGetRoot);
            this.loadingState.setTitle(viewFullscreenLoadingStateLoadingStateLoadingStateStringPreparingFeedGetRoot);
        }
        // Runs the included binding last, after its visibility and texts were set in this pass.
        executeBindingsOn(loadingState);
    }

    /**
     * The all-ones start value is replaced with 0x8 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
