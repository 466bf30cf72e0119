/*
 * Implements the filter chip binding with dirty bits: the label uses 0x1, the listener 0x2, the
 * selected flag 0x4, and invalidateAll sets 0x8. Each setter stores its value, sets its bit,
 * notifies its property id and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only what changed. The selected flag sets the root background and text
 * color, the listener goes on the root, and the label goes into textView9.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class EpoxyToolsFilterBindingImpl extends EpoxyToolsFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is matched by id; root slot 0 and text slot 1 both come from tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyToolsFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, which the private constructor casts to the root layout and
        // textView9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyToolsFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first full bind, so an
        // unset selected flag is drawn as unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setToolsFilter((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolsFilter(@Nullable String ToolsFilter) {
        this.mToolsFilter = ToolsFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter called during this pass sets a new
        // bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolsFilter = mToolsFilter;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean selected = mSelected;
        android.graphics.drawable.Drawable androidxAppcompatContent_res_AppCompatResourcesGetDrawableMboundView0ContextAndroidColorWhiteAndroidColorMse_link_blueSelectedSafeUnboxRTildebackground_blue_sky_rounded_cornerRTildebackground_white_rounded_corner_blue_shy = null;
        boolean selectedSafeUnbox = false;
        int textView9AndroidColorWhiteTextView9AndroidColorMse_link_blue = 0;

        // 0xc means the selected flag changed or a full refresh was requested.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null selected counts as false, giving background_white_rounded_corner_blue_shy
                // with mse_link_blue text; true gives background_blue_sky_rounded_corner with
                // white text.
                if (selected != null) {
                    // read selected.safeUnbox()
                    selectedSafeUnbox = selected.booleanValue();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(selectedSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read AppCompatResources.getDrawable(mboundView0.getContext(), selected.safeUnbox() ? @drawable/background_blue_sky_rounded_corner : @drawable/background_white_rounded_corner_blue_shy)
                androidxAppcompatContent_res_AppCompatResourcesGetDrawableMboundView0ContextAndroidColorWhiteAndroidColorMse_link_blueSelectedSafeUnboxRTildebackground_blue_sky_rounded_cornerRTildebackground_white_rounded_corner_blue_shy = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), selectedSafeUnbox ? R.drawable.background_blue_sky_rounded_corner : R.drawable.background_white_rounded_corner_blue_shy);
            // read selected.safeUnbox() ? @color/white : @color/mse_link_blue
            textView9AndroidColorWhiteTextView9AndroidColorMse_link_blue = selectedSafeUnbox ? getColorFromResource(textView9, R.color.white) : getColorFromResource(textView9, R.color.mse_link_blue);
        }
                    // Background and text color always change together, so the two selection
                    // states never mix.
                    if ((dirtyFlags & 0xcL) != 0) {
                            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContent_res_AppCompatResourcesGetDrawableMboundView0ContextAndroidColorWhiteAndroidColorMse_link_blueSelectedSafeUnboxRTildebackground_blue_sky_rounded_cornerRTildebackground_white_rounded_corner_blue_shy);
                            this.textView9.setTextColor(textView9AndroidColorWhiteTextView9AndroidColorMse_link_blue);
                    }
                    // 0xa means the listener changed or a full refresh; a null listener clears the
                    // click handler on the root.
                    if ((dirtyFlags & 0xaL) != 0) {
                            this.mboundView0.setOnClickListener(onClickListener);
                    }
                    // 0x9 means the label changed or a full refresh; a null label is passed to
                    // setText as it is.
                    if ((dirtyFlags & 0x9L) != 0) {
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, toolsFilter);
                    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
