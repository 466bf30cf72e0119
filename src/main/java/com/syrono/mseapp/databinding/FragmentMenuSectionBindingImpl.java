/*
 * Binds the menu section layout to a MenuViewModel. The constructor maps the inflated view tree
 * into three slots: 0 is the root ConstraintLayout, 1 is the included header binding and 2 is the
 * Epoxy list. It then marks everything dirty. Setting the model, or a change reported by the
 * header, raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, shows or hides the header from model.getShowSectionHeader(),
 * passes the model on to the header and runs the header's own pending bindings.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class FragmentMenuSectionBindingImpl extends FragmentMenuSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 covers all three binding slots; the header layout is included under slot 0
        // (the root) and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_menu_section_header"},
            new int[] {1},
            new int[] {R.layout.layout_menu_section_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The items list has an id but no expression, so it is only looked up by id, into slot 2.
        sViewsWithIds.put(R.id.menu_section_items_list, 2);
    }

    public FragmentMenuSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-entry array using the include and id
        // tables above; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMenuSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the header binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.syrono.mseapp.databinding.LayoutMenuSectionHeaderBinding) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering the header as a child binding routes its changes back through onFieldChange
        // with local id 0.
        setContainedBinding(this.menuSectionHeader);
        this.menuSectionLayout.setTag(null);
        setRootTag(root);
        // Starts from flag 0x4 so that the first executeBindings applies the visibility and the
        // model to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it; that bit alone is inside the 0x6 mask, so the
                // next pass redoes every local binding, while the header is invalidated by its own
                // call.
                mDirtyFlags = 0x4L;
        }
        menuSectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, because executeBindings runs the
        // header's bindings too.
        if (menuSectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 (the model) is handled; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (48 == variableId) {
            setModel((com.syrono.mseapp.features.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syrono.mseapp.features.menu.MenuViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model; executeBindings picks it up through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuSectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuSectionHeader((com.syrono.mseapp.databinding.LayoutMenuSectionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuSectionHeader(com.syrono.mseapp.databinding.LayoutMenuSectionHeaderBinding MenuSectionHeader, int fieldId) {
        // Only field id 0 sets bit 0x1, which makes hasPendingBindings true and schedules a pass;
        // other field ids from the header return false and schedule nothing.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means flags set by another thread while this
            // pass runs stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrono.mseapp.features.menu.MenuViewModel model = mModel;
        boolean modelShowSectionHeader = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelShowSectionHeaderViewVISIBLEViewGONE = 0;

        // Mask 0x6 means a new model (0x2) or a full invalidation (0x4). Example: right after
        // construction the flags are 0x4, 0x4 & 0x6 = 4, so the branch runs; with only the header
        // bit 0x1 set, 0x1 & 0x6 = 0 and the visibility is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves showSectionHeader false, so the header ends up GONE.
                if (model != null) {
                    // read model.showSectionHeader
                    modelShowSectionHeader = model.getShowSectionHeader();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelShowSectionHeader) {
                        // Bits 0x10 and 0x8 record which side of the ternary was taken; they live
                        // only in the local copy and nothing below reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.showSectionHeader)
                modelShowSectionHeader = androidx.databinding.ViewDataBinding.safeUnbox(modelShowSectionHeader);
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.showSectionHeader) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxModelShowSectionHeaderViewVISIBLEViewGONE = ((modelShowSectionHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is set on the header's root view, and the same model object is handed to
            // the header binding.
            this.menuSectionHeader.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowSectionHeaderViewVISIBLEViewGONE);
            this.menuSectionHeader.setModel(model);
        }
        // Runs unconditionally, so the header's own pending bindings are executed even when no
        // local flag matched.
        executeBindingsOn(menuSectionHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuSectionHeader
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(model.showSectionHeader) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(model.showSectionHeader) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
