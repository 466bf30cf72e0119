/*
 * Concrete binding for the set-PIN landing layout. It observes the exit model's screenState
 * LiveData and, on each rebind, shows the loading spinner container and hides the main content
 * while the state is LOADING, or does the reverse otherwise. Two click listeners built once in the
 * constructor route taps on the close and set-PIN buttons into _internalCallbackOnClick, which
 * forwards them to whichever view model is current at tap time. mDirtyFlags records what changed
 * through setters, LiveData callbacks and invalidateAll, and executeBindings reads and clears it
 * to decide which views to touch.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSetPinLandingBindingImpl extends FragmentSetPinLandingBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots hold the root, two containers, two buttons, the include host at 4 (whose
        // layout_loading_spinner binding lands in slot 5), and three views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"layout_loading_spinner"},
            new int[] {5},
            new int[] {com.syrono.mseapp.R.layout.layout_loading_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrono.mseapp.R.id.toolbar, 6);
        sViewsWithIds.put(com.syrono.mseapp.R.id.title, 7);
        sViewsWithIds.put(com.syrono.mseapp.R.id.body, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Main content container; its visibility is always the inverse of the spinner host's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Host frame of the included spinner, visible only while the screen state is LOADING.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Included spinner binding, which is invalidated, rebound and given the lifecycle owner
     * together with this one.
     */
    @NonNull
    private final com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding mboundView41;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentSetPinLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetPinLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the exit model's screenState
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.btnClose.setTag(null);
        this.btnSetPin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding) bindings[5];
        // Registers the spinner as a child binding so executeBindingsOn can rebind it on every
        // pass.
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // listeners
        mCallback47 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        // mCallback47 carries source id 1 and mCallback48 carries source id 2;
        // _internalCallbackOnClick uses these ids to tell the close button from the set-PIN
        // button.
        mCallback48 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8, so the first pass both attaches the click listeners and computes
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of the 0xb mask, so an invalidate
                // recomputes visibility as well as reattaching the listeners.
                mDirtyFlags = 0x8L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 routes to the exit model setter and id 99 to the landing model setter. Any other
        // id returns false and leaves state unchanged, and an object of the wrong type for a known
        // id fails at the cast.
        if (24 == variableId) {
            setExitViewModel((com.syrono.mseapp.features.pin.ExitPinFlowViewModel) variable);
        }
        else if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.pin.start.SetPinLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExitViewModel(@Nullable com.syrono.mseapp.features.pin.ExitPinFlowViewModel ExitViewModel) {
        this.mExitViewModel = ExitViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0xb mask, so swapping the exit model re-reads its screenState and
            // moves the LiveData observation to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.syrono.mseapp.features.pin.start.SetPinLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies outside every mask executeBindings tests, so a new landing model
            // changes no view. The model is only read when the set-PIN button is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the screenState LiveData registered in executeBindings.
                return onChangeExitViewModelScreenState((androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExitViewModelScreenState(androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> ExitViewModelScreenState, int fieldId) {
        // A LiveData value change arrives as field id 0 and sets bit 0x1, which is in the 0xb mask
        // and so triggers the visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive while views are
        // being updated set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.features.pin.ExitPinFlowViewModel exitViewModel = mExitViewModel;
        int exitViewModelScreenStateLoadingViewGONEViewVISIBLE = 0;
        com.syrono.mseapp.application.models.ScreenState exitViewModelScreenStateGetValue = null;
        int exitViewModelScreenStateLoadingViewVISIBLEViewGONE = 0;
        boolean exitViewModelScreenStateLoading = false;
        androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> exitViewModelScreenState = null;

        // 0xb covers bits 0x1, 0x2 and 0x8: a screenState value change, a new exit model, or a
        // full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {

                // With no exit model, both the LiveData and its value stay null, so loading is
                // false: the content is visible and the spinner is gone.
                if (exitViewModel != null) {
                    // read exitViewModel.screenState
                    exitViewModelScreenState = exitViewModel.getScreenState();
                }
                // Called even when the LiveData is null, which drops any observation slot 0 held
                // from an earlier model.
                updateLiveDataRegistration(0, exitViewModelScreenState);

                if (exitViewModelScreenState != null) {
                    // read exitViewModel.screenState.getValue()
                    exitViewModelScreenStateGetValue = exitViewModelScreenState.getValue();
                }

                // read (exitViewModel.screenState.getValue()) == (com.syrono.mseapp.application.models.ScreenState.LOADING)
                exitViewModelScreenStateLoading = ((exitViewModelScreenStateGetValue) == (com.syrono.mseapp.application.models.ScreenState.LOADING));
            if((dirtyFlags & 0xbL) != 0) {
                if(exitViewModelScreenStateLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // content is hidden while loading
                exitViewModelScreenStateLoadingViewGONEViewVISIBLE = exitViewModelScreenStateLoading ? View.GONE : View.VISIBLE;
                // spinner is shown only while loading
                exitViewModelScreenStateLoadingViewVISIBLEViewGONE = exitViewModelScreenStateLoading ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only when the full-refresh bit is set, since the listener
            // objects never change after construction.
            this.btnClose.setOnClickListener(mCallback47);
            this.btnSetPin.setOnClickListener(mCallback48);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // For example, a value of LOADING gives GONE here and VISIBLE for mboundView4; any
            // other value, or null, gives the reverse.
            this.mboundView1.setVisibility(exitViewModelScreenStateLoadingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(exitViewModelScreenStateLoadingViewVISIBLEViewGONE);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(mboundView41);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // exitViewModel
        com.syrono.mseapp.features.pin.ExitPinFlowViewModel exitViewModel = mExitViewModel;
        // exitViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syrono.mseapp.features.pin.start.SetPinLandingViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModel1JavaLangObjectNull = false;



        // sourceId 1 is the close button and goes to the exit model; sourceId 2 is the set-PIN
        // button and goes to the landing model. The fields are read at tap time, and a tap while
        // the matching model is null does nothing.
        if((sourceId) == (1)) {

                viewModelJavaLangObjectNull
                    = (exitViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                exitViewModel.onCloseTapped();
            }
        }
        else if((sourceId) == (2)) {

                viewModel1JavaLangObjectNull
                    = (viewModel1) != (null);
            if (viewModel1JavaLangObjectNull) {


                viewModel1.onSetAPinTapped();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exitViewModel.screenState
        flag 1 (0x2L): exitViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): exitViewModel.screenState.getValue() == com.syrono.mseapp.application.models.ScreenState.LOADING is false
        flag 5 (0x20L): exitViewModel.screenState.getValue() == com.syrono.mseapp.application.models.ScreenState.LOADING is true
        flag 6 (0x40L): exitViewModel.screenState.getValue() == com.syrono.mseapp.application.models.ScreenState.LOADING is false
        flag 7 (0x80L): exitViewModel.screenState.getValue() == com.syrono.mseapp.application.models.ScreenState.LOADING is true
    flag mapping end*/
}
