/*
 * Drives the standard card's views from ten variables, with one dirty bit each (0x1 to 0x200) plus
 * a full-refresh bit 0x400. A setter stores its value, ORs in its bit, calls notifyPropertyChanged
 * with the variable id and requests a rebind; setVariable maps those same ids back to the setters.
 * executeBindings takes and clears the bits under the lock. It then updates a view only when a bit
 * it depends on is set, so one changed input rewrites only its own views. The visibility of the
 * divider and of the linked-tool button comes from two nullable Booleans that count as false when
 * null.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrono.mseapp.utils.ui.bindingadapters.ImageViewAdapterKt;

public class EpoxyStandardCardBindingImpl extends EpoxyStandardCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eight mapped views carry binding expressions, so no id-only entries are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;

    public EpoxyStandardCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, imgMain 1, txtTitle 2, txtBody 3, txtTopTip 4, btnMore 5, divider
        // 6, launchToolButton 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EpoxyStandardCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is btnMore, imgMain, launchToolButton, txtBody, txtTitle, txtTopTip,
        // hence the non-sequential slot indexes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The base constructor has already assigned the public view fields, so their tags can be
        // cleared before the private views are read from the array.
        this.btnMore.setTag(null);
        this.imgMain.setTag(null);
        this.launchToolButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.txtBody.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTopTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, and it appears in every mask in executeBindings, so the first
                // pass writes all ten inputs, including null listeners.
                mDirtyFlags = 0x400L;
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
        // Each branch uses the id its setter passes to notifyPropertyChanged; any other id returns
        // false without touching state.
        if (20 == variableId) {
            setDelimiterVisibility((Boolean) variable);
        }
        else if (8 == variableId) {
            setBody((String) variable);
        }
        else if (15 == variableId) {
            setCategory((String) variable);
        }
        else if (60 == variableId) {
            setOptionsClickListener((View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setLinkedToolTitle((String) variable);
        }
        else if (78 == variableId) {
            setShowLinkedTool((Boolean) variable);
        }
        else if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setTitle((String) variable);
        }
        else if (35 == variableId) {
            setImgUrl((String) variable);
        }
        else if (91 == variableId) {
            setToolsNavigationClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelimiterVisibility(@Nullable Boolean DelimiterVisibility) {
        this.mDelimiterVisibility = DelimiterVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Bits from several setters accumulate until executeBindings consumes them in one pass.
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOptionsClickListener(@Nullable View.OnClickListener OptionsClickListener) {
        this.mOptionsClickListener = OptionsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setLinkedToolTitle(@Nullable String LinkedToolTitle) {
        this.mLinkedToolTitle = LinkedToolTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowLinkedTool(@Nullable Boolean ShowLinkedTool) {
        this.mShowLinkedTool = ShowLinkedTool;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            // 0x100 pairs with 0x400 in mask 0x500, the only check that reloads imgMain.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setToolsNavigationClickListener(@Nullable View.OnClickListener ToolsNavigationClickListener) {
        this.mToolsNavigationClickListener = ToolsNavigationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(91);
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
        // Values are read once after the bits are taken. A setter that runs during this pass sets
        // its bit again, so its change is applied in the next pass.
        java.lang.Boolean delimiterVisibility = mDelimiterVisibility;
        java.lang.String body = mBody;
        java.lang.String category = mCategory;
        android.view.View.OnClickListener optionsClickListener = mOptionsClickListener;
        java.lang.String linkedToolTitle = mLinkedToolTitle;
        java.lang.Boolean showLinkedTool = mShowLinkedTool;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        java.lang.String imgUrl = mImgUrl;
        android.view.View.OnClickListener toolsNavigationClickListener = mToolsNavigationClickListener;

        if ((dirtyFlags & 0x401L) != 0) {

                // Null unboxes to false. For example, a null delimiterVisibility gives 0
                // (VISIBLE), while TRUE gives 8 (GONE), which also removes the divider from
                // layout.
                boolean delimiterVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(delimiterVisibility);
            if((dirtyFlags & 0x401L) != 0) {
                if(delimiterVisibilityJavaLangBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                this.mboundView6.setVisibility(((delimiterVisibilityJavaLangBooleanFalse) ? (8) : (0)));
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // A null listener is passed on as is, replacing any earlier handler on btnMore.
            this.btnMore.setOnClickListener(optionsClickListener);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The app's image adapter receives imgUrl as stored, including null when no URL was
            // set.
            ImageViewAdapterKt.setImageFromUrl(this.imgMain, imgUrl);
        }
        if ((dirtyFlags & 0x420L) != 0) {

                // Unlike the divider, true means visible here: TRUE gives 0 (VISIBLE), while false
                // or null gives 8 (GONE).
                boolean showLinkedToolJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showLinkedTool);
            if((dirtyFlags & 0x420L) != 0) {
                if(showLinkedToolJavaLangBooleanTrue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                this.launchToolButton.setVisibility(((showLinkedToolJavaLangBooleanTrue) ? (0) : (8)));
            }
        if ((dirtyFlags & 0x410L) != 0) {
            // The text, visibility and listener of launchToolButton are set in separate blocks, so
            // a title change alone does not touch its visibility.
            TextViewBindingAdapter.setText(this.launchToolButton, linkedToolTitle);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.launchToolButton.setOnClickListener(toolsNavigationClickListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Mask 0x440 is the clickListener bit 0x40 plus refresh; the listener covers the whole
            // card through its root layout.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.txtBody, body);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // txtTopTip shows category. For example, setCategory alone sets 0x4, which only mask
            // 0x404 matches.
            TextViewBindingAdapter.setText(this.txtTopTip, category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delimiterVisibility
        flag 1 (0x2L): body
        flag 2 (0x4L): category
        flag 3 (0x8L): optionsClickListener
        flag 4 (0x10L): linkedToolTitle
        flag 5 (0x20L): showLinkedTool
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): title
        flag 8 (0x100L): imgUrl
        flag 9 (0x200L): toolsNavigationClickListener
        flag 10 (0x400L): null
        flag 11 (0x800L): showLinkedTool ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showLinkedTool ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): delimiterVisibility ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): delimiterVisibility ? View.GONE : View.VISIBLE
    flag mapping end*/
}
