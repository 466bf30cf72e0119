/*
 * Binds the segments screen layout to a MyMseHomeViewModel: it finds the layout's views and two
 * included sub-bindings, then shows either the landing panel or the toolbar-and-tabs panel
 * depending on the view model's shouldShowLandingState live data. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears that
 * mask under the object lock and touches only the views whose bits are set. Taps on the landing
 * panel's sign-in and sign-up buttons come back through _internalCallbackOnClick, which forwards
 * them to whatever view model is current at that moment.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

/**
 * Serves as the target of its own OnClickListener instances, so each tap arrives here with the
 * source id given when that listener was built.
 */
public class FragmentMyMseSegmentsBindingImpl extends FragmentMyMseSegmentsBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes the landing layout at binding index 3, and the LinearLayout at
     * slot 1 includes the toolbar at index 2; the size 6 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag: the tab layout lands at index 4 and the view
     * pager at index 5, so indexes 0 to 5 are all filled.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_unauthed_landing"},
            new int[] {3},
            new int[] {R.layout.layout_unauthed_landing});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_my_mse"},
            new int[] {2},
            new int[] {R.layout.toolbar_my_mse});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyMseSegmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns six slots; the private constructor
        // casts each slot to its expected type, so a slot holding a different view type fails with
        // a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyMseSegmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.syrono.mseapp.databinding.ToolbarMyMseBinding) bindings[2]
            , (com.syrono.mseapp.databinding.LayoutUnauthedLandingBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view; the root
        // FrameLayout gets a fixed string tag instead.
        this.mboundView1.setTag(null);
        this.myMseSegmentsFragment.setTag("my_mse_home_fragment");
        // Linking the included bindings makes their rebind requests go through this binding, so
        // both are bound in the same pass as this one.
        setContainedBinding(this.toolbarBox);
        setContainedBinding(this.unauthedLayout);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        // Sign-in listener with source id 1; the sign-up listener built just above carries id 2,
        // matching the cases in _internalCallbackOnClick.
        mCallback26 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; only the 0x10 bit attaches the click listeners, so
        // without this call they and the panel visibilities would never be applied.
        invalidateAll();
    }

    /**
     * Assigns the full-rebind bit 0x10 instead of OR-ing it in, which is enough because every
     * block in executeBindings tests a mask containing 0x10; the included bindings are invalidated
     * too so they redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarBox.invalidateAll();
        unauthedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own mask is non-zero or either included binding still has work; the
     * lock covers only the read of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBox.hasPendingBindings()) {
            return true;
        }
        if (unauthedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 99, the same id setViewModel announces; any other id returns false
     * so the caller knows the variable does not belong here, and a value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.home.mymse.MyMseHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8 so the next bind re-reads shouldShowLandingState from it,
     * notifies listeners of property 99 and requests a rebind; a null model makes the next bind
     * treat the landing state as false.
     */
    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.home.mymse.MyMseHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBox.setLifecycleOwner(lifecycleOwner);
        unauthedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 and 1 are the included bindings and 2 is the live data registered in
     * executeBindings. Only fieldId 0, a change of the whole object, sets a dirty bit; false for
     * any other id tells the caller no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBox((com.syrono.mseapp.databinding.ToolbarMyMseBinding) object, fieldId);
            case 1 :
                return onChangeUnauthedLayout((com.syrono.mseapp.databinding.LayoutUnauthedLandingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowLandingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBox(com.syrono.mseapp.databinding.ToolbarMyMseBinding ToolbarBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnauthedLayout(com.syrono.mseapp.databinding.LayoutUnauthedLandingBinding UnauthedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLandingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowLandingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int viewModelShouldShowLandingVisibilityViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelShouldShowLandingState = null;
        int viewModelShouldShowLandingVisibilityViewVISIBLEViewGONE = 0;
        com.syrono.mseapp.features.home.mymse.MyMseHomeViewModel viewModel = mViewModel;
        boolean viewModelShouldShowLandingLandingViewModelShouldShowLanding = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldShowLanding = null;

        // Runs when the live data changed (0x4), the model was replaced (0x8) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.shouldShowLandingState
                    viewModelShouldShowLanding = viewModel.getShouldShowLandingState();
                }
                // Re-registering under local id 2 moves the observer to the current model's live
                // data, or drops it when the model is null, so later value changes return through
                // onFieldChange as bit 0x4.
                updateLiveDataRegistration(2, viewModelShouldShowLanding);


                // A null model, null live data or null value all become false after safeUnbox,
                // which hides the landing panel and shows the toolbar panel.
                if (viewModelShouldShowLanding != null) {
                    // read viewModel.shouldShowLandingState.getValue()
                    viewModelShouldShowLandingState = viewModelShouldShowLanding.getValue();
                }


                // read safeUnbox(viewModel.shouldShowLandingState.getValue())
                viewModelShouldShowLandingLandingViewModelShouldShowLanding = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowLandingState);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelShouldShowLandingLandingViewModelShouldShowLanding) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.shouldShowLandingState.getValue()) ? View.VISIBLE : View.GONE
                viewModelShouldShowLandingVisibilityViewVISIBLEViewGONE = ((viewModelShouldShowLandingLandingViewModelShouldShowLanding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read safeUnbox(viewModel.shouldShowLandingState.getValue()) ? View.GONE : View.VISIBLE
                viewModelShouldShowLandingVisibilityViewGONEViewVISIBLE = ((viewModelShouldShowLandingLandingViewModelShouldShowLanding) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation, since both callback objects are
        // final and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.unauthedLayout.setSignInClickListener(mCallback26);
            this.unauthedLayout.setSignUpClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: with the live data holding true, the toolbar-and-tabs LinearLayout becomes
            // GONE and the landing root VISIBLE; false or null gives the reverse, so both panels
            // are never shown together.
            this.mboundView1.setVisibility(viewModelShouldShowLandingVisibilityViewGONEViewVISIBLE);
            this.unauthedLayout.getRoot().setVisibility(viewModelShouldShowLandingVisibilityViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(toolbarBox);
        executeBindingsOn(unauthedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from the sign-up listener and 1 from the sign-in listener; any other id
        // is ignored, and with no model set a tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.syrono.mseapp.features.home.mymse.MyMseHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignUpTapped();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.syrono.mseapp.features.home.mymse.MyMseHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignInTapped();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): toolbarBox
        flag 1 (0x2L): unauthedLayout
        flag 2 (0x4L): viewModel.shouldShowLandingState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of safeUnbox(viewModel.shouldShowLandingState.getValue())
    flag mapping end*/
}
