/*
 * Applies the completed cell's title, icon and first-item flag to its views through a dirty bit
 * mask. Setters store the value, OR in their bit under the instance lock, notify property
 * observers and request a rebind. executeBindings takes and clears the mask, then updates the
 * root's start margin, the top image and the title only where their own bit or the invalidate-all
 * bit 0x8 is set. The checkmark image is found by view id and is never written by a binding pass.
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

public class EpoxyGoCompleteCellBindingImpl extends EpoxyGoCompleteCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkmark has no binding expression, so it is matched by its view id and placed in
        // slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCheckmark, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EpoxyGoCompleteCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, top image 1, title 2, and the id-matched checkmark 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyGoCompleteCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topImage.setTag(null);
        // Only views located by binding tags get their tag cleared; the checkmark, matched by id,
        // is left alone.
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xc, 0xa, 0x9), so one
                // invalidate refreshes margin, image and title together.
                mDirtyFlags = 0x8L;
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

    // variable ids: 86 title, 31 icon, 37 isFirstItem
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognised ids go to their typed setters; any other id returns false, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (86 == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (37 == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Here the title owns bit 0x1, unlike in the carousel cell; bit positions belong to
            // each binding class and must match its own executeBindings masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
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
            // Snapshot and reset happen under the same lock the setters use, so a bit set during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleValue = mTitle;
        Drawable iconDrawable = mIcon;
        Boolean isFirstItemValue = mIsFirstItem;
        float marginValue = 0f;
        boolean isFirstItemValueBoolean = false;

        // Mask 0xc covers the first-item bit 0x4 and the invalidate-all bit 0x8. With
        // setIsFirstItem(null) safeUnbox gives false and the root gets margin_start_carousel_card;
        // with true it gets margin_start_carousel_card_first_item.
        if ((dirtyFlags & 0xcL) != 0) {



                // read isFirstItem.booleanValue()
                isFirstItemValueBoolean = ViewDataBinding.safeUnbox(isFirstItemValue);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isFirstItemValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isFirstItem.booleanValue() ? @dimen/margin_start_carousel_card_first_item : @dimen/margin_start_carousel_card
                marginValue = ((isFirstItemValueBoolean) ? (mboundView0.getResources().getDimension(R.dimen.margin_start_carousel_card_first_item)) : (mboundView0.getResources().getDimension(R.dimen.margin_start_carousel_card)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs under the same mask as the computation above, so the start margin written is
            // always a resolved dimension, never the 0f default.
            CarouselBindingAdapterKt.setMarginStart(this.mboundView0, marginValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa ties the icon bit 0x2 to invalidate-all; the image is set through
            // BindingAdapterKt.
            BindingAdapterKt.setImageDrawable(this.topImage, iconDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 ties the title bit 0x1 to invalidate-all, so a title change leaves the
            // image and margin untouched.
            TextViewBindingAdapter.setText(this.txtTitle, titleValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): isFirstItem
        flag 3 (0x8L): null
        flag 4 (0x10L): isFirstItem.booleanValue() ? @dimen/margin_start_carousel_card_first_item : @dimen/margin_start_carousel_card
        flag 5 (0x20L): isFirstItem.booleanValue() ? @dimen/margin_start_carousel_card_first_item : @dimen/margin_start_carousel_card
    flag mapping end*/
}
