/*
 * Applies a section title and a background colour to the header layout, re-running only the parts
 * whose inputs changed. The setters store the value, set a bit in mDirtyFlags (title 0x1, colour
 * 0x2) and request a rebind; invalidateAll sets 0x4, which both masks in executeBindings include.
 * executeBindings snapshots and clears the bits under the lock. It then turns the colour, or a
 * transparent fallback when the colour is null, into a drawable for the root background and sets
 * the title text.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class EpoxyToolsStartSectionTitleBindingImpl extends EpoxyToolsStartSectionTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Both views are private because the layout gives them no ids; index 0 is the root and index 1
     * is the title text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EpoxyToolsStartSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the ConstraintLayout root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyToolsStartSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both the 0x6 and 0x5 masks, so this one bit refreshes both the
                // background and the text.
                mDirtyFlags = 0x4L;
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
        // ids are the generated BR field values
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails at the cast.
        if (93 == variableId) {
            setToolsStartSectionTitle((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setToolsStartSectionBackgroundColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolsStartSectionTitle(@Nullable String ToolsStartSectionTitle) {
        this.mToolsStartSectionTitle = ToolsStartSectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setToolsStartSectionBackgroundColor(@Nullable Integer ToolsStartSectionBackgroundColor) {
        this.mToolsStartSectionBackgroundColor = ToolsStartSectionBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together so that a setter running mid-bind re-marks its bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolsStartSectionTitle = mToolsStartSectionTitle;
        java.lang.Integer toolsStartSectionBackgroundColor = mToolsStartSectionBackgroundColor;

        boolean toolsStartSectionBackgroundColorJavaLangObjectNull = false;
        android.graphics.drawable.Drawable toolsStartSectionBackgroundColorAndroidGraphicsDrawableDrawable = null;

        // 0x6 is the colour bit plus the invalidate bit, so a title-only change (0x1) skips the
        // colour work.
        if ((dirtyFlags & 0x6L) != 0) {



                // This flag is true when a colour was supplied, that is, when the value is not
                // null.
                toolsStartSectionBackgroundColorJavaLangObjectNull = (toolsStartSectionBackgroundColor) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(toolsStartSectionBackgroundColorJavaLangObjectNull) {
                        // These bits go only into the local copy and record which branch of the
                        // fallback below was taken.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // falls back to transparent when no colour is set
                toolsStartSectionBackgroundColor = ((toolsStartSectionBackgroundColorJavaLangObjectNull) ? ((toolsStartSectionBackgroundColor)) : (getColorFromResource(mboundView0, R.color.transparent)));
                // Example: setToolsStartSectionBackgroundColor(null) sets 0x2, and 0x2 & 0x6 is
                // nonzero; the null is then replaced by the transparent colour from resources, and
                // that colour becomes a ColorDrawable.
                toolsStartSectionBackgroundColorAndroidGraphicsDrawableDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(((toolsStartSectionBackgroundColor)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same 0x6 mask as the block above, so the drawable is always computed there
            // before it is applied here.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, toolsStartSectionBackgroundColorAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the title bit plus the invalidate bit; a null title goes to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolsStartSectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
