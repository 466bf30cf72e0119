/*
 * Concrete binding for two MaterialButtons whose labels and clicks come from one interactor.
 * setInteractor stores it and requests a rebind. executeBindings reads the first and second labels
 * into the two buttons, and attaches the two click listeners only on a full refresh. A click runs
 * through _internalCallbackOnClick, which reads mInteractor at that moment, so a new interactor
 * takes effect without attaching the listeners again.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WidgetAlternativeChoiceButtonsBindingImpl extends WidgetAlternativeChoiceButtonsBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // Inverse Binding Event Handlers

    public WidgetAlternativeChoiceButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root LinearLayout, and 1 and 2 for the first and second buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetAlternativeChoiceButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is the only bit that attaches the click
                // listeners and is also inside the 0x3 label mask.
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
        // Only interactor is accepted. Other ids return false, and a value of the wrong type fails
        // on the cast.
        if (com.syrono.mseapp.BR.interactor == variableId) {
            setInteractor((com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteractor(@Nullable com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.interactor);
        // This only schedules executeBindings, so repeated calls are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The interactor is not watched for changes. Labels refresh only when setInteractor or
        // invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock keeps a change made during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor interactor = mInteractor;
        java.lang.String interactorFirstLabel = null;
        java.lang.String interactorSecondLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null interactor both labels stay null and are written that way, replacing
                // any earlier text.
                if (interactor != null) {
                    // read interactor.firstLabel
                    interactorFirstLabel = interactor.getFirstLabel();
                    // read interactor.secondLabel
                    interactorSecondLabel = interactor.getSecondLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only when 0x2 is set, which happens at construction and on invalidateAll.
            // After only setInteractor the flags are 0x1, so 0x1 & 0x2 is 0 and the existing
            // listeners stay in place.
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView2.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit in 0x3 rewrites both labels together, from a new interactor (0x1) or from
            // a full refresh (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, interactorFirstLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, interactorSecondLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with: 1 for the first button, 2 for the
        // second.
        switch(sourceId) {
            case 1: {
                // interactor
                com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor interactor = mInteractor;
                // interactor != null
                boolean interactorJavaLangObjectNull = false;

                interactorJavaLangObjectNull = (interactor) != (null);
                // A click made while no interactor is set is dropped.
                if (interactorJavaLangObjectNull) {

                    interactor.onClickFirst();
                }
                break;
            }
            case 2: {
                // interactor
                com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor interactor = mInteractor;
                // interactor != null
                boolean interactorJavaLangObjectNull = false;

                interactorJavaLangObjectNull = (interactor) != (null);
                // A click made while no interactor is set is dropped.
                if (interactorJavaLangObjectNull) {

                    interactor.onClickSecond();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interactor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
