/*
 * Pushes four bindable values onto the epoxy_rp_link_account views. The click listener goes onto
 * both the root LinearLayout and the Button, the button text onto the Button, the title onto
 * txtTitle and into the image's content description, and the icon onto topImage. Each setter
 * stores its value, ORs its own dirty bit (title 0x1, icon 0x2, listener 0x4, button text 0x8),
 * notifies with its property id and requests a rebind, while invalidateAll sets 0x10.
 * executeBindings takes and clears the flags under the lock and updates only the views whose own
 * bit or the 0x10 bit is set.
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt;

public class EpoxyRpLinkAccountBindingImpl extends EpoxyRpLinkAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final Button button;

    /**
     * -1L keeps hasPendingBindings true until invalidateAll in the constructor narrows the value
     * to 0x10.
     */
    private long mDirtyFlags = -1L;
    public EpoxyRpLinkAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are looked up: index 0 is the root LinearLayout, 1 is txtTitle, 2 is topImage
        // and 3 is the button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyRpLinkAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.topImage.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any single-value bits, but 0x10 is in every mask in
                // executeBindings, so all four views are refreshed.
                mDirtyFlags = 0x10L;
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
        // Each id matches the id its setter sends to notifyPropertyChanged; an unknown id leaves
        // every value unchanged and returns false.
        if (86 == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setButtonText((String) variable);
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
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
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
        // Each field is read once into a local, so every view updated in this pass sees the same
        // values.
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String buttonText = mButtonText;

        // 0x14 is listener 0x4 | all 0x10. For example, after only setOnClickListener the flags
        // are 0x4, so the layout and the button both get the listener, while the 0x18, 0x11 and
        // 0x12 checks below all fail.
        if ((dirtyFlags & 0x14L) != 0) {
            this.linearLayout.setOnClickListener(onClickListener);
            this.button.setOnClickListener(onClickListener);
        }
        // 0x18 is button text 0x8 | all 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        // 0x11 is title 0x1 | all 0x10, so one title change updates both the image description and
        // txtTitle.
        if ((dirtyFlags & 0x11L) != 0) {
            // The content description is set only when getBuildSdkInt() is at least 4; txtTitle
            // receives the title either way.
            if(getBuildSdkInt() >= 4) {
                this.topImage.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        // 0x12 is icon 0x2 | all 0x10, and a null icon is passed on to setImageDrawable as is.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapterKt.setImageDrawable(this.topImage, icon);
        }
    }
}
