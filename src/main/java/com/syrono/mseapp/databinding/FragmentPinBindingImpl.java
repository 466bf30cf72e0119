/*
 * Binds the PIN entry screen. It holds eight inputs: the title, the description, the error text
 * and its flag, the forgot-PIN flag and three view models. Setters and LiveData observers only
 * record which inputs changed in one bit mask and request a rebind. When the data-binding
 * framework calls executeBindings, it copies and clears that mask under the lock and updates only
 * the views whose mask bits are set. The three included layouts are invalidated, given the
 * lifecycle owner and executed together with this binding. Taps on the close button and the
 * forgot-PIN text come back through _internalCallbackOnClick, which calls whichever view model is
 * current at that moment.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPinBindingImpl extends FragmentPinBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are used: 0 is the root, 1–4 are the plain views, 5–7 are the
        // included layouts in the order their names are listed, and 8 is the toolbar. These match
        // the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pin_dots_row", "layout_error_alert", "layout_number_pad"},
            new int[] {5, 6, 7},
            new int[] {com.syrono.mseapp.R.layout.layout_pin_dots_row, com.syrono.mseapp.R.layout.layout_error_alert, com.syrono.mseapp.R.layout.layout_number_pad});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located by its resource id rather than through an include and lands in
        // slot 8.
        sViewsWithIds.put(com.syrono.mseapp.R.id.toolbar, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Both listeners are built once per instance: mCallback30 carries source id 1 and this one
     * carries source id 2. They are attached only when the 0x2000 bit is set.
     */
    private final android.view.View.OnClickListener mCallback31;

    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine views in slot order. The
        // private constructor then casts each slot to the type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved, matching onFieldChange: 0 for viewModel.dots, 1–3
        // for the includes and 4 for closeViewModel.canClose.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.syrono.mseapp.databinding.LayoutErrorAlertBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.syrono.mseapp.databinding.LayoutNumberPadBinding) bindings[7]
            , (com.syrono.mseapp.databinding.LayoutPinDotsRowBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tags on the bound views so they no longer carry the markers that mapBindings
        // used to find them.
        this.btnClose.setTag(null);
        // Each included binding is linked to this one as its container. This class's own
        // invalidateAll, hasPendingBindings and executeBindings then drive them.
        setContainedBinding(this.errorAlert);
        this.forgotPin.setTag(null);
        this.pinScreen.setTag(null);
        this.pinScreenDescription.setTag(null);
        this.pinScreenTitle.setTag(null);
        setContainedBinding(this.numberPad);
        setContainedBinding(this.pinDotsRow);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind. Every mask tested in executeBindings includes 0x2000, so this
        // first pass writes every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, because a full invalidation makes the individual bits
                // redundant: 0x2000 alone already selects every update.
                mDirtyFlags = 0x2000L;
        }
        // The includes keep their own dirty state, so a full refresh must invalidate each one
        // separately.
        pinDotsRow.invalidateAll();
        errorAlert.invalidateAll();
        numberPad.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock first and asks the includes only when nothing is pending
     * here. One pending include is enough to report true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pinDotsRow.hasPendingBindings()) {
            return true;
        }
        if (errorAlert.hasPendingBindings()) {
            return true;
        }
        if (numberPad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id not listed. A value of
     * the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setDescription((String) variable);
        }
        else if (23 == variableId) {
            setErrorMessage((String) variable);
        }
        else if (27 == variableId) {
            setForgotPinViewModel((com.syrono.mseapp.features.pin.state.ForgotPinViewModel) variable);
        }
        else if (75 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setShowForgotPin((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setCloseViewModel((com.syrono.mseapp.features.pin.state.CloseViewModel) variable);
        }
        else if (86 == variableId) {
            setTitle((String) variable);
        }
        else if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.pin.state.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the field, set its own bit under the lock,
     * notify the property id and request a rebind, so several setters called together produce one
     * pass. The bits are: description 0x20, errorMessage 0x40, forgotPinViewModel 0x80, showError
     * 0x100, showForgotPin 0x200, closeViewModel 0x400, title 0x800 and viewModel 0x1000.
     */
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setForgotPinViewModel(@Nullable com.syrono.mseapp.features.pin.state.ForgotPinViewModel ForgotPinViewModel) {
        this.mForgotPinViewModel = ForgotPinViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x80. The forgot-PIN view model is read only at tap
            // time in _internalCallbackOnClick, so setting it changes no view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setShowForgotPin(@Nullable java.lang.Boolean ShowForgotPin) {
        this.mShowForgotPin = ShowForgotPin;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setCloseViewModel(@Nullable com.syrono.mseapp.features.pin.state.CloseViewModel CloseViewModel) {
        this.mCloseViewModel = CloseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.pin.state.PinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Forwarded to each include so that all three use the same owner as this binding for anything
     * they observe.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pinDotsRow.setLifecycleOwner(lifecycleOwner);
        errorAlert.setLifecycleOwner(lifecycleOwner);
        numberPad.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId names the observed object that changed. Slots 0 and 4 are the LiveData
     * registered in executeBindings, and slots 1–3 are the included bindings. A true return makes
     * the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDots((androidx.lifecycle.MutableLiveData<java.util.List<com.syrono.mseapp.features.pin.state.PinDotState>>) object, fieldId);
            case 1 :
                return onChangeNumberPad((com.syrono.mseapp.databinding.LayoutNumberPadBinding) object, fieldId);
            case 2 :
                return onChangePinDotsRow((com.syrono.mseapp.databinding.LayoutPinDotsRowBinding) object, fieldId);
            case 3 :
                return onChangeErrorAlert((com.syrono.mseapp.databinding.LayoutErrorAlertBinding) object, fieldId);
            case 4 :
                return onChangeCloseViewModelCanClose((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDots(androidx.lifecycle.MutableLiveData<java.util.List<com.syrono.mseapp.features.pin.state.PinDotState>> ViewModelDots, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and sets no bit. Bits 0x1 (dots)
        // and 0x10 (canClose) feed the masks 0x3001 and 0x2410. No mask tests the include bits
        // 0x2, 0x4 and 0x8; they only keep hasPendingBindings true until the next pass clears
        // them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberPad(com.syrono.mseapp.databinding.LayoutNumberPadBinding NumberPad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinDotsRow(com.syrono.mseapp.databinding.LayoutPinDotsRowBinding PinDotsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorAlert(com.syrono.mseapp.databinding.LayoutErrorAlertBinding ErrorAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloseViewModelCanClose(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CloseViewModelCanClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views are written from one snapshot even if
        // a setter changes a field mid-pass.
        java.lang.String description = mDescription;
        java.lang.String errorMessage = mErrorMessage;
        com.syrono.mseapp.features.pin.state.ForgotPinViewModel forgotPinViewModel = mForgotPinViewModel;
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showForgotPin = mShowForgotPin;
        com.syrono.mseapp.features.pin.state.CloseViewModel closeViewModel = mCloseViewModel;
        java.lang.String title = mTitle;
        com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
        int showErrorViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.syrono.mseapp.features.pin.state.PinDotState>> viewModelDots = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> closeViewModelCanClose = null;
        boolean showErrorBoolean = false;
        boolean closeViewModelCanCloseValue = false;
        java.util.List<com.syrono.mseapp.features.pin.state.PinDotState> viewModelDotsGetValue1 = null;
        int showForgotPinViewVISIBLEViewGONE = 0;
        boolean showForgotPinBoolean = false;
        int closeViewModelCanCloseValueViewVISIBLEViewGONE = 0;

        // 0x2100 is the full refresh 0x2000 plus showError 0x100. safeUnbox turns a null Boolean
        // into false, so a null showError gives View.INVISIBLE. The alert therefore keeps its
        // space, unlike forgotPin and the close button, which use GONE.
        if ((dirtyFlags & 0x2100L) != 0) {
            // read showError
            showErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showError);
        if((dirtyFlags & 0x2100L) != 0) {
            if(showErrorBoolean) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            // read (showError) ? (View.VISIBLE) : (View.INVISIBLE)
            showErrorViewVISIBLEViewINVISIBLE = ((showErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same shape as above with mask 0x2200 (0x2000 plus 0x200): a showForgotPin that is null
        // or false gives View.GONE.
        if ((dirtyFlags & 0x2200L) != 0) {
            // read showForgotPin
            showForgotPinBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showForgotPin);
        if((dirtyFlags & 0x2200L) != 0) {
            if(showForgotPinBoolean) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
            // read (showForgotPin) ? (View.VISIBLE) : (View.GONE)
            showForgotPinViewVISIBLEViewGONE = ((showForgotPinBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a full refresh, a new closeViewModel (0x400) or a new canClose value (0x10). A
        // null closeViewModel leaves canClose null, slot 4 then observes nothing, and the close
        // button becomes GONE.
        if ((dirtyFlags & 0x2410L) != 0) {

                if (closeViewModel != null) {
                    // read closeViewModel.canClose
                    closeViewModelCanClose = closeViewModel.getCanClose();
                }
                // Re-points observer slot 4 at the current view model's canClose, so swapping
                // closeViewModel stops updates from the old one. Later value changes arrive
                // through onFieldChange case 4 as bit 0x10.
                updateLiveDataRegistration(4, closeViewModelCanClose);


                if (closeViewModelCanClose != null) {
                    // read closeViewModel.canClose.getValue()
                    closeViewModelCanCloseValue = androidx.databinding.ViewDataBinding.safeUnbox(closeViewModelCanClose.getValue());
                }
            if((dirtyFlags & 0x2410L) != 0) {
                if(closeViewModelCanCloseValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read closeViewModel.canClose.getValue() ? View.VISIBLE : View.GONE
            closeViewModelCanCloseValueViewVISIBLEViewGONE = ((closeViewModelCanCloseValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3001 covers the full refresh, a new viewModel (0x1000) and a new value in its dots
        // LiveData (0x1). Slot 0 is re-registered the same way as slot 4, and a null viewModel
        // hands null dots to the dots row.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dots
                    viewModelDots = viewModel.getDots();
                }
                updateLiveDataRegistration(0, viewModelDots);


                if (viewModelDots != null) {
                    // read viewModel.dots.getValue()
                    viewModelDotsGetValue1 = viewModelDots.getValue();
                }
        }

        // Listeners are attached only on a full refresh. They read the view models at tap time, so
        // replacing a view model needs no re-attach.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnClose.setOnClickListener(mCallback30);
            this.forgotPin.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            this.btnClose.setVisibility(closeViewModelCanCloseValueViewVISIBLEViewGONE);
        }
        // The alert's text comes from errorMessage (0x40) and its visibility from showError
        // (0x100), so the two update independently.
        if ((dirtyFlags & 0x2040L) != 0) {

            this.errorAlert.setMessage(errorMessage);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.errorAlert.getRoot().setVisibility(showErrorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            this.forgotPin.setVisibility(showForgotPinViewVISIBLEViewGONE);
        }
        // numberPad receives the view model only when viewModel itself changes (0x3000).
        // pinDotsRow below also updates when the dots value changes (0x3001).
        if ((dirtyFlags & 0x3000L) != 0) {

            this.numberPad.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.pinDotsRow.setDots(viewModelDotsGetValue1);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinScreenDescription, description);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinScreenTitle, title);
        }
        // The includes run after this pass has pushed their inputs through setMessage,
        // setViewModel and setDots, so they apply the new values in the same frame of work.
        executeBindingsOn(pinDotsRow);
        executeBindingsOn(errorAlert);
        executeBindingsOn(numberPad);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // closeViewModel
        com.syrono.mseapp.features.pin.state.CloseViewModel closeViewModel = mCloseViewModel;
        // closeViewModel != null
        boolean closeViewModelJavaLangObjectNull = false;
        // forgotPinViewModel
        com.syrono.mseapp.features.pin.state.ForgotPinViewModel forgotPinViewModel = mForgotPinViewModel;
        // forgotPinViewModel != null
        boolean forgotPinViewModelJavaLangObjectNull = false;

        // sourceId is the 1 or 2 given to the listener in the constructor. The view model is read
        // from its field when the tap happens, and a null view model makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // closeViewModel != null
                closeViewModelJavaLangObjectNull = (closeViewModel) != (null);
                if (closeViewModelJavaLangObjectNull) {
                    closeViewModel.onCloseTapped();
                }
                break;
            }
            case 2: {
                // forgotPinViewModel != null
                forgotPinViewModelJavaLangObjectNull = (forgotPinViewModel) != (null);
                if (forgotPinViewModelJavaLangObjectNull) {
                    forgotPinViewModel.onForgotPin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
