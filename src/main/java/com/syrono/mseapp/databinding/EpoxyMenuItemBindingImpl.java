/*
 * Binds a menu row: isLast sets the divider's visibility, and the menu item sets the button's
 * title and enabled state. A tap on the button goes through mCallback1 to
 * _internalCallbackOnClick, which reads mListener and mMenuItem at that moment and calls
 * onMenuItemTapped. The dirty bits are isLast 0x1, menuItem 0x2, listener 0x4 and full rebind 0x8.
 * Because the click path reads the fields directly, a listener change needs no view update.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyMenuItemBindingImpl extends EpoxyMenuItemBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public EpoxyMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the button and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.button.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value with the full-rebind bit alone.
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
        // A matching id casts and applies the value; any other id returns false and leaves state
        // unchanged.
        if (38 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setMenuItem((com.syrono.mseapp.features.menu.items.MenuItemViewState) variable);
        }
        else if (45 == variableId) {
            setListener((com.syrono.mseapp.features.menu.items.MenuItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable com.syrono.mseapp.features.menu.items.MenuItemViewState MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.syrono.mseapp.features.menu.items.MenuItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4 on its own, so setting a listener rebinds
            // nothing visible; the click handler picks up the new field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLast = mIsLast;
        boolean buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly = false;
        com.syrono.mseapp.core.menu.MenuItem menuItemMenuItemGetItem = null;
        int dividerAndroidVisibilityIsLastBooleanViewGONEViewVISIBLE = 0;
        boolean isLastBoolean = false;
        com.syrono.mseapp.features.menu.items.MenuItemViewState menuItem = mMenuItem;
        com.syrono.mseapp.features.menu.items.MenuItemListener listener = mListener;
        java.lang.String menuItemMenuItemGetItemTitle = null;
        boolean buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly1 = false;

        // Mask 0x9 is isLast or full rebind; for example, true gives GONE, while false or null
        // gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read isLast
                    isLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x9L) != 0) {
                if(isLastBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (isLastBoolean) {
                        dividerAndroidVisibilityIsLastBooleanViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                        dividerAndroidVisibilityIsLastBooleanViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        // Mask 0xa is menuItem or full rebind; with a null menuItem the item stays null and the
        // show-only flag stays false, so the button ends up enabled with a null title.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read menuItem != null
                    buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly1 = (menuItem) != (null);
                if (buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly1) {
                    // read menuItem.item
                    menuItemMenuItemGetItem = menuItem.getItem();
                        buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly = menuItem.isForShowOnly();
                }
            // Bits 0x40 and 0x80 go only into the local copy and nothing after this reads them.
            if((dirtyFlags & 0xaL) != 0) {
                if(buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A non-null view state whose getItem returns null still yields a null title
                // rather than failing.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (menuItemMenuItemGetItem != null) {
                            menuItemMenuItemGetItemTitle = menuItemMenuItemGetItem.getTitle();
                    } else {
                            menuItemMenuItemGetItemTitle = null;
                    }
                }
                // read !menuItem.isForShowOnly
                buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly = !buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The flag was negated just above, so a show-only item disables the button, and any
            // other item, or none, enables it.
            this.button.setEnabled(buttonAndroidEnabledMenuItemMenuItemGetItemIsForShowOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, menuItemMenuItemGetItemTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Tied only to the full-rebind bit, because the callback object never changes, so it
            // is attached once.
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.divider.setVisibility(dividerAndroidVisibilityIsLastBooleanViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onMenuItemTapped(menuItem)
        boolean listenerJavaLangObjectNull = false;
        // menuItem
        com.syrono.mseapp.features.menu.items.MenuItemViewState menuItem = mMenuItem;
        // listener
        com.syrono.mseapp.features.menu.items.MenuItemListener listener = mListener;



        // A tap with no listener set does nothing; menuItem is passed on even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onMenuItemTapped(menuItem);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): menuItem
        flag 2 (0x4L): listener
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): isLast is false
        flag 5 (0x20L): isLast is true
        flag 6 (0x40L): menuItem.isForShowOnly is false
        flag 7 (0x80L): menuItem.isForShowOnly is true
    flag mapping end*/
}
