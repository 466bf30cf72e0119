/*
 * Keeps the click listeners of the layout_ad_for_mymse card in step with its bound values. Only
 * the two listener setters set dirty bits (0x4 sign-up, 0x8 close), report the change and request
 * a rebind. The view model, title and subtitle setters only store their values, and
 * executeBindings never reads them. invalidateAll sets bit 0x20, which matches both listener
 * masks, so a full pass sets both listeners again.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.marketingmymse.MarketingForMyMseViewModel;

public class LayoutAdForMymseBindingImpl extends LayoutAdForMymseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so bindings count as pending before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts, so the map needs no include table.
    sIncludes = null;
    // Four slots: 0 card root, 1 close icon, 2 title, 3 sign-up text; slots 2 and 3 are found by
    // view id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mse_auth_flow_card_title, 2);
    sViewsWithIds.put(R.id.mse_auth_flow_card_content_sign_up_button, 3);
  }

  public LayoutAdForMymseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutAdForMymseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no values are observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    this.mseAuthFlowCardClose.setTag(null);
    // Clears the tags used to find these two views during mapping.
    this.toolsAuthFlowCardMaterialCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    // Ids 49, 4, 58, 55 and 3 go to the view model, title, sign-up listener, close listener and
    // subtitle; any other id returns false.
    if (49 == variableId) {
      setMseViewModel((MarketingForMyMseViewModel) variable);
    }
    else if (4 == variableId) {
      setAdForMyMseTitle((String) variable);
    }
    else if (58 == variableId) {
      setOnSignUpClickListener((OnClickListener) variable);
    }
    else if (55 == variableId) {
      setOnCloseClickListener((OnClickListener) variable);
    }
    else if (3 == variableId) {
      setAdForMyMseSubTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMseViewModel(@Nullable MarketingForMyMseViewModel MseViewModel) {
    // Only stores the value: no dirty bit, no notification and no rebind, so setting it does not
    // change any view.
    this.mMseViewModel = MseViewModel;
  }

  @Override
  public void setAdForMyMseTitle(@Nullable String AdForMyMseTitle) {
    this.mAdForMyMseTitle = AdForMyMseTitle;
  }

  @Override
  public void setOnSignUpClickListener(@Nullable OnClickListener OnSignUpClickListener) {
    this.mOnSignUpClickListener = OnSignUpClickListener;
    synchronized(this) {
      // Bit 0x4 makes the next pass set the card's listener again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setOnCloseClickListener(@Nullable OnClickListener OnCloseClickListener) {
    this.mOnCloseClickListener = OnCloseClickListener;
    synchronized(this) {
      // Bit 0x8 makes the next pass set the close icon's listener again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setAdForMyMseSubTitle(@Nullable String AdForMyMseSubTitle) {
    // Only stores the value, like the title setter, and no view reads it.
    this.mAdForMyMseSubTitle = AdForMyMseSubTitle;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under one lock leaves any bit set by a concurrent setter for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onSignUpClickListener = mOnSignUpClickListener;
    android.view.View.OnClickListener onCloseClickListener = mOnCloseClickListener;

    // Mask 0x28 is the close bit or full refresh; for example, setting only the sign-up listener
    // gives flags 0x4 and skips this block.
    if ((dirtyFlags & 0x28L) != 0) {

      this.mseAuthFlowCardClose.setOnClickListener(onCloseClickListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // The sign-up listener goes on the whole card view, not on the sign-up text view.
      this.toolsAuthFlowCardMaterialCardView.setOnClickListener(onSignUpClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
