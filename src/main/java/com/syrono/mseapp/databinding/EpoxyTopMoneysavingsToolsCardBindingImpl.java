/*
 * Binds a tools-and-calculators card layout to four variables: button text, an HTML title, a click
 * listener and a ToolsCalculatorsData item. Each setter that affects views stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes only the changed values into the views. The data item feeds the
 * title, description and icon URL, the listener goes to both the card and its container, and the
 * button text goes to a privately held TextView.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class EpoxyTopMoneysavingsToolsCardBindingImpl extends EpoxyTopMoneysavingsToolsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two layout ids to fixed slots of the bindings array, 6 and 7, so those views are found
     * by id while the others are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.featured_tools_and_calculators_container, 6);
        sViewsWithIds.put(R.id.featured_tools_and_calculators_button, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public EpoxyTopMoneysavingsToolsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed here is the size of the bindings array, slots 0 to 7; every index cast in
        // the private constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EpoxyTopMoneysavingsToolsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor; the 0 means no
        // observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.syrono.mseapp.core_ui.SplitLineTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags used to find these views while mapping, so later code that reads view
        // tags does not see binding markers.
        this.featuredToolsAndCalculatorsCard.setTag(null);
        this.featuredToolsAndCalculatorsCardContainer.setTag(null);
        this.featuredToolsAndCalculatorsDescription.setTag(null);
        this.featuredToolsAndCalculatorsTitle.setTag(null);
        // Slot 4 has no public field in the superclass, so it is kept here and only ever receives
        // the button text.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolCardIcon.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings,
                // so this one bit makes every block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that
            // mDirtyFlags holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unknown id returns false, and an object of
        // the wrong type fails at the cast with ClassCastException.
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
        synchronized(this) {
            // Sets bit 0x1, which makes only the button-text block run on the next pass, unless
            // other bits are also set.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for this variable, so property-change
        // listeners and setVariable agree.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setHtmlTitle(@Nullable java.lang.String HtmlTitle) {
        this.mHtmlTitle = HtmlTitle;
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setData(@Nullable com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while the views are
        // updated sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData data = mData;
        
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        java.lang.String dataImageURL = null;

        // Mask 0x18 is data (0x8) plus full invalidation (0x10). If data is null, all three
        // strings stay null and the views are given nulls.
        if ((dirtyFlags & 0x18L) != 0) {
            if(data != null) {
                dataTitle = data.getTitle();
                dataDescription = data.getDescription();
                dataImageURL = data.getImageURL();
            }
        }
        // Example: after only setData, dirtyFlags is 0x8; 0x8 & 0x14 is 0, so the listeners are
        // left as they are, while 0x8 & 0x18 is 0x8, so the text and image update.
        if ((dirtyFlags & 0x14L) != 0) {
            this.featuredToolsAndCalculatorsCard.setOnClickListener(onClickListener);
            this.featuredToolsAndCalculatorsCardContainer.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredToolsAndCalculatorsDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredToolsAndCalculatorsTitle, dataTitle);
            com.syrono.mseapp.features.home.tools.sections.start.epoxy.ToolsViewAdaptersKt.setImageFromUrl(this.toolCardIcon, dataImageURL);
        }
        // Mask 0x11 is button text (0x1) plus full invalidation (0x10); a data or listener change
        // alone does not touch this view.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonText);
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
