/*
 * Concrete error-state binding. It maps a five-slot array (root 0, icon 1, title 2, message 3,
 * button 4) and keeps one dirty bit per variable plus a full-refresh bit 0x20. Every setter stores
 * its value, ORs in its bit under the lock, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose bit, or the
 * full-refresh bit, is set. Several setters called before the next frame are therefore applied in
 * a single pass.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFullscreenErrorStateBindingImpl extends ViewFullscreenErrorStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups are needed, because every bound view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewFullscreenErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, covering the root and the four bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFullscreenErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange returns false for any id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.fullscreenErrorState.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the first pass sets all five views.
                mDirtyFlags = 0x20L;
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
        // These are reference casts: null passes through, but a value of the wrong type throws
        // ClassCastException.
        if (com.syrono.mseapp.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.actionPrompt == variableId) {
            setActionPrompt((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.syrono.mseapp.BR.onRetryTapped == variableId) {
            setOnRetryTapped((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the value before marking bit 0x1, so the next executeBindings reads the new
        // title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.title);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.message);
        super.requestRebind();
    }
    @Override
    public void setActionPrompt(@Nullable java.lang.String ActionPrompt) {
        this.mActionPrompt = ActionPrompt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.actionPrompt);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        // A null icon is stored and forwarded to the image adapter like any other value.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.icon);
        super.requestRebind();
    }
    @Override
    public void setOnRetryTapped(@Nullable android.view.View.OnClickListener OnRetryTapped) {
        // Marks bit 0x10, which executeBindings checks before replacing the button's listener.
        this.mOnRetryTapped = OnRetryTapped;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.onRetryTapped);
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
            dirtyFlags = mDirtyFlags;
            // Bits are cleared under the lock, so a setter that runs during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;
        java.lang.String actionPrompt = mActionPrompt;
        android.graphics.drawable.Drawable icon = mIcon;
        android.view.View.OnClickListener onRetryTapped = mOnRetryTapped;
        // 0x28 is the icon bit 0x8 plus the full-refresh bit 0x20. For example, after setTitle and
        // setIcon the flags are 0x9: 0x9 & 0x28 updates the icon, 0x9 & 0x21 updates the title,
        // and the message, prompt and listener masks give 0, so those views are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, message);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // mboundView4 is a MaterialButton, which is a TextView, so the same text adapter sets
            // the action prompt on it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, actionPrompt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null onRetryTapped replaces any earlier listener with none.
            this.mboundView4.setOnClickListener(onRetryTapped);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): message
        flag 2 (0x4L): actionPrompt
        flag 3 (0x8L): icon
        flag 4 (0x10L): onRetryTapped
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
