/*
 * Binds the home toolbar layout by taking four views from the inflated root by index and wrapping
 * the logo view in its own logo binding. The constructor then marks the binding dirty. No view
 * property is bound, so executeBindings only clears the dirty flags, and the stored view model is
 * never read in this class.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.search.SearchSharedViewModel;

public class ToolbarHomeBindingImpl extends ToolbarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the logo, toolbar and search button take slots 1, 2 and 3, and the super call reads
        // them back by those numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_logo, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.button_search, 3);
    }

    public ToolbarHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The logo slot is null when no view with that id was found, and then no logo binding is
        // built and the field is null.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (Toolbar) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindings[1] != null ? LayoutLogoBinding.bind((View) bindings[1]) : null
            );
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings clears it without touching any view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 99 is accepted; any other id returns false so the caller knows this
        // binding did not take the value.
        if (99 == variableId) {
            setViewModel((SearchSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchSharedViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
