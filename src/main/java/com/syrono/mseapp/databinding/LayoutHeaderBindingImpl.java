/*
 * Concrete binding for the number pad that turns button clicks into calls on the PinViewModel.
 * Eleven generated OnClickListener objects are created once in the constructor, each tagged with a
 * source id, and all of them report back to _internalCallbackOnClick. That method reads the
 * current model and calls onEnterDigit or onDelete. executeBindings attaches the listeners only on
 * a full refresh (mask bit 0x2); setting a new model marks bit 0x1 alone, because each click reads
 * mViewModel at the moment it fires. The biometrics button is located by id but gets no listener
 * here.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.generated.callback.OnClickListener;

public class LayoutHeaderBindingImpl extends LayoutHeaderBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id rather than by a binding tag. The biometrics
        // button goes to slot 12 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biometrics, 12);
    }
    /**
     * Each listener field is final and tied to one source id: mCallback13 to mCallback21 carry ids
     * 1 to 9, mCallback22 carries 10 and mCallback23 carries 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public LayoutHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses thirteen slots: 0 is the pad layout, 1 to 9 are the buttons for digits 1 to 9, 10
        // is the zero button, 11 is delete and 12 is biometrics, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model itself is not observed. onFieldChange therefore
        // returns false, and property changes inside the model never trigger a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Biometrics is left out here because it was found by id, not through a binding tag.
        this.deleteLastPinDigit.setTag(null);
        this.number0.setTag(null);
        this.number1.setTag(null);
        this.number2.setTag(null);
        this.number3.setTag(null);
        this.number4.setTag(null);
        this.number5.setTag(null);
        this.number6.setTag(null);
        this.number7.setTag(null);
        this.number8.setTag(null);
        this.number9.setTag(null);
        this.numberPadLayout.setTag(null);
        // Records this binding on the root view so that bind(view) can find it again.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Source id 11 is the delete button. Ids 1 to 9 match digits 1 to 9 and id 10 is the zero
        // button, the same mapping the switch in _internalCallbackOnClick uses.
        mCallback23 = new OnClickListener(this, 11);
        mCallback15 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 7);
        mCallback14 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 10);
        mCallback18 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 9);
        mCallback20 = new OnClickListener(this, 8);
        // Called only after all eleven listeners exist, so the first pass attaches non-null
        // listeners. It sets the mask to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any 0x1 bit is dropped. That is
                // harmless, because 0x2 alone makes executeBindings attach every listener.
                mDirtyFlags = 0x2L;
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
        // Id 99 matches the id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.pin.state.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.pin.state.PinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 has no effect in executeBindings, which checks only 0x2. The new model still
            // takes effect because each click reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
        // Only a full refresh re-attaches the listeners. For example, after setViewModel alone the
        // mask is 0x1, and 0x1 & 0x2 = 0, so nothing is done here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deleteLastPinDigit.setOnClickListener(mCallback23);
            this.number0.setOnClickListener(mCallback22);
            this.number1.setOnClickListener(mCallback13);
            this.number2.setOnClickListener(mCallback14);
            this.number3.setOnClickListener(mCallback15);
            this.number4.setOnClickListener(mCallback16);
            this.number5.setOnClickListener(mCallback17);
            this.number6.setOnClickListener(mCallback18);
            this.number7.setOnClickListener(mCallback19);
            this.number8.setOnClickListener(mCallback20);
            this.number9.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the listener at construction. Tapping number0 fires
        // mCallback22 with id 10, which reaches case 10 and calls onEnterDigit(0). An id outside 1
        // to 11 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // Reads the field at click time, so a model set after the listeners were attached
                // is used without any rebind.
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // True when a model is set; with no model the click is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(1);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(2);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(3);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(4);
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(5);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(6);
                }
                break;
            }
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(7);
                }
                break;
            }
            case 8: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(8);
                }
                break;
            }
            case 9: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(9);
                }
                break;
            }
            // The zero button uses source id 10, so in this case the digit passed differs from the
            // case number.
            case 10: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterDigit(0);
                }
                break;
            }
            // The delete button calls onDelete instead of entering a digit.
            case 11: {
                boolean viewModelJavaLangObjectNull = false;
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
