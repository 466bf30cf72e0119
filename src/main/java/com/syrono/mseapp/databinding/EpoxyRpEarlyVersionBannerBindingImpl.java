/*
 * Implements the banner binding: setOnClickListener and setRpBannerText store their value, raise
 * one dirty bit and request a rebind. executeBindings then puts the listener on the root layout
 * and the text into rpBanner. Each push is gated by its own bit combined with the initial-bind
 * bit, so only the changed piece is redone after the first pass.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class EpoxyRpEarlyVersionBannerBindingImpl extends EpoxyRpEarlyVersionBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places rpBannerIcon in slot 2 by id; slot 0 is the root layout and slot 1 is rpBanner,
        // both of which have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.rp_banner_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: onClickListener, 0x2: rpBannerText, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public EpoxyRpEarlyVersionBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyRpEarlyVersionBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rpBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 sets the listener and 69 sets the banner text; other ids return false, and a value
        // of the wrong type fails at the cast.
        if (53 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setRpBannerText((android.text.Spannable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setRpBannerText(@Nullable android.text.Spannable RpBannerText) {
        this.mRpBannerText = RpBannerText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock lets a setter that runs during this pass schedule
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.text.Spannable rpBannerText = mRpBannerText;

        // Here the listener holds bit 0x1 and the text holds 0x2, the reverse of the regular
        // payment binding; after setRpBannerText alone, 0x2 & 0x5 = 0 skips the listener and 0x2 &
        // 0x6 = 0x2 updates the text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null text is passed on as is, so the banner text is cleared rather than kept from
            // the previous bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpBanner, rpBannerText);
        }
    }
}
