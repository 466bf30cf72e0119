/*
 * Binds the card's image, click listener, title and description to its views and redraws only what
 * changed. Each of these setters stores its value, sets one bit in mDirtyFlags (image 0x1, click
 * 0x2, title 0x4, description 0x10) and requests a rebind. invalidateAll sets 0x20 instead, and
 * every mask in executeBindings includes that bit. executeBindings takes and clears the bits under
 * the same lock the setters use, then pushes each changed value to its view.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyToolsStartCardBindingImpl extends EpoxyToolsStartCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public EpoxyToolsStartCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views carry binding tags in the layout: the CardView root at index 0, then the
        // image, title and description at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyToolsStartCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to txtDescription and index 2 to txtTitle, which follows the parent
        // constructor's parameter order rather than index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which frees the
        // tag for other code.
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it
        // instead of building a new one.
        setRootTag(root);
        // Runs last, after every view field is set, so the first bind pushes all values, including
        // nulls, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in, because 0x20 alone is enough: each
                // mask in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flagging setter or invalidateAll until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ids are the generated BR field values
        boolean variableSet = true;
        // An id not listed here returns false so the caller knows this layout has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (34 == variableId) {
            setImageResource((Integer) variable);
        }
        else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setShouldShow((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageResource(@Nullable Integer ImageResource) {
        this.mImageResource = ImageResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id is the same one setVariable accepts for this property, so property-change
        // listeners on this binding hear about the update.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShouldShow(@Nullable Boolean ShouldShow) {
        this.mShouldShow = ShouldShow;
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the bind sets its bit
        // again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageResource = mImageResource;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        int imageResourceGetValue = 0;
        // Example: after only setTitle, dirtyFlags is 0x4; 0x4 & 0x21 is 0, so the image is left
        // alone, while 0x4 & 0x24 is nonzero, so the title text is set.
        if ((dirtyFlags & 0x21L) != 0) {
            // A null resource becomes 0 here before the app's image adapter sees it.
            imageResourceGetValue = ViewDataBinding.safeUnbox(imageResource);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageResource(this.image, imageResourceGetValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The listener goes on the card root, so a tap anywhere on the card calls it; passing
            // null clears it.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, description);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
