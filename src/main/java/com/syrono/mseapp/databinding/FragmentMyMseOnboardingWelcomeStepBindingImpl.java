/*
 * Concrete binding for the onboarding welcome step. The constructor maps nine slots: root 0, a
 * LinearLayout 1 holding the three included goal bindings at 4 to 6, title 2, button 3, and the
 * id-only views 7 and 8. It then registers the goals as child bindings and creates one click
 * callback. Setting billBusterEnabled or viewModel raises bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags, sets the fixed goal texts, icons, title and
 * click listener on a full invalidation, and picks goal 3's text whenever billBusterEnabled
 * changes or everything is invalidated. A click on the button calls viewModel.onNextTapped() when
 * a view model is set.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;
import com.syrono.mseapp.utils.ui.bindingadapters.TextViewBindingAdaptersKt;

public class FragmentMyMseOnboardingWelcomeStepBindingImpl extends FragmentMyMseOnboardingWelcomeStepBinding implements com.syrono.mseapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the three goal layouts are included inside the LinearLayout at slot 1 and
        // fill slots 4, 5 and 6 in that order, which the constructor casts to goal1, goal2 and
        // goal3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bullet_point_icon_text_light", "layout_bullet_point_icon_text_light", "layout_bullet_point_icon_text_light"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_bullet_point_icon_text_light, R.layout.layout_bullet_point_icon_text_light, R.layout.layout_bullet_point_icon_text_light});
        sViewsWithIds = new android.util.SparseIntArray();
        // shortDescription and infobox carry no expressions and are only found by id.
        sViewsWithIds.put(R.id.shortDescription, 7);
        sViewsWithIds.put(R.id.infobox, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentMyMseOnboardingWelcomeStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyMseOnboardingWelcomeStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, the goal bindings, numbered in onFieldChange as 0 goal3, 1
        // goal1, 2 goal2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) bindings[4]
            , (com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) bindings[5]
            , (com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.btnNext.setTag(null);
        setContainedBinding(this.goal1);
        setContainedBinding(this.goal2);
        setContainedBinding(this.goal3);
        // The LinearLayout is not a field of the parent type, so this class keeps its own
        // reference to it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mymseOnboardingWelcomeStep.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x20, which falls in both the 0x20 and the 0x28 masks, so the first
        // pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit; each child goal is invalidated separately
                // below.
                mDirtyFlags = 0x20L;
        }
        goal1.invalidateAll();
        goal2.invalidateAll();
        goal3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goal1.hasPendingBindings()) {
            return true;
        }
        if (goal2.hasPendingBindings()) {
            return true;
        }
        if (goal3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 (billBusterEnabled) and 99 (viewModel) are handled, and any other id returns
        // false; a value of the wrong type fails at the cast with ClassCastException.
        if (7 == variableId) {
            setBillBusterEnabled((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setViewModel((com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingWelcomeStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillBusterEnabled(@Nullable Boolean BillBusterEnabled) {
        this.mBillBusterEnabled = BillBusterEnabled;
        synchronized(this) {
            // 0x8 lies inside the 0x28 mask, so only goal 3's text is recomputed for this change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingWelcomeStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x10; the click handler reads mViewModel when the
            // click happens, so a new model takes effect without a view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goal1.setLifecycleOwner(lifecycleOwner);
        goal2.setLifecycleOwner(lifecycleOwner);
        goal3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one goal and one dirty bit: 0 to goal3 and 0x1, 1 to goal1 and
        // 0x2, 2 to goal2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeGoal3((com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) object, fieldId);
            case 1 :
                return onChangeGoal1((com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) object, fieldId);
            case 2 :
                return onChangeGoal2((com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoal3(com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding Goal3, int fieldId) {
        // Only field id 0 marks the bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoal1(com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding Goal1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoal2(com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding Goal2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags that other threads set during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean billBusterEnabled = mBillBusterEnabled;
        com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingWelcomeStepViewModel viewModel = mViewModel;
        java.lang.String goal3AndroidStringOnboardingGoal3AndroidStringOnboardingGoal3NoBb = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillBusterEnabled = false;

        // Mask 0x28 means billBusterEnabled changed (0x8) or a full invalidation (0x20). Example:
        // setBillBusterEnabled(null) sets 0x8; safeUnbox gives false, so goal 3 gets
        // R.string.onboarding_goal3_no_bb.
        if ((dirtyFlags & 0x28L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxBillBusterEnabled = androidx.databinding.ViewDataBinding.safeUnbox(billBusterEnabled);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBillBusterEnabled) {
                        // Bits 0x80 and 0x40 record which side of the ternary was taken, only in
                        // the local copy; nothing later reads them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(billBusterEnabled) ? @string/onboarding_goal3 : @string/onboarding_goal3_no_bb
                goal3AndroidStringOnboardingGoal3AndroidStringOnboardingGoal3NoBb = ((androidxDatabindingViewDataBindingSafeUnboxBillBusterEnabled) ? (getRoot().getResources().getString(R.string.onboarding_goal3)) : (getRoot().getResources().getString(R.string.onboarding_goal3_no_bb)));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // These values come from resources and not from any variable, so they are set only on
            // a full invalidation (0x20).
            this.btnNext.setOnClickListener(mCallback11);
            this.goal1.setBulletText(getRoot().getResources().getString(R.string.onboarding_goal1));
            this.goal1.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_goals));
            this.goal2.setBulletText(getRoot().getResources().getString(R.string.onboarding_goal2));
            this.goal2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_card));
            // goal3's icon is fixed here, but its text is set in the 0x28 block below because it
            // depends on billBusterEnabled.
            this.goal3.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wallet_mymse));
            // The title string is passed through the HTML text adapter instead of being set as
            // plain text.
            TextViewBindingAdaptersKt.setTextFromHtml(this.title, title.getResources().getString(R.string.welcome_to_mymse));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs for a bill-buster change or a full invalidation and sets the string chosen
            // above.
            this.goal3.setBulletText(goal3AndroidStringOnboardingGoal3AndroidStringOnboardingGoal3NoBb);
        }
        // The children run after their setters, so the texts and icons set above reach the
        // included views in this same pass.
        executeBindingsOn(goal1);
        executeBindingsOn(goal2);
        executeBindingsOn(goal3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingWelcomeStepViewModel viewModel = mViewModel;


        // mViewModel is read once into a local; a click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNextTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal3
        flag 1 (0x2L): goal1
        flag 2 (0x4L): goal2
        flag 3 (0x8L): billBusterEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(billBusterEnabled) ? @string/onboarding_goal3 : @string/onboarding_goal3_no_bb
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(billBusterEnabled) ? @string/onboarding_goal3 : @string/onboarding_goal3_no_bb
    flag mapping end*/
}
