/*
 * Concrete binding for the dialog that fills a title, a body, an action button, a close image and
 * an optional image with a caption. The constructor maps seven tagged views, clears their tags and
 * starts with the full-refresh bit. Each setter records its value and one dirty bit.
 * executeBindings applies only the views whose own bit or the full-refresh bit 0x100 is set.
 * ShowImage shows or hides the image and its caption together.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWhyAmISeeingThisDialogBindingImpl extends LayoutWhyAmISeeingThisDialogBinding  {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// There are no included layouts and no id-only views, so mapBindings finds every view by
		// its tag.
		sIncludes = null;
		sViewsWithIds = null;
	}
	/**
	 * Slot 1 is the image that takes the close listener, slot 2 the title, slot 3 the body, slot 4
	 * the optional image and slot 5 its caption.
	 */
	@NonNull
	private final android.widget.ImageView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;
	@NonNull
	private final android.widget.ImageView mboundView4;
	@NonNull
	private final android.widget.TextView mboundView5;

	public LayoutWhyAmISeeingThisDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// There are seven slots: the root layoutCardInfo at 0, the five private views at 1 to 5,
		// and btnShowMore at 6.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private LayoutWhyAmISeeingThisDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields are watched, so onFieldChange has no cases.
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[6]
			, (android.widget.LinearLayout) bindings[0]
			);
		this.btnShowMore.setTag(null);
		this.layoutCardInfo.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.ImageView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		setRootTag(root);
		// Runs last, once every view field is set, to schedule the first full binding pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Every mask tested in executeBindings includes 0x100, so this single bit
				// refreshes every view.
				mDirtyFlags = 0x100L;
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
		// Routes a variable id to its typed setter. An unknown id returns false, and a value of
		// the wrong type throws ClassCastException at the cast.
		if (32 == variableId) {
			setImage((android.graphics.drawable.Drawable) variable);
		}
		else if (2 == variableId) {
			setActionText((java.lang.String) variable);
		}
		else if (8 == variableId) {
			setBody((java.lang.String) variable);
		}
		else if (86 == variableId) {
			setTitle((java.lang.String) variable);
		}
		else if (56 == variableId) {
			setOnCloseTapped((android.view.View.OnClickListener) variable);
		}
		else if (33 == variableId) {
			setImageDescriptor((java.lang.String) variable);
		}
		else if (77 == variableId) {
			setShowImage((java.lang.Boolean) variable);
		}
		else if (51 == variableId) {
			setOnActionTapped((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
        return variableSet;
	}

	@Override
	public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
		// Bit 0x1 drives only the drawable on mboundView4, through mask 0x101.
		this.mImage = Image;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(32);
		super.requestRebind();
	}
	@Override
	public void setActionText(@Nullable java.lang.String ActionText) {
		// Bit 0x2 updates only the button text, through mask 0x102.
		this.mActionText = ActionText;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public void setBody(@Nullable java.lang.String Body) {
		this.mBody = Body;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public void setTitle(@Nullable java.lang.String Title) {
		// Bit 0x8 updates the title view, through mask 0x108.
		this.mTitle = Title;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(86);
		super.requestRebind();
	}
	@Override
	public void setOnCloseTapped(@Nullable android.view.View.OnClickListener OnCloseTapped) {
		this.mOnCloseTapped = OnCloseTapped;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}
	@Override
	public void setImageDescriptor(@Nullable java.lang.String ImageDescriptor) {
		// Bit 0x20 updates both the image's content description and the caption text, which share
		// this one value.
		this.mImageDescriptor = ImageDescriptor;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(33);
		super.requestRebind();
	}
	@Override
	public void setShowImage(@Nullable java.lang.Boolean ShowImage) {
		// Bit 0x40 recomputes the visibility of both the image and the caption.
		this.mShowImage = ShowImage;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}
	@Override
	public void setOnActionTapped(@Nullable android.view.View.OnClickListener OnActionTapped) {
		this.mOnActionTapped = OnActionTapped;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no watched fields, nothing outside can mark this binding dirty; only the setters
		// and invalidateAll do.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Taking and zeroing the flags under the lock keeps bits that setters add during the
			// pass for the next pass.
			mDirtyFlags = 0;
		}
		android.graphics.drawable.Drawable Image = mImage;
		java.lang.String ActionText = mActionText;
		java.lang.String Body = mBody;
		java.lang.String Title = mTitle;
		android.view.View.OnClickListener OnCloseTapped = mOnCloseTapped;
		java.lang.String ImageDescriptor = mImageDescriptor;
		java.lang.Boolean ShowImage = mShowImage;
		android.view.View.OnClickListener OnActionTapped = mOnActionTapped;
		boolean androidxDatabindingViewDataBindingSafeUnboxShowImage = false;
		int ShowImageViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0x140L) != 0) {
			// safeUnbox turns a null ShowImage into false. So null gives false and View.GONE, and
			// Boolean.TRUE gives View.VISIBLE.
			androidxDatabindingViewDataBindingSafeUnboxShowImage = androidx.databinding.ViewDataBinding.safeUnbox(ShowImage);
			if((dirtyFlags & 0x140L) != 0) {
				if(androidxDatabindingViewDataBindingSafeUnboxShowImage) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}


					// read !safeUnbox(ShowImage) ? View.GONE : View.VISIBLE
					ShowImageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x180L) != 0) {
					this.btnShowMore.setOnClickListener(OnActionTapped);
		}
		if ((dirtyFlags & 0x102L) != 0) {
					androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowMore, ActionText);
		}
		if ((dirtyFlags & 0x110L) != 0) {
					this.mboundView1.setOnClickListener(OnCloseTapped);
		}
		if ((dirtyFlags & 0x108L) != 0) {
					androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Title);
		}
		if ((dirtyFlags & 0x104L) != 0) {
					androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Body);
		}
		if ((dirtyFlags & 0x120L) != 0) {
			// The content description is set only when the build SDK is at least 4, while the
			// caption text is set regardless.
			if (getBuildSdkInt() >= 4) {
				this.mboundView4.setContentDescription(ImageDescriptor);
			}
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ImageDescriptor);
		}
		if ((dirtyFlags & 0x101L) != 0) {
					com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt.setImageDrawable(this.mboundView4, Image);
		}
		if ((dirtyFlags & 0x140L) != 0) {
					// The visibility local keeps its default of 0 unless 0x140 matched above, so
					// this block must use that same mask. The image and caption always share one
					// visibility.
					this.mboundView4.setVisibility(ShowImageViewVISIBLEViewGONE);
					this.mboundView5.setVisibility(ShowImageViewVISIBLEViewGONE);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): Image
        flag 1 (0x2L): ActionText
        flag 2 (0x4L): Body
        flag 3 (0x8L): Title
        flag 4 (0x10L): OnCloseTapped
        flag 5 (0x20L): ImageDescriptor
        flag 6 (0x40L): ShowImage
        flag 7 (0x80L): OnActionTapped
        flag 8 (0x100L): null
        flag 9 (0x200L): !safeUnbox(ShowImage) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): safeUnbox(ShowImage) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
