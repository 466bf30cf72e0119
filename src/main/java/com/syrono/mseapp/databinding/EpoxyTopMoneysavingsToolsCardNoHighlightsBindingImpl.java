/*
 * Binds the card layout without highlights to its variables. Only the click listener and the data
 * item set dirty bits and request rebinds; the button text and HTML title are stored without
 * either. executeBindings snapshots and clears mDirtyFlags under the object lock, then applies the
 * listener to the card and its container and the data's title, description and icon URL to their
 * views. The constructor maps six view slots, clears their tags and forces a full first bind with
 * bit 0x10.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class EpoxyTopMoneysavingsToolsCardNoHighlightsBindingImpl extends EpoxyTopMoneysavingsToolsCardNoHighlightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view is found by id, put in slot 5; the other slots come from binding tags in
        // the layout.
        sViewsWithIds.put(R.id.featured_tools_and_calculators_container, 5);
    }

    public EpoxyTopMoneysavingsToolsCardNoHighlightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one fewer than the highlighted card because this layout has no
        // separate button view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyTopMoneysavingsToolsCardNoHighlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the superclass must match its constructor parameters; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.syrono.mseapp.core_ui.SplitLineTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags used while mapping, so other code that reads view tags sees none of the
        // binding's markers.
        this.featuredToolsAndCalculatorsCard.setTag(null);
        this.featuredToolsAndCalculatorsCardContainer.setTag(null);
        this.featuredToolsAndCalculatorsDescription.setTag(null);
        this.featuredToolsAndCalculatorsTitle.setTag(null);
        this.toolCardIcon.setTag(null);
        setRootTag(root);
        // Called after every view field is set, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks used in executeBindings, so this value makes each
                // block run once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value mDirtyFlags holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched to typed setters; an unmatched id returns false, and an argument of the
        // wrong type fails at the cast.
        if (13 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setHtmlTitle((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setData((com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
    }
    public void setHtmlTitle(@Nullable java.lang.String HtmlTitle) {
        this.mHtmlTitle = HtmlTitle;
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 selects only the listener block on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setData(@Nullable com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 selects the text and image block; the listeners are not reapplied for a data
            // change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // update sets its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the listener and the data item are read here; the button text and HTML title do not
        // reach any view.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData data = mData;
        
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        java.lang.String dataImageURL = null;

        // Mask 0x18 is data or full invalidation; a null data item leaves title, description and
        // URL null, and those nulls are pushed to the views.
        if ((dirtyFlags & 0x18L) != 0) {
            if(data != null) {
                dataTitle = data.getTitle();
                dataDescription = data.getDescription();
                dataImageURL = data.getImageURL();
            }
        }
        // Example: after only setOnClickListener, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero, so
        // both views get the listener, while 0x4 & 0x18 is 0, so the text and image stay
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            this.featuredToolsAndCalculatorsCard.setOnClickListener(onClickListener);
            this.featuredToolsAndCalculatorsCardContainer.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredToolsAndCalculatorsDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredToolsAndCalculatorsTitle, dataTitle);
            com.syrono.mseapp.features.home.tools.sections.start.epoxy.ToolsViewAdaptersKt.setImageFromUrl(this.toolCardIcon, dataImageURL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonText
        flag 1 (0x2L): htmlTitle
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
