/*
 * Binds an eleven-slot card layout to an EpoxyMseCardData object and forwards clicks on the card
 * and its footer button to an EpoxyMseCardInteractor. Each setter stores its variable, raises one
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock,
 * and pushes the data fields into the views only when the data bit or the initial-bind bit is set.
 * The two click listeners are attached once, on the initial bind. They read the current interactor
 * only when a click arrives, so swapping the interactor needs no view update.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.generated.callback.OnClickListener;

public class EpoxyMseCardBindingImpl extends EpoxyMseCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts two views that are reached only by resource id into slots 9 and 10 of the bindings
        // array; the constructor casts them to the container and title layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_mse_card, 9);
        sViewsWithIds.put(R.id.title_mse_card, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.webkit.WebView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    // 0x1: data, 0x2: interactor, 0x4: initial bind; higher bits record the visibility branches
    private long mDirtyFlags = -1L;

    public EpoxyMseCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Index meanings in the array from mapBindings are fixed: 0 is the root ConstraintLayout, 1
     * and 5 are the private image and web views, and the rest go to the superclass fields in the
     * order its constructor expects. The 0 passed to super means no observable fields are tracked,
     * which matches onFieldChange returning false.
     */
    private EpoxyMseCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it;
        // setRootTag then links this binding to the root view.
        this.bgMseCard.setTag(null);
        this.footnoteMseCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.webkit.WebView) bindings[5];
        this.mboundView5.setTag(null);
        this.mseCard.setTag(null);
        this.rightFootButtonMseCard.setTag(null);
        this.tagMseCard.setTag(null);
        this.textBodyMseCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.syrono.mseapp.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 start value with only the initial-bind bit, so the first executeBindings
        // both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 19 goes to setData and 36 to setInteractor; any other id returns false and changes
     * nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setData((com.syrono.mseapp.utils.ui.cards.EpoxyMseCardData) variable);
        }
        else if (36 == variableId) {
            setInteractor((com.syrono.mseapp.utils.ui.cards.EpoxyMseCardInteractor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.syrono.mseapp.utils.ui.cards.EpoxyMseCardData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone matches neither block in executeBindings (0x2 & 0x5 and 0x2 & 0x4 are both 0),
     * so no view is touched; the new interactor works because the listeners read mInteractor at
     * click time.
     */
    public void setInteractor(@Nullable com.syrono.mseapp.utils.ui.cards.EpoxyMseCardInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // raises a fresh bit for the next rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataShowFooterButtonViewGONEViewVISIBLE = 0;
        java.lang.String dataHtmlTitle = null;
        int safeUnboxDataUnderCardBgResourceId = 0;
        java.lang.String dataBody = null;
        java.lang.String dataTag = null;
        java.lang.Integer dataImageResourceId = null;
        int safeUnboxDataImageResourceId = 0;
        java.lang.String dataFootnote = null;
        int dataBgColorId = 0;
        int dataShowTagViewGONEViewVISIBLE = 0;
        int androidDataShowFootNoteViewVISIBLEViewGONE = 0;
        java.lang.Integer dataUnderCardBgResourceId = null;
        int dataTextColorId = 0;
        boolean dataShowFootNote = false;
        boolean dataShowTag = false;
        boolean dataShowFooterButton = false;
        // When data is null every local keeps its default, so the texts are set to null, the
        // colours and both image resources become 0, and the tag, footnote and footer button are
        // GONE.
        com.syrono.mseapp.utils.ui.cards.EpoxyMseCardInteractor interactor = mInteractor;
        com.syrono.mseapp.utils.ui.cards.EpoxyMseCardData data = mData;

        // Mask 0x5 selects a data change or the initial bind; after setData alone dirtyFlags is
        // 0x1 and 0x1 & 0x5 = 0x1, so the getters run.
        long dirtyFlagsAndDataNullForDataShowFootNoteDataShowFooterButtonDataShowTag = dirtyFlags & 0x5L;
        if (dirtyFlagsAndDataNullForDataShowFootNoteDataShowFooterButtonDataShowTag != 0) {

            if (data != null) {
                // read data.showFootNote
                dataShowFootNote = data.getShowFootNote();
                // read data.underCardBgResourceId
                dataUnderCardBgResourceId = data.getUnderCardBgResourceId();
                // read data.body
                dataBody = data.getBody();
                // read data.bgColorId
                dataBgColorId = data.getBgColorId();
                // read data.showTag
                dataShowTag = data.getShowTag();
                // read data.footnote
                dataFootnote = data.getFootnote();
                // read data.showFooterButton
                dataShowFooterButton = data.getShowFooterButton();
                // read data.textColorId
                dataTextColorId = data.getTextColorId();
                // read data.tag
                dataTag = data.getTag();
                // read data.imageResourceId
                dataImageResourceId = data.getImageResourceId();
                // read data.htmlTitle
                dataHtmlTitle = data.getHtmlTitle();
            }
            // Each flag sets one of two branch bits (showTag true gives 0x10, false gives 0x8) on
            // the local copy only; mDirtyFlags is not touched.
            if ((dirtyFlagsAndDataNullForDataShowFootNoteDataShowFooterButtonDataShowTag) != 0) {
                if (dataShowFootNote) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlagsAndDataNullForDataShowFootNoteDataShowFooterButtonDataShowTag) != 0) {
                if (dataShowTag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlagsAndDataNullForDataShowFootNoteDataShowFooterButtonDataShowTag) != 0) {
                if (dataShowFooterButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.underCardBgResourceId)
            safeUnboxDataUnderCardBgResourceId = androidx.databinding.ViewDataBinding.safeUnbox(dataUnderCardBgResourceId);
            // read data.showFootNote ? View.VISIBLE : View.GONE
            androidDataShowFootNoteViewVISIBLEViewGONE = ((dataShowFootNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.showTag ? View.VISIBLE : View.GONE
            dataShowTagViewGONEViewVISIBLE = ((dataShowTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.showFooterButton ? View.VISIBLE : View.GONE
            dataShowFooterButtonViewGONEViewVISIBLE = ((dataShowFooterButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.imageResourceId)
            safeUnboxDataImageResourceId = androidx.databinding.ViewDataBinding.safeUnbox(dataImageResourceId);
        }

        // A true flag maps to VISIBLE and false to GONE, whatever the local names suggest;
        // safeUnbox turns a null resource id into 0. bgMseCard takes imageResourceId, the private
        // image view takes underCardBgResourceId, and the HTML title goes to the WebView through
        // webContent.
        if ((dirtyFlags & 0x5L) != 0) {

            com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageResource(this.bgMseCard, safeUnboxDataImageResourceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnoteMseCard, dataFootnote);
            this.footnoteMseCard.setTextColor(dataTextColorId);
            this.footnoteMseCard.setVisibility(androidDataShowFootNoteViewVISIBLEViewGONE);
            com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageResource(this.mboundView1, safeUnboxDataUnderCardBgResourceId);
            com.syrono.mseapp.utils.ui.bindingadapters.WebViewBindingAdaptersKt.webContent(this.mboundView5, dataHtmlTitle);
            this.mseCard.setCardBackgroundColor(dataBgColorId);
            this.rightFootButtonMseCard.setVisibility(dataShowFooterButtonViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagMseCard, dataTag);
            this.tagMseCard.setVisibility(dataShowTagViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBodyMseCard, dataBody);
            this.textBodyMseCard.setTextColor(dataTextColorId);
        }
        // Only the initial bind attaches the listeners; later data changes keep them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mseCard.setOnClickListener(mCallback8);
            this.rightFootButtonMseCard.setOnClickListener(mCallback9);
        }
    }
    // source 1 is the card itself, source 2 the footer button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The interactor is copied to a local before the null check so that the check and the call
        // use one reference; a null interactor makes the click a no-op, and an unknown source id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // interactor
                com.syrono.mseapp.utils.ui.cards.EpoxyMseCardInteractor interactor = mInteractor;
                // interactor != null
                boolean interactorJavaLangObjectNull = false;

                interactorJavaLangObjectNull = (interactor) != (null);
                if (interactorJavaLangObjectNull) {
                    interactor.tappedCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // interactor != null
                boolean interactorJavaLangObjectNull = false;
                // interactor
                com.syrono.mseapp.utils.ui.cards.EpoxyMseCardInteractor interactor = mInteractor;

                interactorJavaLangObjectNull = (interactor) != (null);
                if (interactorJavaLangObjectNull) {
                    interactor.tappedFooterButton();
                }
                break;
            }
        }
    }
}
