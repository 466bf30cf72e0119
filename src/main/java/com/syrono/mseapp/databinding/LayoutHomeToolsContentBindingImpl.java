/*
 * Concrete binding for the home tools content layout that forwards its toolbar model into the
 * included toolbar binding and keeps that child in step. A three-bit mask tracks changes: 0x1 when
 * the child reports field 0 changed, 0x2 for a new toolbar model and 0x4 for a full refresh.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach into toolbarBox as well.
 * executeBindings always ends by running the child's pending bindings, so the toolbar updates
 * within the same pass.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class LayoutHomeToolsContentBindingImpl extends LayoutHomeToolsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three slots that mapBindings uses. Entry 0 says the include sits inside the
        // root view, and that its binding, built from the toolbar layout, goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home_tools"},
            new int[] {1},
            new int[] {R.layout.toolbar_home_tools});
        sViewsWithIds = new SparseIntArray();
        // The navigation container is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.mse_tools_navigation_container, 2);
    }

    public LayoutHomeToolsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeToolsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the child binding observed field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.syrono.mseapp.databinding.ToolbarHomeToolsBinding) bindings[1]
            );
        this.homeToolsContentContainer.setTag(null);
        // Links the included binding to this one as its container before the first pass runs.
        setContainedBinding(this.toolbarBox);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh rebinds the toolbar even when its model is
        // unchanged.
        toolbarBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, so a caller waiting on this binding also
        // waits for the toolbar.
        if (toolbarBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Forwarded so the child uses the same lifecycle owner as this binding.
        toolbarBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBox((com.syrono.mseapp.databinding.ToolbarHomeToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBox(com.syrono.mseapp.databinding.ToolbarHomeToolsBinding ToolbarBox, int fieldId) {
        // Only field id 0 sets a mask bit. Bit 0x1 alone does not call setModel, because
        // executeBindings tests 0x6, but the pass still runs the child's bindings.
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
        // Mask 0x6 covers the model and full-refresh bits. After setToolbarModel the mask is 0x2,
        // and 0x2 & 0x6 = 0x2, so the model, null included, is passed to toolbarBox.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBox.setModel(toolbarModel);
        }
        // Runs unconditionally and after setModel, so the child applies a new model in the same
        // pass.
        executeBindingsOn(toolbarBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBox
        flag 1 (0x2L): toolbarModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
