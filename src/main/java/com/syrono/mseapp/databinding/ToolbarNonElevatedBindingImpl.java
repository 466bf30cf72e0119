/*
 * Binds the non-elevated toolbar layout to a ToolbarDisplayViewModel using a 64-bit dirty mask.
 * Swapping the model, LiveData emissions and changes in the included back-button binding each set
 * their own bit. executeBindings then re-reads only the marked LiveData to update the title text
 * and the visibility of the close button, the skip text and the back-button root. Clicks on those
 * three views pass through click wrappers into _internalCallbackOnClick, which picks the model
 * method by source id. The included back-button binding gets the same lifecycle owner, is
 * invalidated and checked for pending work with this one, and is executed last in each pass.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class ToolbarNonElevatedBindingImpl extends ToolbarNonElevatedBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout_button_back placed inside the view at binding index 0, the
     * root. Its binding is stored in slot 4 of the five-slot array that mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every slot comes from a binding tag or from
     * the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_button_back"},
            new int[] {4},
            new int[] {com.syrono.mseapp.R.layout.layout_button_back});
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click wrappers built in the constructor with source ids: mCallback4 uses 1 (back-button
     * root), mCallback5 uses 2 (skip text) and mCallback6 uses 3 (close button). Each hands its id
     * to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Maps the inflated tree into five slots and passes them on: indices 0 to 3 are tagged views
     * and index 4 is the included back-button binding.
     */
    public ToolbarNonElevatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its order: 3 close button, 4
     * back-button binding, 0 root layout, 1 title, 2 skip text.
     */
    private ToolbarNonElevatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.syrono.mseapp.databinding.LayoutButtonBackBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read to find these views.
        this.btnClose.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.buttonBackBox);
        this.toolbar.setTag(null);
        this.toolbarHomeToolsTitle.setTag(null);
        this.toolbarSkip.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches the
        // click listeners and fills in every view.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x40 instead of OR-ing it in, because every mask tested in
     * executeBindings includes 0x40, so that bit alone refreshes every view. The included binding
     * is invalidated as well, so both refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        buttonBackBox.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's mask is set or if the included back-button
     * binding still has work. The lock covers only the read of the mask.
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
     * Accepts only variable id 48 and routes it to setModel. Any other id leaves state untouched
     * and returns false, so the caller knows it was not handled here.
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
     * Stores the model, then sets bit 0x20, which all four LiveData blocks in executeBindings
     * test, so each LiveData is fetched from the new model and re-registered. A null model is
     * allowed: every read then yields null, the title is set to null and the three views become
     * GONE.
     */
    public void setModel(@Nullable com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBackBox.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Maps each local field id to its dirty bit: 0 title 0x1, 1 close-button visibility 0x2, 2
     * included binding 0x4, 3 skip-text visibility 0x8, 4 back-button visibility 0x10. The ids
     * match the updateLiveDataRegistration calls in executeBindings. An unknown id returns false,
     * meaning no rebind is needed.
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
                return onChangeModelIsSecondaryActionTextAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsBackButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0, the id a whole-value change is reported
     * with, and returns true so a rebind follows. Any other field id returns false.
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
     * A change in the included binding sets only 0x4, which no mask in executeBindings tests; the
     * included views are refreshed by executeBindingsOn at the end of the pass.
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
    private boolean onChangeModelIsSecondaryActionTextAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsSecondaryActionTextAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBackButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsBackButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask and clears it under the lock, so changes that arrive during the pass set
     * fresh bits for a later pass instead of being lost. Everything after this works on the local
     * copy.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsSecondaryActionTextAvailable = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionTextAvailableGetValue = null;
        int ModelIsSecondaryActionButtonAvailable1024VISIBLEViewGONE = 0;
        int ModelIsBackButtonVisible256VISIBLEViewGONE128GONEVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsBackButtonVisible = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsBackButtonVisibleGetValue = null;
        // The model is read once into a local, so the whole pass works with one instance.
        com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel Model = mModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionButtonAvailableGetValue = null;
        int ModelIsSecondaryActionTextAvailable2048VISIBLEViewGONE4096GONEVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> ModelScreenTitle = null;

        // Skips all model reads unless a bit other than 0x4 is set; 0x7b is 0x40, 0x20, 0x10, 0x8,
        // 0x2 and 0x1 combined.
        if ((dirtyFlags & 0x7bL) != 0) {


            // The title block runs on a full refresh, a new model or a title emission (0x40, 0x20,
            // 0x1). Example: if only the title LiveData emitted, the mask is 0x1, so this block
            // runs while the other three masks give 0 and the visibility views keep their values.
            if ((dirtyFlags & 0x61L) != 0) {
                if (Model != null) {
                    // read model.screenTitle
                    ModelScreenTitle = Model.getScreenTitle();
                }
                // Re-registers the LiveData under local id 0 so its later emissions come back
                // through onFieldChange. With no model, null is passed and nothing is observed for
                // that id.
                updateLiveDataRegistration(0, ModelScreenTitle);


                if (ModelScreenTitle != null) {
                    // read model.screenTitle.getValue()
                    ModelScreenTitleGetValue = ModelScreenTitle.getValue();
                }
            }
            // With no model the LiveData stays null, getValue is skipped and safeUnbox turns null
            // into false, so the close button becomes GONE. A LiveData holding true gives VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {
                if (Model != null) {
                    // read model.isSecondaryActionButtonAvailable
                    ModelIsSecondaryActionButtonAvailable = Model.isSecondaryActionButtonAvailable();
                }
                updateLiveDataRegistration(1, ModelIsSecondaryActionButtonAvailable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSecondaryActionButtonAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionButtonAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSecondaryActionButtonAvailable != null ? ModelIsSecondaryActionButtonAvailable.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionButtonAvailableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSecondaryActionButtonAvailable.getValue()) ? View.VISIBLE : View.GONE
                    ModelIsSecondaryActionButtonAvailable1024VISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionButtonAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The skip-text block follows the same pattern: it runs on bits 0x40, 0x20 or 0x8 and
            // registers under local id 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (Model != null) {
                    // read model.isSecondaryActionTextAvailable
                    ModelIsSecondaryActionTextAvailable = Model.isSecondaryActionTextAvailable();
                }
                updateLiveDataRegistration(3, ModelIsSecondaryActionTextAvailable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSecondaryActionTextAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionTextAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsSecondaryActionTextAvailable != null ? ModelIsSecondaryActionTextAvailable.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionTextAvailableGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSecondaryActionTextAvailable.getValue()) ? View.VISIBLE : View.GONE
                    ModelIsSecondaryActionTextAvailable2048VISIBLEViewGONE4096GONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsSecondaryActionTextAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The back-button block follows the same pattern: it runs on bits 0x40, 0x20 or 0x10,
            // registers under local id 4, and its result applies to the included binding's root
            // view.
            if ((dirtyFlags & 0x70L) != 0) {
                if (Model != null) {
                    // read model.isBackButtonVisible
                    ModelIsBackButtonVisible = Model.isBackButtonVisible();
                }
                updateLiveDataRegistration(4, ModelIsBackButtonVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isBackButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsBackButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsBackButtonVisible != null ? ModelIsBackButtonVisible.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsBackButtonVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isBackButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    ModelIsBackButtonVisible256VISIBLEViewGONE128GONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsBackButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners and the skip label are applied only on a full refresh (0x40). A new model does
        // not need new listeners, because the click handler reads mModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnClose.setOnClickListener(mCallback6);
            this.buttonBackBox.getRoot().setOnClickListener(mCallback4);
            this.toolbarSkip.setOnClickListener(mCallback5);
            // The skip label comes from a string resource and is passed through setTextFromHtml
            // rather than set as plain text.
            com.syrono.mseapp.utils.ui.bindingadapters.TextViewBindingAdaptersKt.setTextFromHtml(this.toolbarSkip, this.toolbarSkip.getResources().getString(R.string.skip));
        }
        // Each view update repeats the mask of the block that computed its value, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnClose.setVisibility(ModelIsSecondaryActionButtonAvailable1024VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.buttonBackBox.getRoot().setVisibility(ModelIsBackButtonVisible256VISIBLEViewGONE128GONEVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarHomeToolsTitle, ModelScreenTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.toolbarSkip.setVisibility(ModelIsSecondaryActionTextAvailable2048VISIBLEViewGONE4096GONEVISIBLE);
        }
        // Runs the included back-button binding's pending work last, after its root's listener and
        // visibility have been set.
        executeBindingsOn(buttonBackBox);
    }
    /**
     * The click wrappers call this with their source id: 1 calls backButtonTap, 3 calls
     * onTapCloseButton and 2 calls onTapSecondaryActionText. The model is read once; if it is
     * null, or the id is none of these, no flag is set and nothing is called. The flags are tested
     * after the switch, so at most one model method runs per click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model.backButtonTap()
        boolean modelBackButtonTaptoolbarToolstoolsToolbarDisplayViewModelNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel model = mModel;
        // model.onTapCloseButton()
        boolean modelOnTapCloseButtontoolbarToolstoolsToolbarDisplayViewModelNull = false;
        // model.onTapSecondaryActionText()
        boolean modelOnTapSecondaryActionTexttoolbarToolstoolsToolbarDisplayViewModelNull = false;



        switch(sourceId) {
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelBackButtonTaptoolbarToolstoolsToolbarDisplayViewModelNull = true;
                }
                break;
            }
            case 3: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelOnTapCloseButtontoolbarToolstoolsToolbarDisplayViewModelNull = true;
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelOnTapSecondaryActionTexttoolbarToolstoolsToolbarDisplayViewModelNull = true;
                }
                break;
            }
        }
        if (modelBackButtonTaptoolbarToolstoolsToolbarDisplayViewModelNull) {
            model.backButtonTap();
        }
        else if (modelOnTapCloseButtontoolbarToolstoolsToolbarDisplayViewModelNull) {
            model.onTapCloseButton();
        }
        else if (modelOnTapSecondaryActionTexttoolbarToolstoolsToolbarDisplayViewModelNull) {
            model.onTapSecondaryActionText();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
