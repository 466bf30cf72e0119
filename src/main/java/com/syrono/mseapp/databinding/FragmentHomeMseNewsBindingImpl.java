/*
 * Binds the news screen by mapping its inflated view tree into five slots, linking the included
 * loading and error bindings as children, and putting fixed loading texts into the loading
 * binding. Changes are tracked as bits in mDirtyFlags. invalidateAll and the two change handlers
 * set bits, and executeBindings reads and clears them under the lock. Every bind pass also
 * forwards to both child bindings. hasPendingBindings and setLifecycleOwner cover the children as
 * well as this binding.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class FragmentHomeMseNewsBindingImpl extends FragmentHomeMseNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: index 0 is the root container, which includes the loading layout at
        // slot 1 and the error layout at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_fullscreen_loading_state", "view_fullscreen_error_state"},
            new int[] {1, 2},
            new int[] {com.syrono.mseapp.R.layout.view_fullscreen_loading_state, com.syrono.mseapp.R.layout.view_fullscreen_error_state});
        // These views are found by id rather than by include: the swipe refresh layout lands in
        // slot 3 and the web view in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrono.mseapp.R.id.mse_news_swipe_refresh, 3);
        sViewsWithIds.put(com.syrono.mseapp.R.id.mse_news_webview, 4);
    }

    public FragmentHomeMseNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMseNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the static tables above. The parent constructor takes the
        // error binding before the loading one, so bindings[2] comes before bindings[1]. The count
        // 2 gives local field id 0 to the loading binding and 1 to the error binding, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) bindings[2]
            , (com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Makes this binding the container of each included binding, so a rebind requested by a
        // child is routed through this one.
        setContainedBinding(this.errorState);
        setContainedBinding(this.loadingState);
        // Clears the view's tag now that mapBindings has read it. setRootTag then records this
        // binding on the root, so a later lookup on that view finds it.
        this.mseNewsContainer.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first bind pass sets the loading texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the loading binding changed, 0x2 means the error binding
                // changed, and 0x4 means a full invalidation. This assigns 0x4 instead of ORing it
                // in, because executeBindings binds both children on every pass anyway.
                mDirtyFlags = 0x4L;
        }
        loadingState.invalidateAll();
        errorState.invalidateAll();
        // Schedules a bind pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can have no dirty bits and still report pending work when either included
        // binding has its own.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included bindings observe with the same lifecycle as this
        // one.
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding and 1 is the error binding, matching the count of 2
        // given to the parent constructor. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeErrorState((com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLoadingState(com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 for the loading binding; returning true tells the base class
                    // that this change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2 for the error binding, with the same true result.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the loading texts are constant, so they are only bound after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            this.loadingState.setBody(getRoot().getResources().getString(R.string.just_a_few_moments));
            this.loadingState.setTitle(getRoot().getResources().getString(R.string.mse_news_loading_message));
        }
        // These calls run on every pass whatever bits were set. For example, flags of 0x1 skip the
        // text step above but still reach here, so the children bind their own pending changes.
        executeBindingsOn(loadingState);
        executeBindingsOn(errorState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
