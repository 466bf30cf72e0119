/*
 * Binds a drawable and a phrase onto the icon-and-phrase layout. The image view, held by the
 * superclass as imageView, receives icon, and the text view at slot 2 receives phrase. The setters
 * set 0x1 for icon and 0x2 for phrase and request a rebind. invalidateAll sets 0x4.
 * executeBindings takes and clears the mask under the lock, then updates each view whose bit, or
 * the invalidate bit, is in the snapshot.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutIconAndPhraseBindingImpl extends LayoutIconAndPhraseBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutIconAndPhraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the root, 1 is the image view and 2 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutIconAndPhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view is handed to the superclass constructor, which owns the imageView field.
        // Its tag is cleared only after that call returns, just like the views this class keeps.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both update tests, so this single bit forces the icon and the
                // phrase to be written again.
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
        // Ids other than icon and phrase return false. A value of the wrong type fails at its
        // cast.
        if (com.syrono.mseapp.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.syrono.mseapp.BR.phrase == variableId) {
            setPhrase((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.icon);
        super.requestRebind();
    }
    @Override
    public void setPhrase(@Nullable java.lang.String Phrase) {
        this.mPhrase = Phrase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.phrase);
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
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String phrase = mPhrase;
        // 0x5 is icon plus invalidate, and 0x6 is phrase plus invalidate. For example, after only
        // setPhrase the mask is 0x2: 0x2 & 0x5 is 0, so the image is left alone, while 0x2 & 0x6
        // is non-zero, so the text is written. The drawable is applied through
        // BindingAdapterKt.setImageDrawable rather than by calling the ImageView directly.
        if ((dirtyFlags & 0x5L) != 0) {
            com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageDrawable(this.imageView, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phrase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): phrase
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
