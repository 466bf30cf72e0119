/*
 * Binds a tooltip layout with no variables: its one dynamic value is a fixed string resource,
 * rendered as HTML into rpTooltip. The constructor maps three views and clears their tags. It then
 * calls invalidateAll, which sets the only dirty bit and requests a rebind. executeBindings later
 * consumes that bit and writes the text. Nothing here raises the bit again, so the text is
 * rewritten only after another invalidateAll.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.utils.ui.bindingadapters.TextViewBindingAdaptersKt;

public class EpoxyRpTooltipBindingImpl extends EpoxyRpTooltipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it is registered by id to land in
        // slot 2 of the array mapBindings fills.
        sViewsWithIds.put(R.id.rp_divider, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EpoxyRpTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, rpTooltip at 1 and the divider at 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyRpTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rpTooltip.setTag(null);
        // The view tags are cleared, and setRootTag then ties the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a rebind requested while views are being
            // written sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The string comes from resources each pass and goes through the app's HTML text
                // adapter rather than a plain setText.
                TextViewBindingAdaptersKt.setTextFromHtml(this.rpTooltip, rpTooltip.getResources().getString(R.string.regular_payments_tool_tip));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
