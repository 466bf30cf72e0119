/*
 * Binds a full-screen loading layout: a LinearLayout root, two TextViews that show the title and
 * body strings, and an included spinner layout exposed as progressBar. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits
 * under the lock and writes only the text that changed. Changes to the spinner binding arrive
 * through onFieldChange, and invalidateAll, hasPendingBindings and setLifecycleOwner pass through
 * to the spinner so both bindings stay in step.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFullscreenLoadingStateBindingImpl extends ViewFullscreenLoadingStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are reserved, one per bound object. The spinner layout included under the
        // root (index 0) goes into slot 3, which the private constructor casts to
        // LayoutLoadingSpinnerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_spinner"},
            new int[] {3},
            new int[] {com.syrono.mseapp.R.layout.layout_loading_spinner});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewFullscreenLoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-entry array from the view tree: slot 0 is the root LinearLayout,
        // slots 1 and 2 are the title and body TextViews, and slot 3 is the included spinner
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFullscreenLoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so that field id 0 can watch the spinner binding, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding) bindings[3]
            );
        // Registers the spinner as a contained binding, so its changes reach onFieldChange as
        // field 0.
        setContainedBinding(this.progressBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) belongs to no variable but is part of both text masks, so on its own
                // it forces a full pass: 0x8 & 0xa and 0x8 & 0xc are both nonzero.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the spinner counts as pending here, even when this binding's own
        // flags are clear.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than title or body. A value of the wrong type fails on
        // the cast.
        if (com.syrono.mseapp.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.syrono.mseapp.BR.body == variableId) {
            setBody((java.lang.String) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.title);
        // This only schedules executeBindings, so several setter calls made together are applied
        // in one pass.
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable java.lang.String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.syrono.mseapp.BR.body);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.syrono.mseapp.databinding.LayoutLoadingSpinnerBinding ProgressBar, int fieldId) {
        // Only a change to the whole spinner binding (BR._all) sets bit 0, and bit 0 is in neither
        // text mask, so it changes no text here.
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
            // The flags are copied and cleared under the lock the setters use, so a setter that
            // runs during this pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String body = mBody;
        // 0xa is the title bit (0x2) plus full refresh (0x8). After only setBody the flags are
        // 0x4, so 0x4 & 0xa is 0 and the title view is left untouched. The 0xc mask does the same
        // for the body.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, body);
        }
        // Runs the spinner's own pending bindings after this binding's text is written.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): title
        flag 2 (0x4L): body
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
