/*
 * Keeps the tools toolbar in step with a ToolbarDisplayViewModel. The title comes from the model's
 * screenTitle LiveData, and two Boolean LiveData values show or hide the back and settings
 * buttons, which live in two included layouts. setModel and onFieldChange only set bits in
 * mDirtyFlags. executeBindings later reads just the LiveData whose bits are set, re-registers
 * their observers and writes the views. Clicks on either button come back through
 * _internalCallbackOnClick to the model, and the included bindings are invalidated, checked, given
 * the lifecycle owner and executed together with this one.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel;
import com.syrono.mseapp.generated.callback.OnClickListener;

public class ToolbarHomeToolsBindingImpl extends ToolbarHomeToolsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Within the root at slot 0, the back layout fills slot 2 and the settings layout fills
        // slot 3 of the bindings array, leaving slot 1 for the title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_button_back", "layout_button_settings"},
            new int[] {2, 3},
            new int[] {R.layout.layout_button_back,
                R.layout.layout_button_settings});
        sViewsWithIds = null;
    }
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    public ToolbarHomeToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (LayoutButtonBackBinding) bindings[2]
            , (LayoutButtonSettingsBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        setContainedBinding(this.buttonBackBox);
        setContainedBinding(this.buttonSettingsBox);
        this.toolbar.setTag(null);
        this.toolbarHomeToolsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // next pass rebinds all views and both click listeners.
                mDirtyFlags = 0x40L;
        }
        buttonBackBox.invalidateAll();
        buttonSettingsBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding counts too, so a caller waiting on this
            // binding also waits for the button layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBackBox.hasPendingBindings()) {
            return true;
        }
        if (buttonSettingsBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is taken, the same id setModel announces through notifyPropertyChanged; other
        // ids return false.
        if (48 == variableId) {
            setModel((ToolbarDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarDisplayViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 lies inside all three property masks (0x62, 0x70 and 0x64), so a new model
            // re-reads the title and both visibility flags. The listener block under 0x40 is
            // skipped because the listeners never depend on the model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBackBox.setLifecycleOwner(lifecycleOwner);
        buttonSettingsBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets dirty bit 1 << id: 0 is the settings box (0x1), 1 the title
        // (0x2), 2 the secondary flag (0x4), 3 the back box (0x8) and 4 the back flag (0x10).
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonSettingsBox((LayoutButtonSettingsBinding) object, fieldId);
            case 1 :
                return onChangeModelScreenTitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelIsSecondaryActionButtonAvailable((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeButtonBackBox((LayoutButtonBackBinding) object, fieldId);
            case 4 :
                return onChangeModelIsBackButtonVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonSettingsBox(LayoutButtonSettingsBinding ButtonSettingsBox, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other fieldId is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScreenTitle(LiveData<String> ModelScreenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSecondaryActionButtonAvailable(LiveData<Boolean> ModelIsSecondaryActionButtonAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBackBox(LayoutButtonBackBinding ButtonBackBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBackButtonVisible(LiveData<Boolean> ModelIsBackButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelScreenTitleGetValue = null;
        ToolbarDisplayViewModel model = mModel;
        int isSecondaryActionButtonAvailableViewVISIBLEViewGONE = 0;
        Boolean isBackButtonVisibleGetValue = null;
        Boolean modelIsSecondaryActionButtonAvailableGetValue = null;
        LiveData<Boolean> modelIsBackButtonVisible = null;
        int isBackButtonVisibleViewVISIBLEViewGONE = 0;
        LiveData<String> modelScreenTitle = null;
        boolean isBackButtonVisibleGetValueInt = false;
        boolean isSecondaryActionButtonAvailableGetValueInt = false;
        LiveData<Boolean> modelIsSecondaryActionButtonAvailable = null;

        // 0x76 is the union of the three masks below. Each mask is its field bit plus 0x20 and
        // 0x40, for example 0x62 = 0x40 | 0x20 | 0x2 for the title.
        if ((dirtyFlags & 0x76L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.screenTitle
                        modelScreenTitle = model.getScreenTitle();
                    }
                    // The registration is refreshed on every pass through this branch so that the
                    // observer follows the current LiveData. With a null model it receives null,
                    // and the title is then set to null.
                    updateLiveDataRegistration(1, modelScreenTitle);

                    if (modelScreenTitle != null) {
                        // read model.screenTitle.getValue()
                        modelScreenTitleGetValue = modelScreenTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.isBackButtonVisible
                        modelIsBackButtonVisible = model.isBackButtonVisible();
                    }
                    updateLiveDataRegistration(4, modelIsBackButtonVisible);

                    // A null LiveData or a null value leaves the Boolean null. safeUnbox turns
                    // that into false, so the back box becomes GONE.
                    if (modelIsBackButtonVisible != null) {
                        // read model.isBackButtonVisible.getValue()
                        isBackButtonVisibleGetValue = modelIsBackButtonVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isBackButtonVisible.getValue())
                    isBackButtonVisibleGetValueInt = ViewDataBinding.safeUnbox(isBackButtonVisibleGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(isBackButtonVisibleGetValueInt) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isBackButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    isBackButtonVisibleViewVISIBLEViewGONE = ((isBackButtonVisibleGetValueInt) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.isSecondaryActionButtonAvailable
                        modelIsSecondaryActionButtonAvailable = model.isSecondaryActionButtonAvailable();
                    }
                    updateLiveDataRegistration(2, modelIsSecondaryActionButtonAvailable);

                    // As with the back button, a missing model or value yields false, and the
                    // settings box becomes GONE.
                    if (modelIsSecondaryActionButtonAvailable != null) {
                        // read model.isSecondaryActionButtonAvailable.getValue()
                        modelIsSecondaryActionButtonAvailableGetValue = modelIsSecondaryActionButtonAvailable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.isSecondaryActionButtonAvailable.getValue())
                    isSecondaryActionButtonAvailableGetValueInt = ViewDataBinding.safeUnbox(modelIsSecondaryActionButtonAvailableGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(isSecondaryActionButtonAvailableGetValueInt) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.isSecondaryActionButtonAvailable.getValue()) ? View.VISIBLE : View.GONE
                    isSecondaryActionButtonAvailableViewVISIBLEViewGONE = ((isSecondaryActionButtonAvailableGetValueInt) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh. The back click goes on the included
            // root view, and the settings layout takes its listener through setClickListener.
            this.buttonBackBox.getRoot().setOnClickListener(mCallback2);
            this.buttonSettingsBox.setClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.buttonBackBox.getRoot().setVisibility(isBackButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.buttonSettingsBox.getRoot().setVisibility(isSecondaryActionButtonAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Trace: a screenTitle change calls onFieldChange with id 1, which sets 0x2. Only this
            // write runs, because 0x2 lies outside 0x70 and 0x64.
            TextViewBindingAdapter.setText(this.toolbarHomeToolsTitle, modelScreenTitleGetValue);
        }
        // The included bindings execute after this binding has set their listeners and visibility.
        executeBindingsOn(buttonBackBox);
        executeBindingsOn(buttonSettingsBox);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ToolbarDisplayViewModel model = mModel;



        // mModel is read at click time, and a null model makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onTapSettingsButton();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.backButtonTap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
