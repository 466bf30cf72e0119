/*
 * Binds the PIN and biometrics settings layout to its view model. The switch's checked state
 * follows the pinEnabledState LiveData, and each toggle is reported back through
 * onPinEnabledStateChanged together with whether the switch was pressed. A new view model or a
 * LiveData change sets a dirty bit and schedules a rebind. executeBindings then takes and clears
 * the bits under a lock and applies them.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPinAndBiometricsSettingsBindingImpl extends FragmentPinAndBiometricsSettingsBinding implements com.syrono.mseapp.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are matched by id and nothing is included, so the mapped array holds only the
        // two tagged views: the root layout at index 0 and the switch at index 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPinAndBiometricsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPinAndBiometricsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the pinEnabledState LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchEnablePin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.syrono.mseapp.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; 0x2 marks a new view model and 0x1 a
                // pinEnabledState change.
                mDirtyFlags = 0x4L;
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
        // Only id 99 is taken and routed to setViewModel; any other id returns false and changes
        // nothing.
        if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.settings.pinbiometrics.PinAndBiometricsSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syrono.mseapp.features.settings.pinbiometrics.PinAndBiometricsSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinEnabledState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinEnabledState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPinEnabledState, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true, which schedules a rebind; any other
        // fieldId is ignored.
        if (fieldId == com.syrono.mseapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means bits set during this pass wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPinEnabledStateValue = false;
        com.syrono.mseapp.features.settings.pinbiometrics.PinAndBiometricsSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPinEnabledState = null;
        java.lang.Boolean viewModelPinEnabledStateValueJavaLangObjectNull = null;

        // 0x7 is every input bit, so any change re-reads the LiveData and re-registers slot 0,
        // clearing that slot when the view model is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pinEnabledState
                    viewModelPinEnabledState = viewModel.getPinEnabledState();
                }
                updateLiveDataRegistration(0, viewModelPinEnabledState);


                // A missing view model, LiveData or value leaves the switch unchecked, because
                // safeUnbox turns null into false.
                if (viewModelPinEnabledState != null) {
                    // read viewModel.pinEnabledState.value
                    viewModelPinEnabledStateValueJavaLangObjectNull = viewModelPinEnabledState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinEnabledState.value)
                viewModelPinEnabledStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinEnabledStateValueJavaLangObjectNull);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // On the first pass the checked state is set before the listener is attached, so the
            // initial value does not reach onPinEnabledStateChanged. Later passes can trigger the
            // callback when the value differs from the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnablePin, viewModelPinEnabledStateValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, with no InverseBindingListener, so the switch never writes into the
            // LiveData through the binding; changes reach the view model only through the
            // callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEnablePin, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback7, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Reads mViewModel once into a local so the null check and the call see the same object.
     * Events with no view model or a null button are dropped.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.syrono.mseapp.features.settings.pinbiometrics.PinAndBiometricsSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull && callbackArg_0 != null) {
            // viewModel.onPinEnabledStateChanged(callbackArg_1, callbackArg_0.isPressed())
            viewModel.onPinEnabledStateChanged(callbackArg_1, callbackArg_0.isPressed());
        }
    }
}
