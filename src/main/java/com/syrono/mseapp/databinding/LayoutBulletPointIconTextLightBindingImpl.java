/*
 * Binds three optional values onto a bullet-point row: a plain string, a styled Spannable and an
 * icon Drawable. Each setter stores its value, raises one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the same lock, then updates only
 * the views whose bit is set, or all of them when the refresh bit 0x8 is set. Each text view is
 * shown when its value is non-null and set to GONE when it is null, so either text row can be
 * hidden by leaving its value null.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBulletPointIconTextLightBindingImpl extends LayoutBulletPointIconTextLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutBulletPointIconTextLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a four-slot array. Slot 0 is the root
        // LinearLayout and slots 1 to 3 are the icon and the two text views, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBulletPointIconTextLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.bulletTextView.setTag(null);
        this.imgActionStatus.setTag(null);
        this.spannableBulletTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag registers this binding on the root, so a later bind() of the same view
        // returns this instance instead of mapping again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only bit 0x8, which every mask in executeBindings
        // contains: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all non-zero, so the next pass rewrites
        // all three views.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value before the first pass, means a
            // change has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching none of the BR entries returns false. A matching id with a value of the
        // wrong type throws ClassCastException at the cast.
        if (com.syrono.mseapp.BR.bulletText == variableId) {
            setBulletText((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.bulletTextSpannable == variableId) {
            setBulletTextSpannable((android.text.Spannable) variable);
        }
        else if (com.syrono.mseapp.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulletText(@Nullable java.lang.String BulletText) {
        // The value is stored before its bit is raised, so a pass that sees the bit reads the new
        // value.
        this.mBulletText = BulletText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered callbacks. requestRebind only schedules the
        // pass, so several setters called in a row are applied together.
        notifyPropertyChanged(com.syrono.mseapp.BR.bulletText);
        super.requestRebind();
    }
    @Override
    public void setBulletTextSpannable(@Nullable android.text.Spannable BulletTextSpannable) {
        this.mBulletTextSpannable = BulletTextSpannable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.bulletTextSpannable);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.icon);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bulletText = mBulletText;
        android.text.Spannable bulletTextSpannable = mBulletTextSpannable;
        android.graphics.drawable.Drawable icon = mIcon;
        int bulletTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int bulletTextSpannableJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Mask 0x9 is bulletText (0x1) plus refresh (0x8). Example: after setBulletText(null) the
        // flags are 0x1, and 0x1 & 0x9 is non-zero, so the result is GONE and the view is hidden
        // below.
        if ((dirtyFlags & 0x9L) != 0) {
                // read bulletText != null ? View.VISIBLE : View.GONE
                bulletTextJavaLangObjectNullViewVISIBLEViewGONE = (((bulletText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is bulletTextSpannable (0x2) plus refresh. It computes the second visibility
        // independently, so both text rows may be visible at once.
        if ((dirtyFlags & 0xaL) != 0) {
                // read bulletTextSpannable != null ? View.VISIBLE : View.GONE
                bulletTextSpannableJavaLangObjectNullViewVISIBLEViewGONE = (((bulletTextSpannable) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bulletTextView, bulletText);
            this.bulletTextView.setVisibility(bulletTextJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Mask 0xc is icon (0x4) plus refresh. setIcon alone gives 0x4, which fails both 0x9 and
        // 0xa, so neither text view is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageDrawable(this.imgActionStatus, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The text and the visibility are applied under the same mask, so a null Spannable
            // clears the text and hides the row in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spannableBulletTextView, bulletTextSpannable);
            this.spannableBulletTextView.setVisibility(bulletTextSpannableJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bulletText
        flag 1 (0x2L): bulletTextSpannable
        flag 2 (0x4L): icon
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
