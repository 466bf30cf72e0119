/*
 * Concrete toolbar_article binding with no expressions. The constructor takes the root
 * LinearLayout and five buttons out of the mapped view array by index, then tags the root. The
 * dirty-bit bookkeeping still runs, but executeBindings only clears the bits. Setting the view
 * model stores it for getViewModel and changes nothing on screen.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarArticleBindingImpl extends ToolbarArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match the index the constructor reads. Save is slot 3 and delete is
        // slot 4, so the constructor passes bindings[4] in the delete position and bindings[3] in
        // the save position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrono.mseapp.R.id.btn_back, 1);
        sViewsWithIds.put(com.syrono.mseapp.R.id.btn_close, 2);
        sViewsWithIds.put(com.syrono.mseapp.R.id.btn_save, 3);
        sViewsWithIds.put(com.syrono.mseapp.R.id.btn_delete, 4);
        sViewsWithIds.put(com.syrono.mseapp.R.id.btn_share, 5);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ToolbarArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five buttons at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The toolbar is bindings[0], the layout root, so clearing its tag here covers the root
        // view.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit, because there are no per-variable bits to set.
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
        if (com.syrono.mseapp.BR.viewModel == variableId) {
            setViewModel((com.syrono.mseapp.features.content.saving.UserContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.content.saving.UserContentViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind, so observers of this binding are not told about the change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared with nothing applied afterwards, so hasPendingBindings
            // turns false after one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
