/*
 * Concrete binding for the bottom sheet layout: it keeps the six views collected at inflation,
 * records in a bit mask which variables changed, and pushes only the changed values to the views
 * on the next pass. Each setter stores its value, sets one bit and requests a rebind.
 * executeBindings takes the mask and clears it under the object lock, then tests each view against
 * its bits. Bit 0x80 is set by invalidateAll and is part of every test, so the first pass after
 * construction writes every value, nulls included. Because the setters and executeBindings share
 * the mask, every read and write of it happens inside synchronized(this).
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDualActionDestructiveBottomSheetDialogBindingImpl extends LayoutDualActionDestructiveBottomSheetDialogBinding {

    /**
     * Both stay null, so mapBindings collects only the tagged views into the array the private
     * constructor reads.
     */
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
    /**
     * mboundView1 receives onCloseTapped, mboundView2 the title, mboundView3 the body, and
     * mboundView4 and mboundView5 each take a button text and a listener.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDualActionDestructiveBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with six slots, indexed by each view's binding tag number.
        // The private constructor reads slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDualActionDestructiveBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once the view is captured, so the binding tags do not stay on
        // the views. setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with 0x80 rather than OR-ed. Every test in executeBindings
                // includes 0x80, so this one bit forces every view to be rewritten. It also
                // replaces the all-ones initial value once the constructor calls this method.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so a caller can tell that this layout has no
        // such variable. A value of the wrong type fails at the cast with ClassCastException.
        if (com.syrono.mseapp.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.body == variableId) {
            setBody((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.firstButtonText == variableId) {
            setFirstButtonText((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.secondButtonText == variableId) {
            setSecondButtonText((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.onCloseTapped == variableId) {
            setOnCloseTapped((android.view.View.OnClickListener) variable);
        }
        else if (com.syrono.mseapp.BR.onClickFirstButton == variableId) {
            setOnClickFirstButton((android.view.View.OnClickListener) variable);
        }
        else if (com.syrono.mseapp.BR.onClickSecondButton == variableId) {
            setOnClickSecondButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The field is written first, then the bit is set, then the rebind is requested. The
            // scheduled pass therefore sees both the new value and its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.title);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable java.lang.String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.body);
        super.requestRebind();
    }
    @Override
    public void setFirstButtonText(@Nullable java.lang.String FirstButtonText) {
        this.mFirstButtonText = FirstButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.firstButtonText);
        super.requestRebind();
    }
    @Override
    public void setSecondButtonText(@Nullable java.lang.String SecondButtonText) {
        this.mSecondButtonText = SecondButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.secondButtonText);
        super.requestRebind();
    }
    @Override
    public void setOnCloseTapped(@Nullable android.view.View.OnClickListener OnCloseTapped) {
        this.mOnCloseTapped = OnCloseTapped;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.onCloseTapped);
        super.requestRebind();
    }
    @Override
    public void setOnClickFirstButton(@Nullable android.view.View.OnClickListener OnClickFirstButton) {
        this.mOnClickFirstButton = OnClickFirstButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.onClickFirstButton);
        super.requestRebind();
    }
    @Override
    public void setOnClickSecondButton(@Nullable android.view.View.OnClickListener OnClickSecondButton) {
        this.mOnClickSecondButton = OnClickSecondButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.onClickSecondButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setter that runs after this
        // point sets a fresh bit and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the mask is cleared. A value written meanwhile may be applied
        // now and again on the next pass, which writes the same value twice.
        java.lang.String title = mTitle;
        java.lang.String body = mBody;
        java.lang.String firstButtonText = mFirstButtonText;
        java.lang.String secondButtonText = mSecondButtonText;
        android.view.View.OnClickListener onCloseTapped = mOnCloseTapped;
        android.view.View.OnClickListener onClickFirstButton = mOnClickFirstButton;
        android.view.View.OnClickListener onClickSecondButton = mOnClickSecondButton;
        // 0x90 is 0x10 (onCloseTapped) plus 0x80 (invalidateAll). For example, calling only
        // setOnCloseTapped leaves the mask at 0x10. Then 0x10 & 0x90 is non-zero and mboundView1
        // gets the listener, while 0x10 & 0x81 and every other test give 0.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setOnClickListener(onCloseTapped);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, body);
        }
        // mboundView4 gets its text from bit 0x4 and its listener from bit 0x20 in separate tests,
        // so changing only the text leaves the listener as it was.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, firstButtonText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView4.setOnClickListener(onClickFirstButton);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, secondButtonText);
        }
        // 0xc0 is 0x40 (onClickSecondButton) plus 0x80. A null listener is passed through as is.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView5.setOnClickListener(onClickSecondButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): body
        flag 2 (0x4L): firstButtonText
        flag 3 (0x8L): secondButtonText
        flag 4 (0x10L): onCloseTapped
        flag 5 (0x20L): onClickFirstButton
        flag 6 (0x40L): onClickSecondButton
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
