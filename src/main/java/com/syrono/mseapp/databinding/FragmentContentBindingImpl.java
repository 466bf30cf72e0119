/*
 * Concrete binding for the content fragment. It maps six slots, made of a root container, a
 * WebView and four included sub-bindings, and passes linkedToolName on to the floating-button
 * binding. Setting the name marks a dirty bit and requests a rebind; executeBindings then pushes
 * the name and runs each child's pending bindings. onFieldChange records changes in the children
 * as separate dirty bits. mDirtyFlags is always read and written under the instance lock.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public class FragmentContentBindingImpl extends FragmentContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root in 0, the four includes in 1 to 4 and the WebView in 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root hosts, in order, the toolbar (1), the web loading state (2), the error state
        // (3) and the linked-tools floating button (4).
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_article", "view_web_loading_state", "view_fullscreen_error_state", "layout_linked_tools_floating_button"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.toolbar_article, R.layout.view_web_loading_state, R.layout.view_fullscreen_error_state, R.layout.layout_linked_tools_floating_button});
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by its id alone and takes slot 5.
        sViewsWithIds.put(R.id.content_webview, 5);
    }

    public FragmentContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 covers local ids 0 to 3 in onFieldChange, one for each included binding; the casts
        // below pick each view by its slot.
        super(bindingComponent, root, 4
            , (android.webkit.WebView) bindings[5]
            , (com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syrono.mseapp.databinding.LayoutLinkedToolsFloatingButtonBinding) bindings[4]
            , (com.syrono.mseapp.databinding.ViewWebLoadingStateBinding) bindings[2]
            , (com.syrono.mseapp.databinding.ToolbarArticleBinding) bindings[1]
            );
        setContainedBinding(this.errorState);
        // Clears the mapping tag on the root container.
        this.fragmentContentContainer.setTag(null);
        // Routes each child's rebind requests through this binding, so one pass here also covers
        // the children.
        setContainedBinding(this.linkedToolFloatingButton);
        setContainedBinding(this.loadingState);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit; it is inside the 0x30 mask, so the name is pushed
                // even when it is null.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        loadingState.invalidateAll();
        errorState.invalidateAll();
        // Each child keeps its own flags, so each one has to be invalidated separately.
        linkedToolFloatingButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on the first pending source: its own flags first, then the toolbar, loading
        // state, error state and floating button.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (linkedToolFloatingButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id of linkedToolName; any other id returns false, which tells the caller it
        // was not handled here.
        if (43 == variableId) {
            setLinkedToolName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always sets 0x10 and notifies property 43, even when the name is unchanged.
     */
    public void setLinkedToolName(@Nullable java.lang.String LinkedToolName) {
        this.mLinkedToolName = LinkedToolName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The four children share this owner, so any LiveData in them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
        linkedToolFloatingButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the loading state, 1 the error state, 2 the toolbar and 3 the floating
        // button; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((com.syrono.mseapp.databinding.ViewWebLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeErrorState((com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.syrono.mseapp.databinding.ToolbarArticleBinding) object, fieldId);
            case 3 :
                return onChangeLinkedToolFloatingButton((com.syrono.mseapp.databinding.LayoutLinkedToolsFloatingButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(com.syrono.mseapp.databinding.ViewWebLoadingStateBinding LoadingState, int fieldId) {
        // fieldId 0 is the whole-object change notice; notices about single properties return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrono.mseapp.databinding.ToolbarArticleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1 to 0x8 are outside the 0x30 mask, so they only keep hasPendingBindings true until
     * the next pass.
     */
    private boolean onChangeLinkedToolFloatingButton(com.syrono.mseapp.databinding.LayoutLinkedToolsFloatingButtonBinding LinkedToolFloatingButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes made during the
        // pass stay marked for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkedToolName = mLinkedToolName;
        // 0x30 is 0x20 (invalidate all) plus 0x10 (name set). After setLinkedToolName the flags
        // are 0x10 and 0x10 & 0x30 = 0x10, so the block runs; a toolbar change alone gives 0x4 &
        // 0x30 = 0, so it is skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            // A null name is passed on unchanged to the floating-button binding.
            this.linkedToolFloatingButton.setToolName(linkedToolName);
        }
        // The children run after the name is set, so the floating button shows it in this same
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingState);
        executeBindingsOn(errorState);
        executeBindingsOn(linkedToolFloatingButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): errorState
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): linkedToolFloatingButton
        flag 4 (0x10L): linkedToolName
        flag 5 (0x20L): null
    flag mapping end*/
}
