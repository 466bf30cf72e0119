/*
 * Binds a panel layout that holds a title TextView, a Flow and four included icon-and-phrase child
 * bindings to five nullable strings. Each setter stores its string, sets one bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings later takes a snapshot of the flags,
 * clears them, and pushes only the changed values into the title and the children. Child bindings
 * report their own changes through onFieldChange, which sets bits 0x1 to 0x8. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on to all four
 * children.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrono.mseapp.R;

public class LayoutListingInfoSafePanelBindingImpl extends LayoutListingInfoSafePanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the binding slots filled below: the root in slot 0, the title in slot
        // 1, the four includes in slots 2 to 5 and the Flow in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root view (index 0) contains four includes of the same layout, placed in slots 2 to
        // 5; the constructor casts these slots to iconPhrase1 through iconPhrase4 in that order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_icon_and_phrase", "layout_icon_and_phrase", "layout_icon_and_phrase", "layout_icon_and_phrase"},
            new int[] {2, 3, 4, 5},
            new int[] {com.syrono.mseapp.R.layout.layout_icon_and_phrase,
                com.syrono.mseapp.R.layout.layout_icon_and_phrase,
                com.syrono.mseapp.R.layout.layout_icon_and_phrase,
                com.syrono.mseapp.R.layout.layout_icon_and_phrase});
        sViewsWithIds = new android.util.SparseIntArray();
        // The reasons Flow is found by its id rather than by a binding tag, and lands in slot 6.
        sViewsWithIds.put(R.id.reasons, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports work even before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutListingInfoSafePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutListingInfoSafePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per child binding, matching
        // localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[2]
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[3]
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[4]
            , (com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            );
        // Registering each child as contained lets its changes reach onFieldChange as a local
        // field of this binding.
        setContainedBinding(this.iconPhrase1);
        setContainedBinding(this.iconPhrase2);
        setContainedBinding(this.iconPhrase3);
        setContainedBinding(this.iconPhrase4);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags by which mapBindings located these views.
        this.rootLayout.setTag(null);
        this.panelTitle.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass binds icons, phrases and
        // title together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x200 alone is enough: it is the only
                // bit that gates the icons and it is inside every other mask (0x300, 0x280, 0x240,
                // 0x210, 0x220), so every view binds on the next pass.
                mDirtyFlags = 0x200L;
        }
        iconPhrase1.invalidateAll();
        iconPhrase2.invalidateAll();
        iconPhrase3.invalidateAll();
        iconPhrase4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the children are then asked too, since their
        // pending work runs when this binding executes.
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
        if (iconPhrase4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setPhrase4((String) variable);
        }
        else if (86 == variableId) {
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
     * Every setter follows one pattern: store the value, set its bit (phrase4 0x10, title 0x20,
     * phrase3 0x40, phrase2 0x80, phrase1 0x100), notify with its variable id, then request a
     * rebind.
     */
    public void setPhrase4(@Nullable String Phrase4) {
        this.mPhrase4 = Phrase4;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setPhrase3(@Nullable String Phrase3) {
        this.mPhrase3 = Phrase3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setPhrase2(@Nullable String Phrase2) {
        this.mPhrase2 = Phrase2;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setPhrase1(@Nullable String Phrase1) {
        this.mPhrase1 = Phrase1;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
        iconPhrase4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the names: 0 is iconPhrase3, 1 iconPhrase2, 2 iconPhrase4
        // and 3 iconPhrase1, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIconPhrase3((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
            case 1 :
                return onChangeIconPhrase2((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
            case 2 :
                return onChangeIconPhrase4((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
            case 3 :
                return onChangeIconPhrase1((com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconPhrase3(com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding IconPhrase3, int fieldId) {
        // Only fieldId 0, a change of the child as a whole, sets a bit and returns true; any other
        // field id is ignored.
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
    private boolean onChangeIconPhrase4(com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding IconPhrase4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIconPhrase1(com.syrono.mseapp.databinding.LayoutIconAndPhraseBinding IconPhrase1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.String phrase4 = mPhrase4;
        java.lang.String title = mTitle;
        java.lang.String phrase3 = mPhrase3;
        java.lang.String phrase2 = mPhrase2;
        java.lang.String phrase1 = mPhrase1;

        // The icons are the same fixed drawable for all four children and are set only after a
        // full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {
            this.iconPhrase1.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_check));
            this.iconPhrase2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_check));
            this.iconPhrase3.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_check));
            this.iconPhrase4.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_check));
        }
        // For example, after only setPhrase1 the flags are 0x100: 0x100 & 0x300 is nonzero, so
        // phrase1 is pushed, while 0x100 & 0x280, 0x240, 0x210 and 0x220 are all zero, so the
        // other views are skipped.
        if ((dirtyFlags & 0x300L) != 0) {
            this.iconPhrase1.setPhrase(phrase1);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.iconPhrase2.setPhrase(phrase2);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.iconPhrase3.setPhrase(phrase3);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.iconPhrase4.setPhrase(phrase4);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelTitle, title);
        }
        // The children execute after their icon and phrase are set, so each draws its new values
        // in this same pass.
        executeBindingsOn(iconPhrase1);
        executeBindingsOn(iconPhrase2);
        executeBindingsOn(iconPhrase3);
        executeBindingsOn(iconPhrase4);
    }
    /* flag mapping
        flag 0 (0x1L): iconPhrase3
        flag 1 (0x2L): iconPhrase2
        flag 2 (0x4L): iconPhrase4
        flag 3 (0x8L): iconPhrase1
        flag 4 (0x10L): phrase4
        flag 5 (0x20L): title
        flag 6 (0x40L): phrase3
        flag 7 (0x80L): phrase2
        flag 8 (0x100L): phrase1
        flag 9 (0x200L): null
    flag mapping end*/
}
