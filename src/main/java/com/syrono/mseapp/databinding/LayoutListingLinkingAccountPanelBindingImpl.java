/*
 * Binds the linking-account panel, a title TextView, a Flow and three included icon-and-phrase
 * child bindings, to four nullable strings. Setters store a value, set one bit in mDirtyFlags and
 * request a rebind, and executeBindings then pushes only the flagged values into the title and the
 * children. Child changes arrive through onFieldChange as bits 0x1 to 0x4. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on to all three
 * children, and the constructor ends with invalidateAll so the first pass binds everything.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrono.mseapp.R;

public class LayoutListingLinkingAccountPanelBindingImpl extends LayoutListingLinkingAccountPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slots: the root in slot 0, the title in slot 1, the three
        // includes in slots 2 to 4 and the Flow in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_icon_and_phrase", "layout_icon_and_phrase", "layout_icon_and_phrase"},
            new int[] {2, 3, 4},
            new int[] {com.syrono.mseapp.R.layout.layout_icon_and_phrase,
                com.syrono.mseapp.R.layout.layout_icon_and_phrase,
                com.syrono.mseapp.R.layout.layout_icon_and_phrase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reasons, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1L sets every bit, so work is reported as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public LayoutListingLinkingAccountPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutListingLinkingAccountPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observed local field per child, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[2]
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[3]
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            );
        // Contained registration routes each child's changes into onFieldChange.
        setContainedBinding(this.iconPhrase1);
        setContainedBinding(this.iconPhrase2);
        setContainedBinding(this.iconPhrase3);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags by which mapBindings located these views.
        this.rootLayout.setTag(null);
        this.panelTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that gates the lock icons and it is part of every other
                // mask (0xc0, 0xa0, 0x90, 0x88), so this single bit rebinds every view.
                mDirtyFlags = 0x80L;
        }
        iconPhrase1.invalidateAll();
        iconPhrase2.invalidateAll();
        iconPhrase3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iconPhrase1.hasPendingBindings()) {
            return true;
        }
        if (iconPhrase2.hasPendingBindings()) {
            return true;
        }
        if (iconPhrase3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (86 == variableId) {
            setTitle((String) variable);
        }
        else if (65 == variableId) {
            setPhrase3((String) variable);
        }
        else if (64 == variableId) {
            setPhrase2((String) variable);
        }
        else if (63 == variableId) {
            setPhrase1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits per setter: title 0x8, phrase3 0x10, phrase2 0x20, phrase1 0x40; each setter then
     * notifies with its variable id and requests a rebind.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setPhrase3(@Nullable String Phrase3) {
        this.mPhrase3 = Phrase3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setPhrase2(@Nullable String Phrase2) {
        this.mPhrase2 = Phrase2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setPhrase1(@Nullable String Phrase1) {
        this.mPhrase1 = Phrase1;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconPhrase1.setLifecycleOwner(lifecycleOwner);
        iconPhrase2.setLifecycleOwner(lifecycleOwner);
        iconPhrase3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is iconPhrase3, 1 is iconPhrase2 and 2 is iconPhrase1; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIconPhrase3((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
            case 1 :
                return onChangeIconPhrase2((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
            case 2 :
                return onChangeIconPhrase1((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconPhrase3(com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding IconPhrase3, int fieldId) {
        // Only fieldId 0, a change of the whole child, sets a bit; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIconPhrase2(com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding IconPhrase2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIconPhrase1(com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding IconPhrase1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a concurrent setter's bit lands either
        // in this pass or in the next one, never in neither.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String phrase3 = mPhrase3;
        java.lang.String phrase2 = mPhrase2;
        java.lang.String phrase1 = mPhrase1;

        // All three children get the same lock drawable, resolved from the root view's context,
        // only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconPhrase1.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_lock));
            this.iconPhrase2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_lock));
            this.iconPhrase3.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_lock));
        }
        // For example, setPhrase2 alone gives flags 0x20: 0x20 & 0xa0 is nonzero, so iconPhrase2
        // updates, while 0x20 & 0xc0, 0x90 and 0x88 are zero, so phrase1, phrase3 and the title
        // are skipped.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.iconPhrase1.setPhrase(phrase1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.iconPhrase2.setPhrase(phrase2);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.iconPhrase3.setPhrase(phrase3);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelTitle, title);
        }
        // The children run after receiving their new icon and phrase, so those values show in this
        // same pass.
        executeBindingsOn(iconPhrase1);
        executeBindingsOn(iconPhrase2);
        executeBindingsOn(iconPhrase3);
    }
    /* flag mapping
        flag 0 (0x1L): iconPhrase3
        flag 1 (0x2L): iconPhrase2
        flag 2 (0x4L): iconPhrase1
        flag 3 (0x8L): title
        flag 4 (0x10L): phrase3
        flag 5 (0x20L): phrase2
        flag 6 (0x40L): phrase1
        flag 7 (0x80L): null
    flag mapping end*/
}
