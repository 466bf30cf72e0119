/*
 * Wires the eleven buttons of layout_number_pad to a PinViewModel through click callbacks. The
 * constructor maps thirteen views, creates one callback OnClickListener per button with source ids
 * 1 to 11, and then invalidates. The first executeBindings sees bit 0x2 and attaches each listener
 * to its button. A click lands in _internalCallbackOnClick, which reads mViewModel at that moment
 * and calls onEnterDigit or onDelete, so replacing the model needs no rewiring. setViewModel only
 * stores the model and sets bit 0x1, which executeBindings does not act on by itself.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutNumberPadBindingImpl extends LayoutNumberPadBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only biometrics is found by id, and it gets slot 12, after the root (0) and the eleven
        // buttons located by tag (1 to 11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrono.mseapp.R.id.biometrics, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers

    public LayoutNumberPadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root at 0, buttons 1 to 11 by tag, biometrics at 12 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutNumberPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false; bindings[12] fills the public biometrics field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared after mapping, because it served only to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 4);
        mCallback55 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 6);
        mCallback57 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 7);
        mCallback58 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 8);
        mCallback59 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 9);
        mCallback60 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 10);
        mCallback61 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 11);
        // Runs last, so the listeners exist before the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit tested in executeBindings; assignment replaces any
                // pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false with no state change. A null
        // variable passes the cast and clears the model.
        if (com.syrono.mseapp.BR.viewModel == variableId) {
            setViewModel((com.syrono.mseapp.features.pin.state.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.pin.state.PinViewModel ViewModel) {
        // The field is written before the flag is set, so the pass scheduled by requestRebind sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit: setViewModel called before the first pass turns 0x2 into
            // 0x3, and listener attachment still happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered through the binding's Observable interface that viewModel
        // changed.
        notifyPropertyChanged(com.syrono.mseapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock; bits set after this point wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the invalidate bit attaches listeners, and it happens once per invalidateAll. A
            // pass caused by setViewModel alone (flags 0x1) leaves the buttons as they are, since
            // each click reads mViewModel afresh.
            this.mboundView1.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback52);
            this.mboundView3.setOnClickListener(mCallback53);
            this.mboundView4.setOnClickListener(mCallback54);
            this.mboundView5.setOnClickListener(mCallback55);
            this.mboundView6.setOnClickListener(mCallback56);
            this.mboundView7.setOnClickListener(mCallback57);
            this.mboundView8.setOnClickListener(mCallback58);
            this.mboundView9.setOnClickListener(mCallback59);
            this.mboundView10.setOnClickListener(mCallback60);
            this.mboundView11.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id: ids 1 to 9 enter that digit, 10 enters 0 and 11 deletes. Each
        // case reads mViewModel at click time, so a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // This check covers clicks that arrive before setViewModel or after the model was
                // set to null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(1);
                }
                break;
            }
            case 2: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(2);
                }
                break;
            }
            case 3: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(3);
                }
                break;
            }
            case 4: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(4);
                }
                break;
            }
            case 5: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(5);
                }
                break;
            }
            case 6: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(6);
                }
                break;
            }
            case 7: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(7);
                }
                break;
            }
            case 8: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(8);
                }
                break;
            }
            case 9: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterDigit(9);
                }
                break;
            }
            case 10: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 10, the button in mboundView10, enters 0, not 10.
                    viewModel.onEnterDigit(0);
                }
                break;
            }
            case 11: {
                // viewModel
                com.syrono.mseapp.features.pin.state.PinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 11, the button in mboundView11, removes instead of entering a
                    // digit.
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
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
