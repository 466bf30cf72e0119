/*
 * Binds the share-app-data settings layout to a ShareAppDataSettingsViewModel. It shows the
 * loading overlay while the view model's screen state is LOADING, keeps the switch's checked state
 * in step with the consent LiveData, and passes user toggles back to the view model. setViewModel
 * and the two LiveData observers each OR a bit into mDirtyFlags: 0x1 for consent, 0x2 for screen
 * state, 0x4 for the view model and 0x8 for a full invalidate. executeBindings then takes and
 * clears those bits under the object lock and updates only the views that depend on them.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class FragmentSettingsShareAppDataBindingImpl extends FragmentSettingsShareAppDataBinding implements com.syrono.mseapp.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 and 5 are reserved for title and body1, so mapBindings captures them even though
        // no binding expression uses them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.body1, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.syrono.mseapp.core.ui_components.LoadingOverlay mboundView3;
    /**
     * This is the only checked-change listener, created with source id 1. It routes every toggle
     * through _internalCallbackOnCheckedChanged.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    // path flags for pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsShareAppDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views from root into slots 0 to 5, and the private constructor
        // casts each one by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsShareAppDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is consent and slot 1 is screen
        // state, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (com.syrono.mseapp.core.ui_components.PoliciesNoticeView) bindings[1]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The lookup tags on the captured views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.syrono.mseapp.core.ui_components.LoadingOverlay) bindings[3];
        this.mboundView3.setTag(null);
        this.policiesNoticeView.setTag(null);
        this.switchShareAppData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syrono.mseapp.generated.callback.OnCheckedChangeListener(this, 1);
        // Invalidating only after mCallback1 exists makes sure the first executeBindings pass can
        // attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of ORing is enough, because 0x8 falls inside the 0xf, 0xd and
            // 0xe masks, so every branch of executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the id of the viewModel variable
        if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.settings.appdatasharing.ShareAppDataSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.settings.appdatasharing.ShareAppDataSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both the 0xd and 0xe masks, so a new view model makes both LiveData
            // be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty and
        // returns true to request a rebind; any unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenState((androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> ViewModelScreenState, int fieldId) {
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConsent = null;
        com.syrono.mseapp.features.settings.appdatasharing.ShareAppDataSettingsViewModel viewModel = mViewModel;
        int viewModelScreenStateLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> viewModelScreenState = null;
        com.syrono.mseapp.application.models.ScreenState viewModelScreenStateGetValue = null;
        java.lang.Boolean viewModelConsentGetValue = null;
        boolean viewModelConsentSafeUnbox = false;

        // 0xd is 0x8|0x4|0x1 (consent path) and 0xe is 0x8|0x4|0x2 (screen-state path). For
        // example, a new consent value sets only 0x1: the switch is updated and the overlay is
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.consent
                    viewModelConsent = viewModel.getConsent();
                }
                // This moves the observer in slot 0 onto the current consent LiveData, or drops it
                // when that LiveData is null, so later values reach onChangeViewModelConsent.
                updateLiveDataRegistration(0, viewModelConsent);


                if (viewModelConsent != null) {
                    // read viewModel.consent.getValue()
                    viewModelConsentGetValue = viewModelConsent.getValue();
                }


                // a null consent value reads as false
                viewModelConsentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsentGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }
                updateLiveDataRegistration(1, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.getValue()
                    viewModelScreenStateGetValue = viewModelScreenState.getValue();
                }


                // read viewModel.screenState.getValue() == com.syrono.mseapp.application.models.ScreenState.LOADING
                viewModelScreenStateLoadingViewVISIBLEViewGONE = ((viewModelScreenStateGetValue) == (com.syrono.mseapp.application.models.ScreenState.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelScreenStateLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The notice text and the switch listener do not depend on the view model, so they are
            // set only on a full invalidate (0x8).
            this.policiesNoticeView.setNoticeText(policiesNoticeView.getResources().getString(R.string.settings_share_app_data_policy_notice));
            // Passing a null InverseBindingListener keeps the binding one-way; user toggles reach
            // the view model only through mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShareAppData, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShareAppData, viewModelConsentSafeUnbox);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.syrono.mseapp.features.settings.appdatasharing.ShareAppDataSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call below both use the
        // same object even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The new checked state is handed to the view model; when no view model is set, the
            // toggle is ignored.
            viewModel.onTogglingDataSharing(callbackArg_1);
        }
    }
}
