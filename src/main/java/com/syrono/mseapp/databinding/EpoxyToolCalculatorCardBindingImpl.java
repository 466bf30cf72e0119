/*
 * Implements the tool card binding with dirty bits: showTag uses 0x1, the listener 0x2, data 0x4
 * and button text 0x8, while invalidateAll sets 0x10 to refresh every view. Each setter stores its
 * value, sets its bit, notifies the property id and requests a rebind. executeBindings later takes
 * and clears the bits under the object lock and touches only the views whose inputs changed.
 * showTag controls the button's visibility and the description margins; data controls the icon,
 * texts, button background and card color; the listener goes to the root layout and the card.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class EpoxyToolCalculatorCardBindingImpl extends EpoxyToolCalculatorCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only container_mse_card is matched by id and lands in slot 6; slots 0 to 5 are filled
        // from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_mse_card, 6);
    }
    /**
     * Root ConstraintLayout in slot 0. It receives the click listener but has no public handle.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyToolCalculatorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpoxyToolCalculatorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and hands the slots over in the base constructor's parameter
        // order: 6 container, 5 icon, 4 button, 3 description, 2 title, 1 card. Swapping two casts
        // would put views in the wrong handles or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; container_mse_card, matched
        // by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.toolCardIcon.setTag(null);
        this.toolsAndCalculatorsButton.setTag(null);
        this.toolsAndCalculatorsDescription.setTag(null);
        this.toolsAndCalculatorsTitle.setTag(null);
        this.toolsCard.setTag(null);
        // Ties the binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Overwriting pending setter bits with 0x10 loses nothing, because every mask in
     * executeBindings includes 0x10 and so every view updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or invalidateAll until executeBindings has cleared the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by property id to its typed setter; for example, 13 goes to setButtonText.
     * Any other id returns false and changes nothing, and a value of the wrong type throws at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setShowTag((Boolean) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setData((com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData) variable);
        }
        else if (13 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTag(@Nullable Boolean ShowTag) {
        this.mShowTag = ShowTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes made inside a data object never trigger a
     * rebind; only the setters do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTag = mShowTag;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData data = mData;
        java.lang.String buttonText = mButtonText;
        int showTagViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContent_res_AppCompatResourcesGetDrawableToolsAndCalculatorsButtonContextDataEnhancedTypeIsEmptyRTildebackground_rounded_corner_whiteRTildebackground_rounded_corner_light_bluePojoLogTag = null;
        boolean dataEnhancedTypeNotEmpty = false;
        float toolsAndCalculatorsDescriptionAndroidDimenDp32ToolsAndCalculatorsDescriptionAndroidResourcesGetDimensionShowTagSafeUnboxShowTag = 0;
        java.lang.String dataEnhancedType = null;
        java.lang.String dataTitle = null;
        java.lang.String dataImageURL = null;
        float toolsAndCalculatorsDescriptionAndroidDimenTiles_card_icon_width_plus_paddingToolsAndCalculatorsDescriptionAndroidDimenZero = 0;
        java.lang.String dataDescription = null;
        boolean showTagSafeUnbox = false;
        int toolsCardAndroidColorSky_blue_10ToolsCardAndroidColorWhiteToolsCard = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null showTag counts as false: the button is GONE, the description's end margin
                // is tools_card_icon_width_plus_padding and its bottom margin is dp8. true gives
                // VISIBLE, a zero end margin and a dp32 bottom margin.
                if (showTag != null) {
                    // read showTag.safeUnbox()
                    showTagSafeUnbox = showTag.booleanValue();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(showTagSafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read showTag ? @dimen/dp32 : @dimen/dp8
                toolsAndCalculatorsDescriptionAndroidDimenDp32ToolsAndCalculatorsDescriptionAndroidResourcesGetDimensionShowTagSafeUnboxShowTag = showTagSafeUnbox ? (toolsAndCalculatorsDescription.getResources().getDimension(R.dimen.dp32)) : (toolsAndCalculatorsDescription.getResources().getDimension(R.dimen.dp8));
                // read showTag ? View.VISIBLE : View.GONE
                showTagViewVISIBLEViewGONE = showTagSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                // read showTag ? @dimen/zero : @dimen/tools_card_icon_width_plus_padding
                toolsAndCalculatorsDescriptionAndroidDimenTiles_card_icon_width_plus_paddingToolsAndCalculatorsDescriptionAndroidDimenZero = showTagSafeUnbox ? (toolsAndCalculatorsDescription.getResources().getDimension(R.dimen.zero)) : (toolsAndCalculatorsDescription.getResources().getDimension(R.dimen.tools_card_icon_width_plus_padding));
        }


        if ((dirtyFlags & 0x14L) != 0) {



                // With null data every field stays null, and "".equals(null) is false, so a null
                // enhancedType counts as not empty: the card becomes sky_blue_10 and the button
                // gets background_rounded_corner_white. Only an enhancedType equal to the empty
                // string gives a white card and a light blue button.
                if (data != null) {
                    // read data.enhancedType
                    dataEnhancedType = data.getEnhancedType();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.imageURL
                    dataImageURL = data.getImageURL();
                    // read data.description
                    dataDescription = data.getDescription();
                }


                // read data.enhancedType != ""
                dataEnhancedTypeNotEmpty = !"".equals(dataEnhancedType);
            if((dirtyFlags & 0x14L) != 0) {
                if(dataEnhancedTypeNotEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read data.enhancedType != "" ? @color/sky_blue_10 : @color/white
                toolsCardAndroidColorSky_blue_10ToolsCardAndroidColorWhiteToolsCard = dataEnhancedTypeNotEmpty ? getColorFromResource(toolsCard, R.color.sky_blue_10) : getColorFromResource(toolsCard, R.color.white);
                // read AppCompatResources.getDrawable(toolsAndCalculatorsButton.getContext(), data.enhancedType != "" ? @drawable/background_rounded_corner_white : @drawable/background_rounded_corner_light_blue)
                androidxAppcompatContent_res_AppCompatResourcesGetDrawableToolsAndCalculatorsButtonContextDataEnhancedTypeIsEmptyRTildebackground_rounded_corner_whiteRTildebackground_rounded_corner_light_bluePojoLogTag = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolsAndCalculatorsButton.getContext(), dataEnhancedTypeNotEmpty ? R.drawable.background_rounded_corner_white : R.drawable.background_rounded_corner_light_blue);
        }
        // The same listener goes to the root and to the card, so a tap on either reaches it; a
        // null listener clears it from both.
        if ((dirtyFlags & 0x12L) != 0) {
                            this.mboundView0.setOnClickListener(onClickListener);
                            this.toolsCard.setOnClickListener(onClickListener);
        }
                    // The image URL is passed unchanged, which is null when data is null.
                    if ((dirtyFlags & 0x14L) != 0) {
                            com.syrono.mseapp.features.home.tools.sections.start.epoxy.ToolsViewAdaptersKt.setImageFromUrl(this.toolCardIcon, dataImageURL);
                            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolsAndCalculatorsButton, androidxAppcompatContent_res_AppCompatResourcesGetDrawableToolsAndCalculatorsButtonContextDataEnhancedTypeIsEmptyRTildebackground_rounded_corner_whiteRTildebackground_rounded_corner_light_bluePojoLogTag);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolsAndCalculatorsDescription, dataDescription);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolsAndCalculatorsTitle, dataTitle);
                            this.toolsCard.setCardBackgroundColor(toolsCardAndroidColorSky_blue_10ToolsCardAndroidColorWhiteToolsCard);
                    }
                    // Button text follows only bit 0x8 or a full refresh, so replacing data leaves
                    // it as it was.
                    if ((dirtyFlags & 0x18L) != 0) {
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolsAndCalculatorsButton, buttonText);
                    }
                    // getDimension above yields pixel floats, which the margin adapters receive as
                    // they are.
                    if ((dirtyFlags & 0x11L) != 0) {
                            this.toolsAndCalculatorsButton.setVisibility(showTagViewVISIBLEViewGONE);
                        com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setMarginEndValue(this.toolsAndCalculatorsDescription, toolsAndCalculatorsDescriptionAndroidDimenTiles_card_icon_width_plus_paddingToolsAndCalculatorsDescriptionAndroidDimenZero);
                        com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setMarginBottomValue(this.toolsAndCalculatorsDescription, toolsAndCalculatorsDescriptionAndroidDimenDp32ToolsAndCalculatorsDescriptionAndroidResourcesGetDimensionShowTagSafeUnboxShowTag);
                    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
