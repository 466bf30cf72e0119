/*
 * Binds four values (a title string, a show-more click listener, a boxed percent and a boxed
 * showing-content flag) onto a root ConstraintLayout, a TextView, a LinearProgressIndicator and an
 * ImageView. Each setter stores its value, ORs in one dirty bit, notifies observers and requests a
 * rebind. Later, executeBindings takes and clears the bits under the lock and pushes to a view
 * only what its bits say changed. invalidateAll sets bit 0x10, which every mask in executeBindings
 * includes, so the first pass after construction updates all four views.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class EpoxyGoPercentCompleteBindingImpl extends EpoxyGoPercentCompleteBinding {

    /**
     * Both are null, so there are no included layouts and no id-only views; mapBindings locates
     * every view through the binding tags in the layout.
     */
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
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;

    public EpoxyGoPercentCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root, 1 the title TextView, 2 the progress
        // indicator and 3 the chevron ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyGoPercentCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were needed only while mapBindings located the views, so each view's
        // tag is reset once its reference is held.
        this.imgShowMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.txtProgress.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it, views would show layout defaults until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones field value with only the
                // full-rebind bit, since the variable bits are meaningless before any setter runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has not yet been applied; this binding has
            // no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are generated binding-resource constants; an unknown id returns false and
        // changes nothing, while a value of the wrong type fails the cast with ClassCastException.
        if (87 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setShowMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setPercentComplete((java.lang.Integer) variable);
        }
        else if (40 == variableId) {
            setIsShowingContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id the setVariable dispatch uses, so anything observing this binding
        // sees which variable changed.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setShowMoreClickListener(@Nullable android.view.View.OnClickListener ShowMoreClickListener) {
        this.mShowMoreClickListener = ShowMoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setPercentComplete(@Nullable java.lang.Integer PercentComplete) {
        this.mPercentComplete = PercentComplete;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsShowingContent(@Nullable java.lang.Boolean IsShowingContent) {
        this.mIsShowingContent = IsShowingContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener showMoreClickListener = mShowMoreClickListener;
        java.lang.Integer percentComplete = mPercentComplete;
        java.lang.Boolean isShowingContent = mIsShowingContent;
        java.lang.String imgShowMoreAndroidStringContractOnboardingButtonContentDescriptionImgShowMoreAndroidStringExpandOnboardingButtonContentDescription = null;
        android.graphics.drawable.Drawable imgShowMoreAndroidContentContextGetDrawableImgShowMoreAndroidContentContextGetDrawableR2dDrawableIcChevronBlueDown = null;
        boolean isShowingContentBoolean = false;
        android.content.Context imgShowMoreAndroidContentContext = null;
        int percentCompleteInt = 0;

        // Mask 0x14 is percentComplete (0x4) or full rebind (0x10); safeUnbox turns a null Integer
        // into 0.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read percentComplete
                    percentCompleteInt = androidx.databinding.ViewDataBinding.safeUnbox(percentComplete);
        }
        // Mask 0x18 is isShowingContent (0x8) or full rebind; a null Boolean unboxes to false,
        // which selects the expand description and the down chevron.
        if ((dirtyFlags & 0x18L) != 0) {
                    // read isShowingContent
                    isShowingContentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowingContent);
            // Bits 0x20 to 0x100 are set only on the local copy and no later check reads them, so
            // they do not change what is bound.
            if((dirtyFlags & 0x18L) != 0) {
                if(isShowingContentBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                if (isShowingContentBoolean) {
                        imgShowMoreAndroidStringContractOnboardingButtonContentDescriptionImgShowMoreAndroidStringExpandOnboardingButtonContentDescription = imgShowMore.getResources().getString(R.string.contract_onboarding_button_content_description);
                } else {
                        imgShowMoreAndroidStringContractOnboardingButtonContentDescriptionImgShowMoreAndroidStringExpandOnboardingButtonContentDescription = imgShowMore.getResources().getString(R.string.expand_onboarding_button_content_description);
                }
                if (isShowingContentBoolean) {
                        imgShowMoreAndroidContentContext = imgShowMore.getContext();
                } else {
                        imgShowMoreAndroidContentContext = imgShowMore.getContext();
                }

                // True shows ic_chevron_blue_up with the contract description, false shows
                // ic_chevron_blue_down with the expand description, so icon and description always
                // agree.
                if (isShowingContentBoolean) {
                        imgShowMoreAndroidContentContextGetDrawableImgShowMoreAndroidContentContextGetDrawableR2dDrawableIcChevronBlueDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgShowMoreAndroidContentContext, R.drawable.ic_chevron_blue_up);
                } else {
                        imgShowMoreAndroidContentContextGetDrawableImgShowMoreAndroidContentContextGetDrawableR2dDrawableIcChevronBlueDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgShowMoreAndroidContentContext, R.drawable.ic_chevron_blue_down);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageDrawable(this.imgShowMore, imgShowMoreAndroidContentContextGetDrawableImgShowMoreAndroidContentContextGetDrawableR2dDrawableIcChevronBlueDown);
            // setContentDescription exists only from API level 4, hence the build check around it.
            if (getBuildSdkInt() >= 4) {
                this.imgShowMore.setContentDescription(imgShowMoreAndroidStringContractOnboardingButtonContentDescriptionImgShowMoreAndroidStringExpandOnboardingButtonContentDescription);
            }
        }
        // Mask 0x12 is the listener bit (0x2) or full rebind; a null listener is passed on as is.
        if ((dirtyFlags & 0x12L) != 0) {

            this.imgShowMore.setOnClickListener(showMoreClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // For example, percentComplete 42 gives setProgress(42), and null gives
            // setProgress(0).
            this.mboundView2.setProgress(percentCompleteInt);
        }
        // Mask 0x11 is the title bit (0x1) or full rebind; the title string is written into
        // txtProgress.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgress, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): showMoreClickListener
        flag 2 (0x4L): percentComplete
        flag 3 (0x8L): isShowingContent
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isShowingContent) ? @string/contract_onboarding_button_content_description : @string/expand_onboarding_button_content_description
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isShowingContent) ? @string/contract_onboarding_button_content_description : @string/expand_onboarding_button_content_description
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isShowingContent) ? @drawable/ic_chevron_blue_up : @drawable/ic_chevron_blue_down
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isShowingContent) ? @drawable/ic_chevron_blue_up : @drawable/ic_chevron_blue_down
    flag mapping end*/
}
