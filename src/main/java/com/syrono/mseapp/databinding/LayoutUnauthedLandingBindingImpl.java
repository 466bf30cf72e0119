/*
 * Keeps the landing views in step with five bindable values using a bitmask of pending changes.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears the mask, then updates only the views tied to the bits it finds. Bit
 * 0x20 means a full refresh. invalidateAll sets it, and every check in executeBindings includes
 * it, so the pass after construction applies all values, including the HTML title, which no other
 * pass sets. setVariable maps numeric variable ids onto the setters.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class LayoutUnauthedLandingBindingImpl extends LayoutUnauthedLandingBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to indices 7 to 12 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.imgBackground, 8);
        sViewsWithIds.put(R.id.txtSubtitle, 9);
        sViewsWithIds.put(R.id.txtBenefitOne, 10);
        sViewsWithIds.put(R.id.txtBenefitTwo, 11);
        sViewsWithIds.put(R.id.buttons, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 13-slot array, indices 0 to 12, which the private constructor unpacks.
     */
    public LayoutUnauthedLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root ConstraintLayout, indices 1 to 6 are the views executeBindings writes
     * to, and 7 to 12 come from sViewsWithIds. Passing 0 local fields means nothing observable is
     * tracked, which is why onFieldChange returns false.
     */
    private LayoutUnauthedLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are in the array, their tags are reset to null.
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBtnLogin.setTag(null);
        this.txtBenefitCreditClub.setTag(null);
        this.txtBenefitThree.setTag(null);
        this.txtTitle.setTag(null);
        // Ties the root view to this binding, so a binding lookup on that view can find it.
        setRootTag(root);
        // Runs after all view fields are set. It replaces the all-ones initial mask with 0x20, so
        // the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because 0x20 alone already matches every
                // check in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (82 == variableId) {
            setSignUpClickListener((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setSsoCopyEnabled((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setBottomButtonText((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setTopButtonText((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setSignInClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpClickListener(@Nullable android.view.View.OnClickListener SignUpClickListener) {
        // Stores the value, marks bit 0x1, notifies property observers with id 82, then schedules
        // a rebind; the other setters follow the same pattern with their own bit and id.
        this.mSignUpClickListener = SignUpClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setSsoCopyEnabled(@Nullable java.lang.Boolean SsoCopyEnabled) {
        // Null is accepted here and later unboxed to false.
        this.mSsoCopyEnabled = SsoCopyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setBottomButtonText(@Nullable java.lang.String BottomButtonText) {
        this.mBottomButtonText = BottomButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTopButtonText(@Nullable java.lang.String TopButtonText) {
        this.mTopButtonText = TopButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setSignInClickListener(@Nullable android.view.View.OnClickListener SignInClickListener) {
        this.mSignInClickListener = SignInClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter running while the views
        // update sets its bit again for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener signUpClickListener = mSignUpClickListener;
        java.lang.Boolean ssoCopyEnabled = mSsoCopyEnabled;
        java.lang.String bottomButtonText = mBottomButtonText;
        java.lang.String topButtonText = mTopButtonText;
        android.view.View.OnClickListener signInClickListener = mSignInClickListener;
        int ssoCopyEnabledViewVISIBLEViewGONE = 0;
        int ssoCopyEnabledViewGONEViewVISIBLE = 0;
        boolean ssoCopyEnabled_ = false;

        // 0x22 is the SSO bit 0x2 or the full-refresh bit 0x20. safeUnbox turns null into false.
        if ((dirtyFlags & 0x22L) != 0) {
            // read ssoCopyEnabled
            ssoCopyEnabled_ = androidx.databinding.ViewDataBinding.safeUnbox(ssoCopyEnabled);
            if((dirtyFlags & 0x22L) != 0) {
                if(ssoCopyEnabled_) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read ssoCopyEnabled ? View.VISIBLE : View.GONE
            ssoCopyEnabledViewVISIBLEViewGONE = ((ssoCopyEnabled_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ssoCopyEnabled ? View.GONE : View.VISIBLE
            ssoCopyEnabledViewGONEViewVISIBLE = ((ssoCopyEnabled_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x30 is the sign-in bit 0x10 or 0x20. The same listener goes on both btnLogin and
        // textBtnLogin, so tapping either one fires it.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnLogin.setOnClickListener(signInClickListener);
            this.textBtnLogin.setOnClickListener(signInClickListener);
        }
        // bottomButtonText labels btnLogin, while topButtonText further down labels btnSignUp.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, bottomButtonText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: with ssoCopyEnabled true, btnLogin and txtBenefitThree become GONE while
            // textBtnLogin and txtBenefitCreditClub become VISIBLE; with false or null the four
            // are reversed.
            this.btnLogin.setVisibility(ssoCopyEnabledViewGONEViewVISIBLE);
            this.textBtnLogin.setVisibility(ssoCopyEnabledViewVISIBLEViewGONE);
            this.txtBenefitCreditClub.setVisibility(ssoCopyEnabledViewVISIBLEViewGONE);
            this.txtBenefitThree.setVisibility(ssoCopyEnabledViewGONEViewVISIBLE);
        }
        // 0x21 is the sign-up bit 0x1 or 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnSignUp.setOnClickListener(signUpClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUp, topButtonText);
        }
        // Only a full refresh sets the title, and it formats an HTML string resource; no setter
        // changes it.
        if ((dirtyFlags & 0x20L) != 0) {

            com.syrono.mseapp.utils.ui.bindingadapters.TextViewBindingAdaptersKt.setTextFromHtml(this.txtTitle, this.txtTitle.getResources().getString(R.string.my_mse_landing_title_tab));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpClickListener
        flag 1 (0x2L): ssoCopyEnabled
        flag 2 (0x4L): bottomButtonText
        flag 3 (0x8L): topButtonText
        flag 4 (0x10L): signInClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): ssoCopyEnabled ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ssoCopyEnabled ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ssoCopyEnabled ? View.GONE : View.VISIBLE
        flag 9 (0x200L): ssoCopyEnabled ? View.GONE : View.VISIBLE
    flag mapping end*/
}
