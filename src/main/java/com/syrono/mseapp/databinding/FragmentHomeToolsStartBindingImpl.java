/*
 * Binds the home tools start layout: a constraint root with an included loading view, an included
 * error view and a list found by id, all driven by a start view model. The model's screen state
 * LiveData decides which included view is visible: LOADING shows the loading view and ERROR shows
 * the error view. A full invalidation also pushes fixed titles, messages, an icon and a retry
 * listener into them. Setters and change callbacks only set bits in mDirtyFlags; executeBindings
 * swaps the bits out under the lock, applies the selected work and then runs both included
 * bindings.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class FragmentHomeToolsStartBindingImpl extends FragmentHomeToolsStartBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the loading and error includes inside the root,
        // and 3 is the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_fullscreen_loading_state", "view_fullscreen_error_state"},
            new int[] {1, 2},
            new int[] {R.layout.view_fullscreen_loading_state, R.layout.view_fullscreen_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is located by its id rather than by a binding tag and is stored in slot 3.
        sViewsWithIds.put(R.id.tools_start_content, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and handed to the error view on each full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentHomeToolsStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeToolsStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is the loading binding, 1 is the model's screen state LiveData
        // and 2 is the error binding. onFieldChange dispatches on these indices.
        super(bindingComponent, root, 3
            , (com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) bindings[2]
            , (com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            );
        // Marks both included bindings as contained in this one. The rest of the class also
        // invalidates them, checks them for pending work, passes them the lifecycle owner and runs
        // their bindings at the end of each pass.
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingState);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback12 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        // Runs last so the listener and every field exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full rebind: it selects both the screen-state work and the
                // fixed resource texts in executeBindings.
                mDirtyFlags = 0x10L;
        }
        loadingState.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted and routed to setModel; any other id returns false.
        if (48 == variableId) {
            setModel((com.syrono.mseapp.features.home.tools.sections.start.ToolsStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syrono.mseapp.features.home.tools.sections.start.ToolsStartViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the screen state from the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner. This binding's own screen-state LiveData is
        // also observed through the owner set here, so observation depends on this call.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeModelScreenState((androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState>) object, fieldId);
            case 2 :
                return onChangeErrorView((com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBinding LoadingState, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScreenState(androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> ModelScreenState, int fieldId) {
        // A value change of the screen state LiveData sets 0x2, which is part of the 0x1a mask, so
        // the next pass recomputes both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding ErrorView, int fieldId) {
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
        // Swapping the flags out under the lock lets setters that run meanwhile add fresh bits for
        // a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.syrono.mseapp.application.models.ScreenState> modelScreenState = null;
        int screenStateErrorViewModelScreenStateErrorView0xda = 0;
        boolean screenStateError = false;
        android.graphics.drawable.Drawable viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewAndroidDrawableImgNoContentErrorGetRoot = null;
        boolean modelScreenStateLoading = false;
        com.syrono.mseapp.features.home.tools.sections.start.ToolsStartViewModel model = mModel;
        java.lang.String viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringTryAgainPromptGetRoot = null;
        com.syrono.mseapp.application.models.ScreenState modelScreenStateInt0 = null;
        java.lang.String viewFullscreenLoadingStateLoadingStateLoadingStateStringToolsLoadingBodyGetRoot = null;
        java.lang.String viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringToolsErrorMessageGetRoot = null;
        java.lang.String viewFullscreenLoadingStateLoadingStateLoadingStateStringToolsLoadingGetRoot = null;
        java.lang.String viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringToolsErrorTitleGetRoot = null;
        int viewFullscreenLoadingStateLoadingStateLoadingStateVISIBLEViewGONE = 0;

        // 0x1a joins the LiveData bit 0x2, the model bit 0x8 and the full-rebind bit 0x10. A
        // change inside an included binding sets only 0x1 or 0x4. Both 0x1 & 0x1a and 0x4 & 0x1a
        // are 0, so visibility is left untouched in those cases.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (model != null) {
                // read model.getScreenState()
                modelScreenState = model.getScreenState();
            }
            // Registers the current LiveData as observed field 1 so its later value changes reach
            // onChangeModelScreenState. With a null model, the null argument drops any earlier
            // registration.
            updateLiveDataRegistration(1, modelScreenState);


            // A null model, a null LiveData or a null value leaves the state null. Both
            // comparisons are then false, and both included views end up GONE.
            if (modelScreenState != null) {
                // read model.getScreenState().getValue()
                modelScreenStateInt0 = modelScreenState.getValue();
            }
            // read screenState.getValue() == ScreenState.LOADING
            modelScreenStateLoading = (modelScreenStateInt0) == (com.syrono.mseapp.application.models.ScreenState.LOADING);
            // read screenState.getValue() == ScreenState.ERROR
            screenStateError = (modelScreenStateInt0) == (com.syrono.mseapp.application.models.ScreenState.ERROR);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (modelScreenStateLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (screenStateError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read screenState.getValue() == ScreenState.LOADING ? View.VISIBLE : View.GONE
            viewFullscreenLoadingStateLoadingStateLoadingStateVISIBLEViewGONE = ((modelScreenStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read screenState.getValue() == ScreenState.ERROR ? View.VISIBLE : View.GONE
            screenStateErrorViewModelScreenStateErrorView0xda = ((screenStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Resource texts and the icon are read and pushed only on a full rebind (0x10), not when
        // the model or its state changes.
        if ((dirtyFlags & 0x10L) != 0) {



                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_no_content_error)
                viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewAndroidDrawableImgNoContentErrorGetRoot = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_no_content_error);
                // read getRoot().getResources()
                // read getRoot().getResources().getString(R.string.try_again_prompt)
                viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringTryAgainPromptGetRoot = getRoot().getResources().getString(R.string.try_again_prompt);
                // read getRoot().getResources()
                // read getRoot().getResources().getString(R.string.tools_error_message)
                viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringToolsErrorMessageGetRoot = getRoot().getResources().getString(R.string.tools_error_message);
                // read getRoot().getResources()
                // read getRoot().getResources().getString(R.string.tools_error_title)
                viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringToolsErrorTitleGetRoot = getRoot().getResources().getString(R.string.tools_error_title);
                // read getRoot().getResources()
                // read getRoot().getResources().getString(R.string.tools_loading_body)
                viewFullscreenLoadingStateLoadingStateLoadingStateStringToolsLoadingBodyGetRoot = getRoot().getResources().getString(R.string.tools_loading_body);
                // read getRoot().getResources()
                // read getRoot().getResources().getString(R.string.tools_loading)
                viewFullscreenLoadingStateLoadingStateLoadingStateStringToolsLoadingGetRoot = getRoot().getResources().getString(R.string.tools_loading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                // Example: state ERROR makes the error root VISIBLE and the loading root GONE,
                // LOADING gives the reverse, and any other state hides both.
                this.errorView.getRoot().setVisibility(screenStateErrorViewModelScreenStateErrorView0xda);
                this.loadingState.getRoot().setVisibility(viewFullscreenLoadingStateLoadingStateLoadingStateVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.errorView.setActionPrompt(viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringTryAgainPromptGetRoot);
            this.errorView.setMessage(viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringToolsErrorMessageGetRoot);
            this.errorView.setIcon(viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewAndroidDrawableImgNoContentErrorGetRoot);
            // Hands over the listener that was constructed with this binding as its target and
            // source id 1.
            this.errorView.setOnRetryTapped(mCallback12);
            this.errorView.setTitle(viewFullscreenErrorStateErrorViewErrorViewErrorViewErrorViewErrorViewStringToolsErrorTitleGetRoot);
            this.loadingState.setBody(viewFullscreenLoadingStateLoadingStateLoadingStateStringToolsLoadingBodyGetRoot);
            this.loadingState.setTitle(viewFullscreenLoadingStateLoadingStateLoadingStateStringToolsLoadingGetRoot);
        }
        // The included bindings run after the titles, texts and visibility above are set, in the
        // same pass.
        executeBindingsOn(loadingState);
        executeBindingsOn(errorView);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Ignores sourceId, since mCallback12 is the only listener this class creates with itself as
     * target. A tap while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.syrono.mseapp.features.home.tools.sections.start.ToolsStartViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onRetryTapped();
        }
    }
}
