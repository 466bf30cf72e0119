/*
 * Applies the ad title, subtitle and click listener to the epoxy_ad_card views. Each setter stores
 * its value, sets its own bit in mDirtyFlags, announces the change and requests a rebind, while
 * invalidateAll sets a separate bit that forces every view to update. executeBindings swaps out
 * the bits under the lock and updates only the views whose own bit, or the full-rebind bit, is
 * set. No observable fields are watched, so onFieldChange always returns false.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyAdCardBindingImpl extends EpoxyAdCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EpoxyAdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the title TextView at 1 and the subtitle TextView at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyAdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextViews' tags are needed only for mapping as well, so they are cleared along with
        // the root's.
        this.txtAdSubTitle.setTag(null);
        this.txtAdTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches all three masks in executeBindings, so a full rebind
                // rewrites every view.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (6 == variableId) {
            setAdTitle((String) variable);
        }
        else if (5 == variableId) {
            setAdSubTitle((String) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdTitle(@Nullable String AdTitle) {
        // The value is stored before its bit is set, so any pass that sees bit 0x1 reads the new
        // title.
        this.mAdTitle = AdTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdSubTitle(@Nullable String AdSubTitle) {
        this.mAdSubTitle = AdSubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The listener is only stored here and reaches the root view in the next binding pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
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
            // Taking and zeroing the flags under the lock means a setter on another thread cannot
            // lose its bit: it is either seen now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adTitle = mAdTitle;
        java.lang.String adSubTitle = mAdSubTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0xc combines the listener bit 0x4 and the full bit 0x8, and the listener is set on the
        // root so that the whole card responds.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        // 0xa combines the subtitle bit 0x2 and the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.txtAdSubTitle, adSubTitle);
        }
        // 0x9 combines the title bit 0x1 and the full bit 0x8. For example, after only setAdTitle,
        // dirtyFlags is 0x1, so 0x1 & 0xc and 0x1 & 0xa are both 0 and only the title is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.txtAdTitle, adTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adTitle
        flag 1 (0x2L): adSubTitle
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
