/*
 * Binds an icon resource id and a message string into a ConstraintLayout that holds an ImageView
 * and a TextView. setIcon and setMessage each store their value and set their own dirty bit, while
 * invalidateAll sets 0x4, which counts for both. executeBindings then updates only the views whose
 * own bit or the invalidate bit is set. The icon goes through BindingAdapterKt.setImageResource
 * and the text through TextViewBindingAdapter.setText.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageComponentBindingImpl extends MessageComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MessageComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots located by tag: container at 0, icon image at 1 and message text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order, container then text then image, so
        // the index order 0, 2, 1 is deliberate.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.messageContainer.setTag(null);
        this.messageContent.setTag(null);
        this.messageIcon.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation rebinds the
                // icon and the text.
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
        if (com.syrono.mseapp.BR.icon == variableId) {
            // (int) unboxes an Integer, so a null variable throws NullPointerException here.
            setIcon((int) variable);
        }
        else if (com.syrono.mseapp.BR.message == variableId) {
            // The message may be null; it is stored and handed to setText as is.
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The icon has bit 0x1 and the message has 0x2, so changing one leaves the other view
            // untouched in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.icon);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock; bits set later wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int icon = mIcon;
        java.lang.String message = mMessage;
        // 0x5 is the icon bit plus the invalidate bit. For example, after setMessage alone the
        // flags are 0x2: 0x2 & 0x5 = 0, so the icon is skipped, while 0x2 & 0x6 = 2, so the text
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {
            com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageResource(this.messageIcon, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
