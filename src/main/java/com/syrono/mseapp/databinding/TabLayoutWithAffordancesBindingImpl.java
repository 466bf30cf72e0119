/*
 * Concrete tab-layout binding. It maps the inflated tree into a five-slot array: slot 4 is the tab
 * layout, slot 3 is the included toolbar_home binding, and slots 1 and 2 are the left and right
 * affordance views. State is a dirty-bit long guarded by synchronized(this). Setters OR in their
 * bit and request a rebind, and executeBindings snapshots and clears the bits, then applies only
 * the visibilities whose bit, or the full-refresh bit, is set. The child toolbar binding is
 * invalidated, checked for pending work, executed and given the same lifecycle owner alongside
 * this one.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabLayoutWithAffordancesBindingImpl extends TabLayoutWithAffordancesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the binding-array length. setIncludes(0, ...) records that the root
        // at index 0 contains a toolbar_home include whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home"},
            new int[] {3},
            new int[] {com.syrono.mseapp.R.layout.toolbar_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout has an id but no expressions, so mapBindings finds it by id and stores it
        // in slot 4.
        sViewsWithIds.put(com.syrono.mseapp.R.id.tab_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TabLayoutWithAffordancesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 5 slots. The count must cover the highest
        // index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabLayoutWithAffordancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0 for toolbarBox, and onFieldChange
        // switches on that id.
        super(bindingComponent, root, 1
            , (com.syrono.mseapp.features.home.mse.segments.controller.TabLayoutWithAffordances) bindings[4]
            , (com.syrono.mseapp.databinding.ToolbarHomeBinding) bindings[3]
            );
        // Links the child binding to this one, so the child's rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.toolbarBox);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind(view) can return it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings include it.
                // Setting only this bit therefore updates both affordance views on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar's own state is not tracked by these bits, so it has to be invalidated
        // separately.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.syrono.mseapp.BR.leftVisibility == variableId) {
            // The (int) cast unboxes an Integer. A null value throws NullPointerException, and a
            // non-Integer value throws ClassCastException.
            setLeftVisibility((int) variable);
        }
        else if (com.syrono.mseapp.BR.rightVisibility == variableId) {
            setRightVisibility((int) variable);
        }
        else {
            // Returning false for an unknown id lets the caller tell that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftVisibility(int LeftVisibility) {
        this.mLeftVisibility = LeftVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs outside observers of the binding. requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(com.syrono.mseapp.BR.leftVisibility);
        super.requestRebind();
    }
    @Override
    public void setRightVisibility(int RightVisibility) {
        this.mRightVisibility = RightVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.rightVisibility);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the child's lifecycle-aware bindings follow this screen's
        // lifecycle.
        toolbarBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists here, and it belongs to toolbarBox.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBox((com.syrono.mseapp.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBox(com.syrono.mseapp.databinding.ToolbarHomeBinding ToolbarBox, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true. Any other field id
        // returns false, which asks for no rebind.
        if (fieldId == com.syrono.mseapp.BR._all) {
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
            // The snapshot is taken and the bits are cleared under the lock. A setter that runs
            // while views update therefore sets a fresh bit for the next pass instead of having it
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftVisibility = mLeftVisibility;
        int rightVisibility = mRightVisibility;
        // 0xa is the leftVisibility bit 0x2 plus the full-refresh bit 0x8. For example, after only
        // setLeftVisibility the flags are 0x2: 0x2 & 0xa is non-zero, so the left view updates,
        // while 0x2 & 0xc is 0, so the right view is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(rightVisibility);
        }
        // Runs the child toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbarBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBox
        flag 1 (0x2L): leftVisibility
        flag 2 (0x4L): rightVisibility
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
