/*
 * Binds the settings toolbar layout to a ToolbarDisplayViewModel through a dirty mask. Swapping
 * the model, three LiveData emissions and changes in the included back-button binding each set a
 * bit. executeBindings re-reads only the marked LiveData to update the title and the visibility of
 * the close button and the back-button root. Two click wrappers carry source ids 1 and 2 into
 * _internalCallbackOnClick, which calls the model's back or close method. The included binding
 * gets the same lifecycle owner, is invalidated and checked for pending work with this one, and is
 * executed at the end of each pass.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarSettingsBindingImpl extends ToolbarSettingsBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout_button_back placed inside the root (index 0); its binding is
     * kept in slot 3 of the four-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_button_back"},
            new int[] {3},
            new int[] {com.syrono.mseapp.R.layout.layout_button_back});
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * mCallback28 carries source id 1 and is attached to the back-button root; mCallback29 carries
     * id 2 and is attached to the close button.
     */
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Maps the inflated tree into four slots: 0 root layout, 1 title, 2 close button, 3 included
     * back-button binding.
     */
    public ToolbarSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.syrono.mseapp.databinding.LayoutButtonBackBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClose.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through here.
        setContainedBinding(this.buttonBackBox);
        this.toolbar.setTag(null);
        this.toolbarHomeToolsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit 0x20 and schedules the first pass, which attaches both click
        // listeners.
        invalidateAll();
    }

    /**
     * Here 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so setting it
     * alone refreshes every view, and the included binding is invalidated in step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        buttonBackBox.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or the included binding has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBackBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 48 and routes it to setModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setModel((com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of the title, close-button and back-button masks, so a new model makes
     * executeBindings fetch and re-register all three LiveData. With a null model the title is set
     * to null and both buttons become GONE.
     */
    public void setModel(@Nullable com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBackBox.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Maps local ids to bits: 0 title 0x1, 1 close-button visibility 0x2, 2 included binding 0x4,
     * 3 back-button visibility 0x8. These ids match the registrations in executeBindings, and any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelScreenTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsSecondaryActionButtonAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeButtonBackBox((com.syrono.mseapp.databinding.LayoutButtonBackBinding) object, fieldId);
            case 3 :
                return onChangeModelIsBackButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0, the whole-value change, and returns true so
     * a rebind follows.
     */
    private boolean onChangeModelScreenTitle(androidx.lifecycle.LiveData<java.lang.String> ModelScreenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSecondaryActionButtonAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsSecondaryActionButtonAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask below tests the 0x4 bit; the included views are brought up to date by
     * executeBindingsOn.
     */
    private boolean onChangeButtonBackBox(com.syrono.mseapp.databinding.LayoutButtonBackBinding ButtonBackBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBackButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsBackButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so bits set while the pass runs stay for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsSecondaryActionButtonAvailable = null;
        java.lang.String ModelScreenTitleGetValue = null;
        com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel Model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> ModelScreenTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsBackButtonVisible = null;
        int ModelIsBackButtonVisible128VISIBLEViewGONE = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsBackButtonVisibleGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionButtonAvailableGetValue = null;
        int ModelIsSecondaryActionButtonAvailable256VISIBLEViewGONE = 0;

        // 0x3b is 0x20, 0x10, 0x8, 0x2 and 0x1 combined, so any bit except 0x4 leads into the
        // model reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // The title block runs on a full refresh, a new model or a title emission (0x20, 0x10,
            // 0x1).
            if ((dirtyFlags & 0x31L) != 0) {
                if (Model != null) {
                    // read model.screenTitle
                    ModelScreenTitle = Model.getScreenTitle();
                }
                // Registers the title LiveData under local id 0. With no model, null is passed and
                // nothing is observed for that id.
                updateLiveDataRegistration(0, ModelScreenTitle);


                if (ModelScreenTitle != null) {
                    // read model.screenTitle.getValue()
                    ModelScreenTitleGetValue = ModelScreenTitle.getValue();
                }
            }
            // The close-button block runs on 0x20, 0x10 or 0x2. safeUnbox maps a null LiveData or
            // a null value to false, so a null model gives GONE and a LiveData holding true gives
            // VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {
                if (Model != null) {
                    // read model.isSecondaryActionButtonAvailable
                    ModelIsSecondaryActionButtonAvailable = Model.isSecondaryActionButtonAvailable();
                }
                updateLiveDataRegistration(1, ModelIsSecondaryActionButtonAvailable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSecondaryActionButtonAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionButtonAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSecondaryActionButtonAvailable != null ? ModelIsSecondaryActionButtonAvailable.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionButtonAvailableGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSecondaryActionButtonAvailable.getValue()) ? View.VISIBLE : View.GONE
                    ModelIsSecondaryActionButtonAvailable256VISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionButtonAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The back-button block runs on 0x20, 0x10 or 0x8 and registers as local id 3; the
            // same null-to-GONE rule applies.
            if ((dirtyFlags & 0x38L) != 0) {
                if (Model != null) {
                    // read model.isBackButtonVisible
                    ModelIsBackButtonVisible = Model.isBackButtonVisible();
                }
                updateLiveDataRegistration(3, ModelIsBackButtonVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isBackButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsBackButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsBackButtonVisible != null ? ModelIsBackButtonVisible.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsBackButtonVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isBackButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    ModelIsBackButtonVisible128VISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsBackButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: if the back-button LiveData emits, the mask becomes 0x8, and of the updates
        // below only the back-button visibility runs; the close button and title keep their
        // values.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnClose.setVisibility(ModelIsSecondaryActionButtonAvailable256VISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. Clicks read mModel when they happen, so a
        // model swap needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnClose.setOnClickListener(mCallback29);
            this.buttonBackBox.getRoot().setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.buttonBackBox.getRoot().setVisibility(ModelIsBackButtonVisible128VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarHomeToolsTitle, ModelScreenTitleGetValue);
        }
        // The included binding runs its own pending work after its root's listener and visibility
        // are set.
        executeBindingsOn(buttonBackBox);
    }
    /**
     * Source id 2 calls onTapCloseButton and id 1 calls backButtonTap, each only when mModel is
     * non-null at click time. Any other id does nothing, and at most one method runs per click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel model = mModel;
        // model.onTapCloseButton()
        boolean modelOnTapCloseButtontoolbarToolstoolsToolbarDisplayViewModelNull = false;
        // model.backButtonTap()
        boolean modelBackButtonTaptoolbarToolstoolsToolbarDisplayViewModelNull = false;



        switch(sourceId) {
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelOnTapCloseButtontoolbarToolstoolsToolbarDisplayViewModelNull = true;
                }
                break;
            }
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelBackButtonTaptoolbarToolstoolsToolbarDisplayViewModelNull = true;
                }
                break;
            }
        }
        if (modelOnTapCloseButtontoolbarToolstoolsToolbarDisplayViewModelNull) {
            model.onTapCloseButton();
        }
        else if (modelBackButtonTaptoolbarToolstoolsToolbarDisplayViewModelNull) {
            model.backButtonTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
