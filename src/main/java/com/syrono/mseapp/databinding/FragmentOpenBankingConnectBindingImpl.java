/*
 * Connects the open-banking connect layout to an OpenBankingConnectViewModel and an
 * AlternativeChoiceButtonsInteractor. A full invalidation loads nine strings from resources into
 * the two included info panels, attaches a close-tap listener to an image without an id, and
 * passes the interactor to the included buttons widget; a later interactor change re-passes only
 * the interactor. Setters and child-binding changes only set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears that mask under the object lock before touching
 * views. The view model is pushed into no view; it is read only when the image is tapped.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

/**
 * Serves as the target of its single OnClickListener, so taps on the image arrive in
 * _internalCallbackOnClick.
 */
public class FragmentOpenBankingConnectBindingImpl extends FragmentOpenBankingConnectBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes the buttons widget at index 5, and the content layout at slot 2
     * includes the reasons panel at index 3 and the reassurances panel at index 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id take indexes 6 to 11, so together with the image at slot 1 all twelve
     * slots passed to mapBindings are filled.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alternative_choice_buttons"},
            new int[] {5},
            new int[] {R.layout.widget_alternative_choice_buttons});
        sIncludes.setIncludes(2, 
            new String[] {"layout_listing_info_safe_panel", "layout_listing_linking_account_panel"},
            new int[] {3, 4},
            new int[] {R.layout.layout_listing_info_safe_panel,
                R.layout.layout_listing_linking_account_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_banking_connect, 6);
        sViewsWithIds.put(R.id.image_bg, 7);
        sViewsWithIds.put(R.id.illustration, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.openBankingBlurb, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits set until the constructor's invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOpenBankingConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOpenBankingConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: slot 0, the root, becomes
        // openBankingConnectTopLayer while slot 6 becomes openBankingConnect; the 3 counts the
        // observed child bindings handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.syrono.mseapp.databinding.WidgetAlternativeChoiceButtonsBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syrono.mseapp.databinding.LayoutListingInfoSafePanelBinding) bindings[3]
            , (com.syrono.mseapp.databinding.LayoutListingLinkingAccountPanelBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Linking each included binding sends its rebind requests through this binding; the
        // setTag(null) calls below remove the markers mapBindings used to find those views.
        setContainedBinding(this.buttonsGroup);
        this.content.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.openBankingConnectTopLayer.setTag(null);
        setContainedBinding(this.reasonInfo);
        setContainedBinding(this.reassurancesInfo);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        // The first full bind is the only point where the panel strings load and the close
        // listener, built above with source id 1, is attached, because nothing but invalidateAll
        // sets 0x20.
        invalidateAll();
    }

    /**
     * Assigns 0x20, which every block in executeBindings tests, and invalidates all three included
     * bindings so they rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        reasonInfo.invalidateAll();
        reassurancesInfo.invalidateAll();
        buttonsGroup.invalidateAll();
        requestRebind();
    }

    /**
     * True while this mask is non-zero or any of the three included bindings has work pending,
     * checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reasonInfo.hasPendingBindings()) {
            return true;
        }
        if (reassurancesInfo.hasPendingBindings()) {
            return true;
        }
        if (buttonsGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 18 goes to the view model and 14 to the interactor, matching the id each setter
     * announces; unknown ids return false, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setConnectionViewModel((com.syrono.mseapp.features.openbanking.connect.OpenBankingConnectViewModel) variable);
        }
        else if (14 == variableId) {
            setButtonsInteractor((com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8 and requests a rebind, but executeBindings tests no mask containing 0x8, so
     * replacing the model changes no view; the new model is used at the next tap because the click
     * handler reads the field then.
     */
    @Override
    public void setConnectionViewModel(@Nullable com.syrono.mseapp.features.openbanking.connect.OpenBankingConnectViewModel ConnectionViewModel) {
        this.mConnectionViewModel = ConnectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside mask 0x30, so the next bind hands the new interactor, even a null one,
     * to the buttons widget.
     */
    @Override
    public void setButtonsInteractor(@Nullable com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor ButtonsInteractor) {
        this.mButtonsInteractor = ButtonsInteractor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding so they share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reasonInfo.setLifecycleOwner(lifecycleOwner);
        reassurancesInfo.setLifecycleOwner(lifecycleOwner);
        buttonsGroup.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 2 are the three included bindings; only fieldId 0, a change of the whole
     * child binding, sets bit 0x1, 0x2 or 0x4 and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReasonInfo((com.syrono.mseapp.databinding.LayoutListingInfoSafePanelBinding) object, fieldId);
            case 1 :
                return onChangeReassurancesInfo((com.syrono.mseapp.databinding.LayoutListingLinkingAccountPanelBinding) object, fieldId);
            case 2 :
                return onChangeButtonsGroup((com.syrono.mseapp.databinding.WidgetAlternativeChoiceButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReasonInfo(com.syrono.mseapp.databinding.LayoutListingInfoSafePanelBinding ReasonInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReassurancesInfo(com.syrono.mseapp.databinding.LayoutListingLinkingAccountPanelBinding ReassurancesInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonsGroup(com.syrono.mseapp.databinding.WidgetAlternativeChoiceButtonsBinding ButtonsGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change arriving during the bind sets a
     * fresh bit and causes another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.features.openbanking.connect.OpenBankingConnectViewModel connectionViewModel = mConnectionViewModel;
        java.lang.String reasonInfoPhrase3fragmentOpenBankingConnectReasonInfoAndroidStringReason3OpenBankingConnectScreen = null;
        java.lang.String reassurancesInfoTitlefragmentOpenBankingConnectReassurancesInfoAndroidStringReassurancesTitleOpenBankingConnectScreen = null;
        java.lang.String reasonInfoPhrase4fragmentOpenBankingConnectReasonInfoAndroidStringReason4OpenBankingConnectScreen = null;
        java.lang.String reasonInfoPhrase2fragmentOpenBankingConnectReasonInfoAndroidStringReason2OpenBankingConnectScreen = null;
        java.lang.String reasonInfoPhrase1fragmentOpenBankingConnectReasonInfoAndroidStringReason1OpenBankingConnectScreen = null;
        com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor buttonsInteractor = mButtonsInteractor;
        java.lang.String reassurancesInfoPhrase2fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance2OpenBankingConnectScreen = null;
        java.lang.String reassurancesInfoPhrase3fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance3OpenBankingConnectScreen = null;
        java.lang.String reasonInfoTitlefragmentOpenBankingConnectReasonInfoAndroidStringReasonsTitleOpenBankingConnectScreen = null;
        java.lang.String reassurancesInfoPhrase1fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance1OpenBankingConnectScreen = null;

        // Strings are read only on a full invalidation, so new resource values reach the panels
        // only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {


            // read @string/reason_3_open_banking_connect_screen
            reasonInfoPhrase3fragmentOpenBankingConnectReasonInfoAndroidStringReason3OpenBankingConnectScreen = getRoot().getResources().getString(R.string.reason_3_open_banking_connect_screen);
            // read @string/reassurances_title_open_banking_connect_screen
            reassurancesInfoTitlefragmentOpenBankingConnectReassurancesInfoAndroidStringReassurancesTitleOpenBankingConnectScreen = getRoot().getResources().getString(R.string.reassurances_title_open_banking_connect_screen);
            // read @string/reason_4_open_banking_connect_screen
            reasonInfoPhrase4fragmentOpenBankingConnectReasonInfoAndroidStringReason4OpenBankingConnectScreen = getRoot().getResources().getString(R.string.reason_4_open_banking_connect_screen);
            // read @string/reason_2_open_banking_connect_screen
            reasonInfoPhrase2fragmentOpenBankingConnectReasonInfoAndroidStringReason2OpenBankingConnectScreen = getRoot().getResources().getString(R.string.reason_2_open_banking_connect_screen);
            // read @string/reason_1_open_banking_connect_screen
            reasonInfoPhrase1fragmentOpenBankingConnectReasonInfoAndroidStringReason1OpenBankingConnectScreen = getRoot().getResources().getString(R.string.reason_1_open_banking_connect_screen);
            // read @string/reassurance_2_open_banking_connect_screen
            reassurancesInfoPhrase2fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance2OpenBankingConnectScreen = getRoot().getResources().getString(R.string.reassurance_2_open_banking_connect_screen);
            // read @string/reassurance_3_open_banking_connect_screen
            reassurancesInfoPhrase3fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance3OpenBankingConnectScreen = getRoot().getResources().getString(R.string.reassurance_3_open_banking_connect_screen);
            // read @string/reasons_title_open_banking_connect_screen
            reasonInfoTitlefragmentOpenBankingConnectReasonInfoAndroidStringReasonsTitleOpenBankingConnectScreen = getRoot().getResources().getString(R.string.reasons_title_open_banking_connect_screen);
            // read @string/reassurance_1_open_banking_connect_screen
            reassurancesInfoPhrase1fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance1OpenBankingConnectScreen = getRoot().getResources().getString(R.string.reassurance_1_open_banking_connect_screen);

            // The close listener is attached once; the callback object is final and never changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Example: after setButtonsInteractor alone the mask is 0x10, and 0x10 & 0x30 is non-zero,
        // so only this block and the children's pending work run.
        if ((dirtyFlags & 0x30L) != 0) {

            this.buttonsGroup.setInteractor(buttonsInteractor);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.reasonInfo.setPhrase1(reasonInfoPhrase1fragmentOpenBankingConnectReasonInfoAndroidStringReason1OpenBankingConnectScreen);
            this.reasonInfo.setPhrase2(reasonInfoPhrase2fragmentOpenBankingConnectReasonInfoAndroidStringReason2OpenBankingConnectScreen);
            this.reasonInfo.setPhrase3(reasonInfoPhrase3fragmentOpenBankingConnectReasonInfoAndroidStringReason3OpenBankingConnectScreen);
            this.reasonInfo.setPhrase4(reasonInfoPhrase4fragmentOpenBankingConnectReasonInfoAndroidStringReason4OpenBankingConnectScreen);
            this.reasonInfo.setTitle(reasonInfoTitlefragmentOpenBankingConnectReasonInfoAndroidStringReasonsTitleOpenBankingConnectScreen);
            this.reassurancesInfo.setPhrase1(reassurancesInfoPhrase1fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance1OpenBankingConnectScreen);
            this.reassurancesInfo.setPhrase2(reassurancesInfoPhrase2fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance2OpenBankingConnectScreen);
            this.reassurancesInfo.setPhrase3(reassurancesInfoPhrase3fragmentOpenBankingConnectReassurancesInfoAndroidStringReassurance3OpenBankingConnectScreen);
            this.reassurancesInfo.setTitle(reassurancesInfoTitlefragmentOpenBankingConnectReassurancesInfoAndroidStringReassurancesTitleOpenBankingConnectScreen);
        }
        // Children bind after their inputs are set, so they pick up the new phrases and interactor
        // in this same pass.
        executeBindingsOn(reasonInfo);
        executeBindingsOn(reassurancesInfo);
        executeBindingsOn(buttonsGroup);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // connectionViewModel
        com.syrono.mseapp.features.openbanking.connect.OpenBankingConnectViewModel connectionViewModel = mConnectionViewModel;
        // connectionViewModel != null
        boolean connectionViewModelJavaLangObjectNull = false;

        // The source id is not checked because only one listener exists; with no view model set a
        // tap does nothing, otherwise the model's onTapClose handles it.
        connectionViewModelJavaLangObjectNull = (connectionViewModel) != (null);
        if (connectionViewModelJavaLangObjectNull) {
            connectionViewModel.onTapClose();
        }
    }

    /* flag mapping
        flag 0 (0x1L): reasonInfo
        flag 1 (0x2L): reassurancesInfo
        flag 2 (0x4L): buttonsGroup
        flag 3 (0x8L): connectionViewModel
        flag 4 (0x10L): buttonsInteractor
        flag 5 (0x20L): null
    flag mapping end*/
}
