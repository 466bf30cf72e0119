/*
 * Connects the consent-screen panel to four variables: a title for its TextView, two phrase
 * strings, and one icon shared by two included icon-and-phrase rows. Each setter records a dirty
 * bit and requests a rebind. executeBindings copies and clears the bits under the lock, forwards
 * changed values to the included bindings or the title, and then flushes those included bindings
 * so their own views update in the same pass. The included bindings are registered as contained
 * bindings, so invalidation, pending checks and the lifecycle owner all propagate to them.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutListingPanelConsentScreenBindingImpl extends LayoutListingPanelConsentScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, title at 1, the two included rows at 2 and 3, and the Flow at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under the root (index 0) and reuse the same row layout,
        // landing in binding slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_icon_and_phrase", "layout_icon_and_phrase"},
            new int[] {2, 3},
            new int[] {com.syrono.mseapp.R.layout.layout_icon_and_phrase,
                com.syrono.mseapp.R.layout.layout_icon_and_phrase});
        sViewsWithIds = new android.util.SparseIntArray();
        // The Flow has no binding expression, so it is found by its id rather than by a tag and
        // stored in slot 4.
        sViewsWithIds.put(com.syrono.mseapp.R.id.consent_screen_reasons, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutListingPanelConsentScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutListingPanelConsentScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the two included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[2]
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the title view.
        this.consentScreenPanelTitle.setTag(null);
        // Registering the first included row makes its change events reach onFieldChange as local
        // field 0; the second row becomes field 1.
        setContainedBinding(this.iconConsentScreenPhrase1);
        setContainedBinding(this.iconConsentScreenPhrase2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it. So
                // the first pass pushes the title, both phrases and the icon.
                mDirtyFlags = 0x40L;
        }
        // The included rows are invalidated as well, so they redraw all of their own views, not
        // just the values this binding forwards.
        iconConsentScreenPhrase1.invalidateAll();
        iconConsentScreenPhrase2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only inside an included row still counts as pending for this panel.
        if (iconConsentScreenPhrase1.hasPendingBindings()) {
            return true;
        }
        if (iconConsentScreenPhrase2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.syrono.mseapp.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.phrase1 == variableId) {
            setPhrase1((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.phrase2 == variableId) {
            setPhrase2((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.icon == variableId) {
            // A Drawable is expected here; any other type fails at the cast.
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Each setter owns one bit: title 0x4, phrase1 0x8, phrase2 0x10, icon 0x20.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.title);
        super.requestRebind();
    }
    @Override
    public void setPhrase1(@Nullable java.lang.String Phrase1) {
        this.mPhrase1 = Phrase1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.phrase1);
        super.requestRebind();
    }
    @Override
    public void setPhrase2(@Nullable java.lang.String Phrase2) {
        this.mPhrase2 = Phrase2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.phrase2);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.icon);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included rows observe LiveData with the same lifecycle as
        // this panel.
        super.setLifecycleOwner(lifecycleOwner);
        iconConsentScreenPhrase1.setLifecycleOwner(lifecycleOwner);
        iconConsentScreenPhrase2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIconConsentScreenPhrase1((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
            case 1 :
                return onChangeIconConsentScreenPhrase2((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconConsentScreenPhrase1(com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding IconConsentScreenPhrase1, int fieldId) {
        // Only a change reported for the whole included binding sets bit 0x1. It then returns true
        // so a rebind is scheduled; any other field id is ignored.
        if (fieldId == com.syrono.mseapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconConsentScreenPhrase2(com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding IconConsentScreenPhrase2, int fieldId) {
        if (fieldId == com.syrono.mseapp.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String phrase1 = mPhrase1;
        java.lang.String phrase2 = mPhrase2;
        android.graphics.drawable.Drawable icon = mIcon;
        // 0x60 is icon 0x20 combined with full refresh 0x40. Both rows always receive the same
        // drawable.
        if ((dirtyFlags & 0x60L) != 0) {
            this.iconConsentScreenPhrase1.setIcon(icon);
            this.iconConsentScreenPhrase2.setIcon(icon);
        }
        // 0x48 is phrase1 0x8 combined with 0x40. After only setPhrase2 the flags are 0x10: 0x10 &
        // 0x48 = 0 while 0x10 & 0x50 = 0x10, so only the second row changes.
        if ((dirtyFlags & 0x48L) != 0) {
            this.iconConsentScreenPhrase1.setPhrase(phrase1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.iconConsentScreenPhrase2.setPhrase(phrase2);
        }
        // 0x44 is title 0x4 combined with full refresh 0x40.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentScreenPanelTitle, title);
        }
        // Flushing the included rows here applies the icon and phrases just forwarded in this same
        // pass, instead of waiting for the rows' own scheduled pass.
        executeBindingsOn(iconConsentScreenPhrase1);
        executeBindingsOn(iconConsentScreenPhrase2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconConsentScreenPhrase1
        flag 1 (0x2L): iconConsentScreenPhrase2
        flag 2 (0x4L): title
        flag 3 (0x8L): phrase1
        flag 4 (0x10L): phrase2
        flag 5 (0x20L): icon
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
