/*
 * Binds the regular-payments screen to a RegularPaymentsViewModel. The view model's screen state
 * decides which of errorView, loadingState and rvRegularPayments is visible, while the consent and
 * error views receive fixed texts, icons and retry listeners. The three included bindings are
 * registered as contained, and invalidation, pending checks, lifecycle owner and execution are all
 * passed on to them. Dirty bits: 0x1 errorView, 0x2 consentView, 0x4 loadingState, 0x8
 * screen-state LiveData, 0x10 view model, 0x20 full invalidate.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class FragmentToolsRegularPaymentsBindingImpl extends FragmentToolsRegularPaymentsBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root FrameLayout, 1 is the list, and 2 to 4 are
        // the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Under root index 0, the three includes go into slots 2, 3 and 4 in this order. Slot 2 is
        // the error-state layout used as consentView, slot 3 the loading layout, and slot 4 the
        // error-state layout used as errorView.
        sIncludes.setIncludes(0, 
            new String[] {"view_fullscreen_error_state", "view_fullscreen_loading_state", "view_fullscreen_error_state"},
            new int[] {2, 3, 4},
            new int[] {com.syrono.mseapp.R.layout.view_fullscreen_error_state, com.syrono.mseapp.R.layout.view_fullscreen_loading_state,
                com.syrono.mseapp.R.layout.view_fullscreen_error_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mCallback3 has source id 2 and leads to onRetryTapped; mCallback2 has source id 1 and leads
     * to onConsentToOpenBankingTapped.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    // path flags for pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentToolsRegularPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentToolsRegularPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields are: 0 errorView, 1 consentView, 2 loadingState, 3
        // screenState, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) bindings[2]
            , (com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) bindings[4]
            , (com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        // Registering the included bindings as contained links them to this parent, so their
        // changes reach onFieldChange.
        setContainedBinding(this.consentView);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingState);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRegularPayments.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside the 0x38 mask, so a full invalidate also recomputes
                // visibilities; the children are invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        consentView.invalidateAll();
        loadingState.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts as present if this binding has dirty bits or any of the three
        // children does.
        if (consentView.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the id of the viewModel variable
        if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x38 mask, so a new view model makes the screen-state LiveData
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child, so LiveData observed inside them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        consentView.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The children's bits 0x1, 0x2 and 0x4 are not among the masks executeBindings tests.
        // Their effect is the requested rebind, during which executeBindingsOn runs the children.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeConsentView((com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) object, fieldId);
            case 2 :
                return onChangeLoadingState((com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeViewModelScreenState((androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsentView(com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding ConsentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> ViewModelScreenState, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsViewModel viewModel = mViewModel;
        int viewModelScreenStateSUCCESSViewVISIBLEViewGONE = 0;
        int viewModelScreenStateERRORErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> viewModelScreenState = null;
        com.syrono.mseapp.application.models.ScreenState viewModelScreenStateValue = null;
        int viewModelScreenStateLOADINGLoadingViewVISIBLEViewGONE = 0;

        // 0x38 is 0x20|0x10|0x8. For example, state ERROR makes errorView VISIBLE and the loading
        // view and list GONE, while a null state hides all three.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }
                // This moves the slot 3 observer onto the current screen-state LiveData, or drops
                // it when the view model or its LiveData is null.
                updateLiveDataRegistration(3, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.getValue()
                    viewModelScreenStateValue = viewModelScreenState.getValue();
                }


                // read viewModel.screenState.getValue() == com.syrono.mseapp.application.models.ScreenState.SUCCESS
                viewModelScreenStateSUCCESSViewVISIBLEViewGONE = ((viewModelScreenStateValue) == (com.syrono.mseapp.application.models.ScreenState.SUCCESS)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.screenState.getValue() == com.syrono.mseapp.application.models.ScreenState.ERROR
                viewModelScreenStateERRORErrorViewVISIBLEViewGONE = ((viewModelScreenStateValue) == (com.syrono.mseapp.application.models.ScreenState.ERROR)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.screenState.getValue() == com.syrono.mseapp.application.models.ScreenState.LOADING
                viewModelScreenStateLOADINGLoadingViewVISIBLEViewGONE = ((viewModelScreenStateValue) == (com.syrono.mseapp.application.models.ScreenState.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These texts and icons come only from resources, so they are set on a full invalidate
            // (0x20) alone.
            this.consentView.setActionPrompt(getRoot().getResources().getString(R.string.rp_consent_needed_action));
            this.consentView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shield));
            this.consentView.setMessage(getRoot().getResources().getString(R.string.rp_consent_needed_body));
            // The consent view's action goes through mCallback2 (source 1) to
            // onConsentToOpenBankingTapped; the error view's action goes through mCallback3
            // (source 2) to onRetryTapped.
            this.consentView.setOnRetryTapped(mCallback2);
            this.consentView.setTitle(getRoot().getResources().getString(R.string.rp_consent_needed_title));
            this.errorView.setActionPrompt(getRoot().getResources().getString(R.string.try_again_prompt));
            this.errorView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_no_content_error));
            this.errorView.setMessage(getRoot().getResources().getString(R.string.tools_error_body));
            this.errorView.setOnRetryTapped(mCallback3);
            this.errorView.setTitle(getRoot().getResources().getString(R.string.tools_error_title));
            this.loadingState.setBody(getRoot().getResources().getString(R.string.rp_loading_body));
            this.loadingState.setTitle(getRoot().getResources().getString(R.string.rp_loading_title));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.errorView.getRoot().setVisibility(viewModelScreenStateERRORErrorViewVISIBLEViewGONE);
            this.loadingState.getRoot().setVisibility(viewModelScreenStateLOADINGLoadingViewVISIBLEViewGONE);
            this.rvRegularPayments.setVisibility(viewModelScreenStateSUCCESSViewVISIBLEViewGONE);
        }
        // The children execute after this binding has set their variables, so the new values
        // appear in the same pass.
        executeBindingsOn(consentView);
        executeBindingsOn(loadingState);
        executeBindingsOn(errorView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was built. A click is dropped when no
        // view model is set, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRetryTapped();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConsentToOpenBankingTapped();
                }
                break;
            }
        }
    }
}
