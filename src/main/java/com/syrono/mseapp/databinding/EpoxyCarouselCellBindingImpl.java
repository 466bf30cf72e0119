/*
 * Applies the carousel cell's five variables to its views through a dirty bit mask. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the instance lock, fires
 * notifyPropertyChanged and requests a rebind. executeBindings later snapshots and clears the
 * mask, then updates only the views whose mask holds a changed bit or the 0x20 bit that
 * invalidateAll sets. The first-item flag picks the root's start margin, the listener goes to both
 * the inner layout and the button, and texts and icon go to their views.
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrono.mseapp.R;
import com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt;
import com.syrono.mseapp.utils.ui.bindingadapters.CarouselBindingAdapterKt;

public class EpoxyCarouselCellBindingImpl extends EpoxyCarouselCellBinding  {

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
    /**
     * Inner layout that receives the same click listener as the button.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final Button mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EpoxyCarouselCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, inner layout 1, top image 2, title 3, button 4; null tables mean no
        // included layouts and no views matched by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyCarouselCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each tag mapBindings used to find a view is cleared once that view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.topImage.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, since 0x20 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending variable bits, which costs nothing
                // because 0x20 alone makes each check true.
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

    // variable ids: 31 icon, 37 isFirstItem, 13 buttonText, 86 title, 53 onClickListener
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller learns the variable is not part of this layout; a
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (37 == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else if (13 == variableId) {
            setButtonText((String) variable);
        }
        else if (86 == variableId) {
            setTitle((String) variable);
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
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x1 marks only the icon, so the next pass reapplies the image and leaves the
            // texts, margin and listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 is tested together with 0x20 as mask 0x30, which rewires both clickable
            // views.
            mDirtyFlags |= 0x10L;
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
            // Copying then zeroing under the lock means a setter called during this pass sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconDrawable = mIcon;
        Boolean isFirstItemValue = mIsFirstItem;
        String buttonTextValue = mButtonText;
        String titleValue = mTitle;
        View.OnClickListener onClickListenerValue = mOnClickListener;
        float marginValue = 0f;
        boolean isFirstItemValueBoolean = false;

        // Mask 0x22 is the first-item bit or the invalidate-all bit. After setIsFirstItem(true)
        // the mask is 0x2, 0x2 & 0x22 is nonzero, and the margin comes from
        // margin_start_carousel_card_first_item; a null flag unboxes to false and takes
        // margin_start_carousel_card. setTitle alone leaves 0x8, which skips this block.
        if ((dirtyFlags & 0x22L) != 0) {



                // read isFirstItem.booleanValue()
                isFirstItemValueBoolean = ViewDataBinding.safeUnbox(isFirstItemValue);
                if((dirtyFlags & 0x22L) != 0) {
                    if(isFirstItemValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isFirstItem.booleanValue() ? @dimen/margin_start_carousel_card_first_item : @dimen/margin_start_carousel_card
                marginValue = ((isFirstItemValueBoolean) ? (mboundView0.getResources().getDimension(R.dimen.margin_start_carousel_card_first_item)) : (mboundView0.getResources().getDimension(R.dimen.margin_start_carousel_card)));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // This uses the same mask as the computation above, so the 0f default never reaches
            // the view.
            CarouselBindingAdapterKt.setMarginStart(this.mboundView0, marginValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same listener, or null, goes to both views whenever bit 0x10 or 0x20 is set.
            this.mboundView1.setOnClickListener(onClickListenerValue);
            this.mboundView4.setOnClickListener(onClickListenerValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Mask 0x24 pairs the button-text bit with the invalidate-all bit.
            TextViewBindingAdapter.setText(this.mboundView4, buttonTextValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The image is set through BindingAdapterKt; mask 0x21 pairs the icon bit with the
            // invalidate-all bit.
            BindingAdapterKt.setImageDrawable(this.topImage, iconDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Mask 0x28 pairs the title bit with the invalidate-all bit, so a title change
            // rewrites only this text.
            TextViewBindingAdapter.setText(this.txtTitle, titleValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): isFirstItem
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): title
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): isFirstItem.booleanValue() ? @dimen/margin_start_carousel_card_first_item : @dimen/margin_start_carousel_card
        flag 7 (0x80L): isFirstItem.booleanValue() ? @dimen/margin_start_carousel_card_first_item : @dimen/margin_start_carousel_card
    flag mapping end*/
}
