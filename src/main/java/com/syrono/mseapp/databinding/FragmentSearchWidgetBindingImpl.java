/*
 * Concrete binding for the search widget layout. It maps the inflated view tree into an array,
 * hands the views to the parent constructor, and keeps a long of dirty bits that decides whether a
 * rebind is pending. The layout binds no variables of its own, so each rebind only clears the bits
 * and forwards to the included toolbar binding. invalidateAll, onFieldChange and
 * hasPendingBindings read or write mDirtyFlags under the object's lock, and executeBindings runs
 * when the base class services a rebind request.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchWidgetBindingImpl extends FragmentSearchWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, the included toolbar and five views found by id. The include
        // declared at index 0 puts the toolbar_home binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home"},
            new int[] {1},
            new int[] {com.syrono.mseapp.R.layout.toolbar_home});
        // These slot numbers must match the indexes the private constructor reads from the
        // bindings array; for example, search_textfield maps to slot 4, which becomes
        // searchTextfield.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrono.mseapp.R.id.search_box_container, 2);
        sViewsWithIds.put(com.syrono.mseapp.R.id.search_group, 3);
        sViewsWithIds.put(com.syrono.mseapp.R.id.search_textfield, 4);
        sViewsWithIds.put(com.syrono.mseapp.R.id.clear_search_entry_button, 5);
        sViewsWithIds.put(com.syrono.mseapp.R.id.search_widget_search_button, 6);
    }

    public FragmentSearchWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange uses for
        // the toolbar binding. bindings[0] is the root itself and is passed in as searchBox.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.syrono.mseapp.databinding.ToolbarHomeBinding) bindings[1]
            );
        this.searchBox.setTag(null);
        // Registers the toolbar as a child binding so the base class tracks it and can rebind it
        // with this one.
        setContainedBinding(this.toolbarBox);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, the full-refresh bit, and then also
                // invalidates the toolbar so both bind on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbarBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if any of its own bits is set or if the toolbar still has
        // work; the toolbar is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding has no variables to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBox((com.syrono.mseapp.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBox(com.syrono.mseapp.databinding.ToolbarHomeBinding ToolbarBox, int fieldId) {
        // Field id 0 marks the toolbar as changed by setting bit 0x1. Other field ids return
        // false, so no rebind follows.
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
        synchronized(this) {
            // Clears all bits before binding, so a change that arrives during executeBindingsOn
            // sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBox
        flag 1 (0x2L): null
    flag mapping end*/
}
