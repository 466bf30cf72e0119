/*
 * Binds the open-banking explainer sheet: a close button, a description, a show-more button and
 * four included bullet-point rows. The constructor maps the inflated view tree into an 11-slot
 * array, hands the slots to the superclass, registers the four row bindings as children and then
 * marks everything dirty. Each setter stores its value, ORs one bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. Bit 0x100 means a full refresh, which also loads the check icon
 * and three of the row texts from resources.
 */
package com.syrono.mseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrono.mseapp.R;

public class LayoutWhatIsOpenBankingBindingImpl extends LayoutWhatIsOpenBankingBinding  {

	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// 11 is the total slot count and must match the count passed to mapBindings in the public
		// constructor.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
		// Slot 1 is the parent LinearLayout of the rows; slots 5 to 8 receive the four bullet-row
		// bindings, which the private constructor casts in that order to bulletPoint1 through
		// bulletPoint4.
		sIncludes.setIncludes(1,
				new String[] {"layout_bullet_point_icon_text_light", "layout_bullet_point_icon_text_light", "layout_bullet_point_icon_text_light", "layout_bullet_point_icon_text_light"},
				new int[] {5,6,7,8},
				new int[] {R.layout.layout_bullet_point_icon_text_light,
						R.layout.layout_bullet_point_icon_text_light,
						R.layout.layout_bullet_point_icon_text_light,
						R.layout.layout_bullet_point_icon_text_light});
		// These views are found by id rather than by binding tag, and they land in slots 9 and 10
		// so the superclass receives the sheet container and the title.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.whatIsOpenBankingSheet, 9);
		sViewsWithIds.put(R.id.title, 10);
	}
	/**
	 * The LinearLayout at slot 1 that hosts the included rows; it is kept only so its tag can be
	 * cleared.
	 */
	private final android.widget.LinearLayout mboundView1;

	public LayoutWhatIsOpenBankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root and returns the views and included bindings indexed by slot; the
		// private constructor then casts each slot to its field type.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private LayoutWhatIsOpenBankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 is the number of locally observed fields, one per bullet-row binding, which matches
		// the localFieldId cases 0 to 3 in onFieldChange.
		super(bindingComponent, root, 4
			, (android.widget.Button) bindings[4]
			, (com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) bindings[5]
			, (com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) bindings[6]
			, (com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) bindings[7]
			, (com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) bindings[8]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
			, (android.widget.TextView) bindings[10]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
			);
		// The tags that located each view during mapping are cleared once the view has been
		// captured.
		this.btnShowMore.setTag(null);
		// Each row binding is registered as contained in this one, so this binding drives it.
		setContainedBinding(this.bulletPoint1);
		setContainedBinding(this.bulletPoint2);
		setContainedBinding(this.bulletPoint3);
		setContainedBinding(this.bulletPoint4);
		this.closeButton.setTag(null);
		this.description.setTag(null);
		this.mainContainer.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Stores this binding on root so it can be looked up from the view.
		setRootTag(root);
		// Must run last, after every field is assigned, because it touches the bullet rows and
		// schedules the first executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x100 alone is enough, because every mask tested in executeBindings
				// includes 0x100, so every view refreshes.
				mDirtyFlags = 0x100L;
		}
		// Each row is invalidated too, so its own views refresh as well.
		bulletPoint1.invalidateAll();
		bulletPoint2.invalidateAll();
		bulletPoint3.invalidateAll();
		bulletPoint4.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// This binding's own bits are checked first; otherwise the answer depends on whether
			// any of the four rows still has pending bindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (bulletPoint1.hasPendingBindings()) {
			return true;
		}
		if (bulletPoint2.hasPendingBindings()) {
			return true;
		}
		if (bulletPoint3.hasPendingBindings()) {
			return true;
		}
		if (bulletPoint4.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Routes a generic variable id to its typed setter, using the same id that setter reports
		// to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
		// throws ClassCastException at the cast.
		if (71 == variableId) {
			setSecurityLink((android.text.Spannable) variable);
		}
		else if (8 == variableId) {
			setBody((android.text.Spannable) variable);
		}
		else if (56 == variableId) {
			setOnCloseTapped((android.view.View.OnClickListener) variable);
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
	public void setSecurityLink(@Nullable android.text.Spannable SecurityLink) {
		// Every setter keeps the same order: store the field, set its bit under the lock, notify
		// observers of the property id, then schedule a rebind. Bit 0x10 matches only the 0x110
		// check, which feeds bulletPoint4's text.
		this.mSecurityLink = SecurityLink;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(71);
		super.requestRebind();
	}
	@Override
	public void setBody(@Nullable android.text.Spannable Body) {
		// Bit 0x20 selects only the description text update, through mask 0x120.
		this.mBody = Body;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public void setOnCloseTapped(@Nullable android.view.View.OnClickListener OnCloseTapped) {
		// Bit 0x40 selects only the close-button listener, through mask 0x140.
		this.mOnCloseTapped = OnCloseTapped;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}
	@Override
	public void setOnActionTapped(@Nullable android.view.View.OnClickListener OnActionTapped) {
		// Bit 0x80 selects only the show-more listener, through mask 0x180.
		this.mOnActionTapped = OnActionTapped;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// The owner is passed down to all four rows so that they observe the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.bulletPoint1.setLifecycleOwner(lifecycleOwner);
		this.bulletPoint2.setLifecycleOwner(lifecycleOwner);
		this.bulletPoint3.setLifecycleOwner(lifecycleOwner);
		this.bulletPoint4.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots map to rows as 0 to bulletPoint1, 1 to bulletPoint3, 2 to bulletPoint2 and 3 to
		// bulletPoint4, so each case calls the matching handler.
		switch (localFieldId) {
			case 0 :
				return onChangeBulletPoint1((com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) object, fieldId);
			case 1 :
				return onChangeBulletPoint3((com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) object, fieldId);
			case 2 :
				return onChangeBulletPoint2((com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) object, fieldId);
			case 3 :
				return onChangeBulletPoint4((com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeBulletPoint1(com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding BulletPoint1, int fieldId) {
		// Only fieldId 0 sets this row's bit, 0x1, and returns true; any other field id reports no
		// change.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBulletPoint3(com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding BulletPoint3, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBulletPoint2(com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding BulletPoint2, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBulletPoint4(com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBinding BulletPoint4, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing the flags under the lock means a setter called during this pass
			// sets fresh bits for the next pass instead of losing them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Fields are read once into locals, so each view gets one consistent snapshot for this
		// pass.
		android.text.Spannable SecurityLink = mSecurityLink;
		android.text.Spannable Body = mBody;
		android.view.View.OnClickListener OnCloseTapped = mOnCloseTapped;
		android.view.View.OnClickListener OnActionTapped = mOnActionTapped;
		java.lang.String bulletPoint1BulletText = null;
		java.lang.String bulletPoint2BulletText = null;
		android.graphics.drawable.Drawable bulletPoint2Icon = null;
		android.graphics.drawable.Drawable bulletPoint3Icon = null;
		android.graphics.drawable.Drawable bulletPoint4Icon = null;
		android.graphics.drawable.Drawable bulletPoint1Icon = null;
		java.lang.String bulletPoint3BulletText = null;

		// Resources load only on a full refresh. All four rows get the same check drawable
		// resource.
		if ((dirtyFlags & 0x100L) != 0) {
					// read icon_check_red
					bulletPoint1Icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_red);
					// read icon_check_red
					bulletPoint2Icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_red);
					// read icon_check_red
					bulletPoint3Icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_red);
					// read @string/feed_read_more_no_bank_access
					bulletPoint3BulletText = getRoot().getResources().getString(R.string.feed_read_more_no_bank_access);
					// read icon_check_red
					bulletPoint4Icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_red);
					// read @string/feed_read_more_no_stored_credentials
					bulletPoint1BulletText = getRoot().getResources().getString(R.string.feed_read_more_no_stored_credentials);
					// read @string/feed_read_more_no_banking_data
					bulletPoint2BulletText = getRoot().getResources().getString(R.string.feed_read_more_no_banking_data);
		}

		// bulletPoint4 gets only its icon here; its text is the SecurityLink spannable, applied
		// under mask 0x110.
		if ((dirtyFlags & 0x100L) != 0) {
					this.bulletPoint1.setBulletText(bulletPoint1BulletText);
					this.bulletPoint1.setIcon(bulletPoint1Icon);
					this.bulletPoint2.setBulletText(bulletPoint2BulletText);
					this.bulletPoint2.setIcon(bulletPoint2Icon);
					this.bulletPoint3.setBulletText(bulletPoint3BulletText);
					this.bulletPoint3.setIcon(bulletPoint3Icon);
					this.bulletPoint4.setIcon(bulletPoint4Icon);
		}
		// Each mask is a variable's bit ORed with 0x100, so a view updates when its variable
		// changed or on a full refresh. For example, 0x180 = 0x80 | 0x100 for OnActionTapped.
		if ((dirtyFlags & 0x180L) != 0) {
					this.btnShowMore.setOnClickListener(OnActionTapped);
		}
		if ((dirtyFlags & 0x140L) != 0) {
					this.closeButton.setOnClickListener(OnCloseTapped);
		}
		if ((dirtyFlags & 0x120L) != 0) {
					androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, Body);
		}
		if ((dirtyFlags & 0x110L) != 0) {
					this.bulletPoint4.setBulletTextSpannable(SecurityLink);
		}
		// The rows execute their own pending bindings after this binding has pushed their text and
		// icons, so the new values appear in the same pass.
		executeBindingsOn(bulletPoint1);
		executeBindingsOn(bulletPoint2);
		executeBindingsOn(bulletPoint3);
		executeBindingsOn(bulletPoint4);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): bulletPoint1
        flag 1 (0x2L): bulletPoint3
        flag 2 (0x4L): bulletPoint2
        flag 3 (0x8L): bulletPoint4
        flag 4 (0x10L): SecurityLink
        flag 5 (0x20L): Body
        flag 6 (0x40L): OnCloseTapped
        flag 7 (0x80L): OnActionTapped
        flag 8 (0x100L): null
    flag mapping end*/
}
