/*
 * Binds the open banking settings layout to an OpenBankingSettingsViewModel. It watches three
 * LiveData values from the view model: consent, whether an account is connected, and screen state.
 * It writes them into the consent switch, the connect button's text, and the visibility of the
 * scroll content and the loading overlay. Each observed change, or a new view model, sets a bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs are marked. Switch toggles and button taps go back to
 * the view model through two callback objects.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

/**
 * Implements both callback Listener interfaces so the switch and button listeners built in the
 * constructor can route their events into the _internalCallback methods below.
 */
public class FragmentOpenBankingSettingsBindingImpl extends FragmentOpenBankingSettingsBinding implements com.syrono.mseapp.generated.callback.OnCheckedChangeListener.Listener, com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have ids but no binding expressions to slots 5 to 9 of the
     * bindings array; slots 0 to 4 are filled from tagged views, whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.body1, 6);
        sViewsWithIds.put(R.id.body2, 7);
        sViewsWithIds.put(R.id.body3, 8);
        sViewsWithIds.put(R.id.disclaimer, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final com.syrono.mseapp.core.ui_components.LoadingOverlay mboundView4;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentOpenBankingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 10 so that every index from 0 through 9 used below fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOpenBankingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observed fields, matching the three LiveData slots (0 to 2)
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view's tag is cleared once it has been taken from the bindings array.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.syrono.mseapp.core.ui_components.LoadingOverlay) bindings[4];
        this.mboundView4.setTag(null);
        this.switchOpenBanking.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.syrono.mseapp.generated.callback.OnCheckedChangeListener(this, 1);
        // The source ids 1 and 2 come back as sourceId in the _internalCallback methods; with one
        // callback of each kind, those methods do not look at them.
        mCallback50 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        // Marks the whole binding dirty, so the first pass attaches the listeners and reads all
        // three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit. It alone attaches the listeners, and it is part
                // of every value mask, so it refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings (sIncludes is null), so only this binding's own bits
            // are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 99 is accepted, and its value is cast to the view model type, so a non-null
        // object of another type throws ClassCastException; other ids change nothing and return
        // false.
        if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.settings.openbanking.OpenBankingSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syrono.mseapp.features.settings.openbanking.OpenBankingSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. Every value mask includes it, so the next pass
            // re-reads and re-registers all three LiveData fields; swapping model A for model B
            // stops observation of A's values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 consent, 1 connected
        // account, 2 screen state); any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenBankingConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDoesUserHaveConnectedAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScreenState((androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpenBankingConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenBankingConsent, int fieldId) {
        // Only fieldId BR._all sets bit 0x1 and returns true, which schedules a rebind; any other
        // fieldId is ignored.
        if (fieldId == com.syrono.mseapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoesUserHaveConnectedAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoesUserHaveConnectedAccount, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == com.syrono.mseapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenState(androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> ViewModelScreenState, int fieldId) {
        // Same rule for slot 2, setting bit 0x4.
        if (fieldId == com.syrono.mseapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change that arrives while views
            // are updating sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDoesUserHaveConnectedAccountConnectPrompt = null;
        boolean viewModelOpenBankingConsentSafeUnbox = false;
        int viewModelScreenStateValueLOADINGViewVISIBLEViewGONE = 0;
        com.syrono.mseapp.application.models.ScreenState viewModelScreenStateValue = null;
        boolean viewModelDoesUserHaveConnectedAccountSafeUnbox = false;
        int viewModelDoesUserHaveConnectedAccountViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelDoesUserHaveConnectedAccountValue = null;
        com.syrono.mseapp.features.settings.openbanking.OpenBankingSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoesUserHaveConnectedAccount = null;
        androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> viewModelScreenState = null;
        boolean viewModelScreenStateValueLOADING = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenBankingConsent = null;
        java.lang.Boolean viewModelOpenBankingConsentValue = null;
        boolean viewModelScreenStateValueNotLOADING = false;
        int viewModelScreenStateValueNotLOADINGViewVISIBLEViewGONE = 0;

        // 0x1f covers every input bit from 0x1 to 0x10; with none set, all reads are skipped and
        // so are the apply blocks below.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is full rebind, new view model or consent change. For example, a consent
                // emission alone gives 0x1, which matches only this mask, so only the switch's
                // checked state is refreshed.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.openBankingConsent
                            viewModelOpenBankingConsent = viewModel.getOpenBankingConsent();
                        }
                        // Points slot 0 at the current LiveData, or at null when there is no view
                        // model, so observation follows whichever view model is held now.
                        updateLiveDataRegistration(0, viewModelOpenBankingConsent);


                        // A null view model, null LiveData or null value all become false through
                        // safeUnbox, so the switch shows unchecked.
                        if (viewModelOpenBankingConsent != null) {
                            // read viewModel.openBankingConsent.value
                            viewModelOpenBankingConsentValue = viewModelOpenBankingConsent.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.openBankingConsent.value)
                        viewModelOpenBankingConsentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenBankingConsentValue);
                }
                // 0x1a is full rebind, new view model or connected-account change. True gives a
                // VISIBLE switch and the another-account prompt. False or null gives an INVISIBLE
                // switch, which keeps its layout space, and the first-account prompt.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doesUserHaveConnectedAccount
                            viewModelDoesUserHaveConnectedAccount = viewModel.getDoesUserHaveConnectedAccount();
                        }
                        updateLiveDataRegistration(1, viewModelDoesUserHaveConnectedAccount);


                        if (viewModelDoesUserHaveConnectedAccount != null) {
                            // read viewModel.doesUserHaveConnectedAccount.value
                            viewModelDoesUserHaveConnectedAccountValue = viewModelDoesUserHaveConnectedAccount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doesUserHaveConnectedAccount.value)
                        viewModelDoesUserHaveConnectedAccountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoesUserHaveConnectedAccountValue);
                    // Records in the local flags which side of the test was taken; these bits sit
                    // above 0x10 and exist only for this pass.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelDoesUserHaveConnectedAccountSafeUnbox) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doesUserHaveConnectedAccount.value) ? View.VISIBLE : View.INVISIBLE
                        viewModelDoesUserHaveConnectedAccountViewVISIBLEViewINVISIBLE = ((viewModelDoesUserHaveConnectedAccountSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.doesUserHaveConnectedAccount.value) ? @string/ob_settings_connect_another_account_prompt : @string/ob_settings_connect_first_account_prompt
                        viewModelDoesUserHaveConnectedAccountConnectPrompt = ((viewModelDoesUserHaveConnectedAccountSafeUnbox) ? (mboundView3.getResources().getString(R.string.ob_settings_connect_another_account_prompt)) : (mboundView3.getResources().getString(R.string.ob_settings_connect_first_account_prompt)));
                }
                // 0x1c is full rebind, new view model or screen-state change. LOADING makes the
                // overlay VISIBLE and the scroll content GONE; any other value, including null,
                // does the reverse.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.screenState
                            viewModelScreenState = viewModel.getScreenState();
                        }
                        updateLiveDataRegistration(2, viewModelScreenState);


                        if (viewModelScreenState != null) {
                            // read viewModel.screenState.value
                            viewModelScreenStateValue = viewModelScreenState.getValue();
                        }


                        // read (viewModel.screenState.value) != (ScreenState.LOADING)
                        viewModelScreenStateValueNotLOADING = (viewModelScreenStateValue) != (com.syrono.mseapp.application.models.ScreenState.LOADING);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelScreenStateValueNotLOADING) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (viewModel.screenState.value) == (ScreenState.LOADING)
                        viewModelScreenStateValueLOADING = (viewModelScreenStateValue) == (com.syrono.mseapp.application.models.ScreenState.LOADING);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelScreenStateValueLOADING) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (viewModel.screenState.value) == (ScreenState.LOADING) ? View.VISIBLE : View.GONE
                        viewModelScreenStateValueLOADINGViewVISIBLEViewGONE = ((viewModelScreenStateValueLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (viewModel.screenState.value) != (ScreenState.LOADING) ? View.VISIBLE : View.GONE
                        viewModelScreenStateValueNotLOADINGViewVISIBLEViewGONE = ((viewModelScreenStateValueNotLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applies the loading toggle to the scroll view (slot 1) and the LoadingOverlay (slot
            // 4).
            this.mboundView1.setVisibility(viewModelScreenStateValueNotLOADINGViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelScreenStateValueLOADINGViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 0x10 is set; a later view model swap needs no
        // reattachment, because both callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback50);
            // With a null InverseBindingListener, toggles reach the view model only through
            // mCallback49 and are never written back into the LiveData by the binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOpenBanking, mCallback49, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDoesUserHaveConnectedAccountConnectPrompt);
            this.switchOpenBanking.setVisibility(viewModelDoesUserHaveConnectedAccountViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The checked listener is attached earlier in the same pass, so applying a consent
            // value that differs from the switch's current state can itself call
            // onConsentValueChanged, along with the switch's pressed state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOpenBanking, viewModelOpenBankingConsentSafeUnbox);
        }
    }
    /**
     * Reads mViewModel into a local once, so the null check and the call see the same object even
     * if setViewModel runs in between.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.syrono.mseapp.features.settings.openbanking.OpenBankingSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        // Toggles made while no view model is set, or with a null button, are dropped.
        if (viewModelNotNull && callbackArg_0 != null) {
            // viewModel.onConsentValueChanged(callbackArg_1, callbackArg_0.isPressed())
            viewModel.onConsentValueChanged(callbackArg_1, callbackArg_0.isPressed());
        }
    }
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.syrono.mseapp.features.settings.openbanking.OpenBankingSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        // Taps do nothing until a view model is set; after that, each tap calls
        // onAddAnotherAccountTapped whichever prompt text the button shows.
        if (viewModelNotNull) {
            // viewModel.onAddAnotherAccountTapped()
            viewModel.onAddAnotherAccountTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
