/*
 * Concrete binding for the MSE home layout. It maps five view slots and fills the loading view's
 * texts from string resources. The static tables place the loading and error includes at slots 1
 * and 2 and the swipe refresh layout and WebView at slots 3 and 4, with slot 0 as the root. A
 * dirty bitmask tracks changes in the two nested bindings plus one bit for a full invalidate. Only
 * a full invalidate makes executeBindings set the loading title and body, while the nested
 * bindings are executed on every pass.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class FragmentHomeMseHomeBindingImpl extends FragmentHomeMseHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, loading include 1, error include 2, swipe refresh 3 and WebView 4.
        // The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_fullscreen_loading_state", "view_fullscreen_error_state"},
            new int[] {1, 2},
            new int[] {com.syrono.mseapp.R.layout.view_fullscreen_loading_state,
                com.syrono.mseapp.R.layout.view_fullscreen_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe refresh layout and WebView have ids but no expressions, so they are mapped by
        // id only.
        sViewsWithIds.put(com.syrono.mseapp.R.id.mse_home_swipe_refresh, 3);
        sViewsWithIds.put(com.syrono.mseapp.R.id.mse_home_webview, 4);
    }

    public FragmentHomeMseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array that the private constructor casts back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the loading binding at localFieldId 0 and the error binding at 1.
        super(bindingComponent, root, 2
            , (ViewFullscreenErrorStateBinding) bindings[2]
            , (ViewFullscreenLoadingStateBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tag that was used to locate the root during mapping.
        this.mseHomeContainer.setTag(null);
        // The nested bindings are registered so their rebinds are scheduled with this one.
        setContainedBinding(this.errorState);
        setContainedBinding(this.loadingState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings checks for itself, so a full invalidate
                // is what applies the loading texts.
                mDirtyFlags = 0x4L;
        }
        loadingState.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or either nested binding still has work to apply. The nested
            // checks run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns true for any id and stores nothing, because this binding has no variable field
        // or setter to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both nested bindings so any LiveData they observe follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so they never mark this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ViewFullscreenLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeErrorState((ViewFullscreenErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(ViewFullscreenLoadingStateBinding LoadingState, int fieldId) {
        // Only fieldId 0 sets the flag. Other field ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(ViewFullscreenErrorStateBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Flags are read and zeroed together under the lock, so a change made during binding
            // waits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // A change in a nested binding sets 0x1 or 0x2. For example, with 0x2, 0x2 & 0x4 is 0, so
        // the texts are not set again and only the nested bindings are executed.
        if ((dirtyFlags & 0x4L) != 0) {

            // The strings are read from the root's resources at binding time, so they reflect the
            // configuration at that moment.
            this.loadingState.setBody(getRoot().getResources().getString(R.string.just_a_few_moments));
            this.loadingState.setTitle(getRoot().getResources().getString(R.string.mse_home_loading_message));
        }
        // The nested bindings are executed on every pass, regardless of which flags were set.
        executeBindingsOn(loadingState);
        executeBindingsOn(errorState);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): errorState
        flag 2 (0x4L): null
    flag mapping end*/
}
