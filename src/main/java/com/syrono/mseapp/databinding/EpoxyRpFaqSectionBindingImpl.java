/*
 * Binds a list of RegularPaymentsFAQSection items to the one ComposeView at the root of its layout
 * by passing the list to setRegularPaymentFAQSection. setFaqs, or setVariable with id 25, stores
 * the list, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later reads and clears the flags under the lock and pushes the list when either
 * bit is set.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsFAQSection;
import com.syrono.mseapp.utils.ui.bindingadapters.ComposeViewBindingAdaptersKt;

import java.util.List;

public class EpoxyRpFaqSectionBindingImpl extends EpoxyRpFaqSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ComposeView composeView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EpoxyRpFaqSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for exactly one view, the ComposeView, which lands at index 0 of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EpoxyRpFaqSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.composeView = (ComposeView) bindings[0];
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 is inside the 0x3 mask
                // in executeBindings, so the list is still pushed.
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
        // Only id 25 is accepted, the same id that setFaqs sends to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (25 == variableId) {
            setFaqs((List<RegularPaymentsFAQSection>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqs(@Nullable List<RegularPaymentsFAQSection> Faqs) {
        this.mFaqs = Faqs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
        java.util.List<RegularPaymentsFAQSection> faqs = mFaqs;

        // 0x3 covers bit 0x1 from setFaqs and bit 0x2 from invalidateAll. For example, flags of
        // 0x2 give 0x2 & 0x3 = 0x2, so the current list is passed on even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ComposeViewBindingAdaptersKt.setRegularPaymentFAQSection(this.composeView, faqs);
        }
    }
}
