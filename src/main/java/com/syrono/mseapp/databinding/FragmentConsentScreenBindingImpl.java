/*
 * Concrete binding for the consent screen. It maps eleven view slots, wires up two included panel
 * bindings and, on a full pass, fills each panel with an icon and three strings loaded from
 * resources. The constructor's invalidateAll sets the only bit that executeBindings tests. Changes
 * coming from either panel only set their own bits and let the panels rebind themselves. Access to
 * mDirtyFlags happens under the instance lock.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class FragmentConsentScreenBindingImpl extends FragmentConsentScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the ScrollView root, 1 is the content ConstraintLayout, 2 and 3 are
        // the includes, and 4 to 10 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside slot 1, the content ConstraintLayout, rather than in the root;
        // the same layout fills both slot 2 and slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_listing_panel_consent_screen", "layout_listing_panel_consent_screen"},
            new int[] {2, 3},
            new int[] {R.layout.layout_listing_panel_consent_screen, R.layout.layout_listing_panel_consent_screen});
        sViewsWithIds = new SparseIntArray();
        // The constructor casts each view by these slot numbers; for example, bindings[9] becomes
        // the positive button.
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.consent_screen_icon_close, 5);
        sViewsWithIds.put(R.id.consent_screen_illustration, 6);
        sViewsWithIds.put(R.id.consent_screen_title, 7);
        sViewsWithIds.put(R.id.consent_screen_description, 8);
        sViewsWithIds.put(R.id.consent_screen_positive_button, 9);
        sViewsWithIds.put(R.id.consent_screen_negative_button, 10);
    }

    public FragmentConsentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConsentScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers ids 0 and 1 in onFieldChange. The arguments follow the
        // superclass parameter order, so bindings[10] (negative) comes before bindings[9]
        // (positive).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.syrono.mseapp.databinding.LayoutListingPanelConsentScreenBinding) bindings[2]
            , (com.syrono.mseapp.databinding.LayoutListingPanelConsentScreenBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the mapping tags on the two tagged views, the content container and the root
        // ScrollView.
        this.consentScreenContent.setTag(null);
        setContainedBinding(this.consentScreenReasonInfo);
        setContainedBinding(this.consentScreenReassurancesInfo);
        this.fragmentConsentScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and the only bit that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        consentScreenReasonInfo.invalidateAll();
        consentScreenReassurancesInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if its own flags are nonzero or if either panel still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consentScreenReasonInfo.hasPendingBindings()) {
            return true;
        }
        if (consentScreenReassurancesInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both panels share this owner, so any LiveData in their own bindings follows the same
        // lifecycle.
        consentScreenReasonInfo.setLifecycleOwner(lifecycleOwner);
        consentScreenReassurancesInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the reason panel and 1 is the reassurances panel; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeConsentScreenReasonInfo((com.syrono.mseapp.databinding.LayoutListingPanelConsentScreenBinding) object, fieldId);
            case 1 :
                return onChangeConsentScreenReassurancesInfo((com.syrono.mseapp.databinding.LayoutListingPanelConsentScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsentScreenReasonInfo(com.syrono.mseapp.databinding.LayoutListingPanelConsentScreenBinding ConsentScreenReasonInfo, int fieldId) {
        // Bits 0x1 and 0x2 are never tested in executeBindings; they only keep hasPendingBindings
        // true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsentScreenReassurancesInfo(com.syrono.mseapp.databinding.LayoutListingPanelConsentScreenBinding ConsentScreenReassurancesInfo, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so bits set during the
        // pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. The constructor sets 0x4, so the first pass fills the
        // panels; a later panel change sets 0x1, and 0x1 & 0x4 = 0, so the texts are not set
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            // AppCompatResources loads the drawable in a way that handles vector drawables on
            // older platform versions.
            this.consentScreenReasonInfo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_check));
            this.consentScreenReasonInfo.setPhrase1(getRoot().getResources().getString(R.string.consent_screen_reason1));
            this.consentScreenReasonInfo.setPhrase2(getRoot().getResources().getString(R.string.consent_screen_reason2));
            this.consentScreenReasonInfo.setTitle(getRoot().getResources().getString(R.string.consent_screen_reason_title));
            // The reassurances panel gets the same kind of content as the reason panel but with
            // its own drawable and strings.
            this.consentScreenReassurancesInfo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_check_yellow));
            this.consentScreenReassurancesInfo.setPhrase1(getRoot().getResources().getString(R.string.consent_screen_reassurance1));
            this.consentScreenReassurancesInfo.setPhrase2(getRoot().getResources().getString(R.string.consent_screen_reassurance2));
            this.consentScreenReassurancesInfo.setTitle(getRoot().getResources().getString(R.string.consent_screen_reassurance_title));
        }
        // The panels run their pending bindings after the setters above, so those values reach
        // their views in this same pass.
        executeBindingsOn(consentScreenReasonInfo);
        executeBindingsOn(consentScreenReassurancesInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consentScreenReasonInfo
        flag 1 (0x2L): consentScreenReassurancesInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
