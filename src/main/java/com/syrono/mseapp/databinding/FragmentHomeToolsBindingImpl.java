/*
 * Binds the home tools fragment layout, a root frame holding one included content layout, and
 * passes a toolbar display model down to that included binding. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and applies just the work they select. Invalidation, pending-binding checks and
 * the lifecycle owner are all passed on to the included binding.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class FragmentHomeToolsBindingImpl extends FragmentHomeToolsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include tagged layout_home_tools_content, and its binding
        // lands in slot 1 of the two-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_tools_content"},
            new int[] {1},
            new int[] {R.layout.layout_home_tools_content});
        sViewsWithIds = null;
    }

    public FragmentHomeToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the two-slot array: index 0 is the root frame and
        // index 1 is the included content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.syrono.mseapp.databinding.LayoutHomeToolsContentBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        setContainedBinding(this.contentBox);

        this.mseHomeToolsFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. The constructor calls this method, so this
                // assignment also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        contentBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (89 == variableId) {
            setToolbarModel((com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarModel(@Nullable com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBox((com.syrono.mseapp.databinding.LayoutHomeToolsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBox(com.syrono.mseapp.databinding.LayoutHomeToolsContentBinding ContentBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel toolbarModel = mToolbarModel;

        // 0x6 covers the model bit 0x2 and the full-rebind bit 0x4. A change reported only by the
        // content box sets 0x1, and 0x1 & 0x6 is 0, so the model is not pushed again for it.
        if ((dirtyFlags & 0x6L) != 0) {
            contentBox.setToolbarModel(toolbarModel);
        }
        // Runs the included binding's pending work right after the model is handed over, in the
        // same pass.
        executeBindingsOn(contentBox);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
