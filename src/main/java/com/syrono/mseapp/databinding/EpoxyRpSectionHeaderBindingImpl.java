/*
 * Pushes a heading, a warning text and a warning tap listener onto the epoxy_rp_section_header
 * views. The heading goes to textView7, and both the warning text and the listener go to subtext.
 * Each setter stores its value, ORs a dirty bit (heading 0x1, warning text 0x2, listener 0x4),
 * notifies with its property id and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the flags under the lock and updates only the views whose own
 * bit or 0x8 is set.
 */
package com.syrono.mseapp.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EpoxyRpSectionHeaderBindingImpl extends EpoxyRpSectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * -1L keeps the binding pending until the constructor's invalidateAll narrows the value to
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    public EpoxyRpSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 is textView7 and 2 is
        // subtext, which is why the super call takes index 2 first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyRpSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.subtext.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is in every mask in executeBindings, so all three
                // updates run.
                mDirtyFlags = 0x8L;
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
        // Each id matches the id its setter sends to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (29 == variableId) {
            setHeading((String) variable);
        }
        else if (100 == variableId) {
            setWarningText((Spannable) variable);
        }
        else if (59 == variableId) {
            setOnWarningTapped((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setWarningText(@Nullable Spannable WarningText) {
        this.mWarningText = WarningText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setOnWarningTapped(@Nullable View.OnClickListener OnWarningTapped) {
        this.mOnWarningTapped = OnWarningTapped;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so all views in this pass see the same values.
        java.lang.String heading = mHeading;
        android.text.Spannable warningText = mWarningText;
        android.view.View.OnClickListener onWarningTapped = mOnWarningTapped;

        // 0xc is listener 0x4 | all 0x8. For example, after only setOnWarningTapped the flags are
        // 0x4, so only the listener is rebound and the 0xa and 0x9 checks fail.
        if ((dirtyFlags & 0xcL) != 0) {
            this.subtext.setOnClickListener(onWarningTapped);
        }
        // 0xa is warning text 0x2 | all 0x8, so the same subtext view gets its text here,
        // separately from its listener.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtext, warningText);
        }
        // 0x9 is heading 0x1 | all 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, heading);
        }
    }
}
