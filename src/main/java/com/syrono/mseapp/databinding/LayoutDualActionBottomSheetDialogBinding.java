/*
 * Declares the state of a two-button bottom sheet: title and body strings, a label for each button
 * and three click listeners, one for closing and one per button. Each value lives in a protected
 * @Bindable field with a public getter. The matching abstract setters leave storing, dirty marking
 * and rebinding to the subclass. The static inflate and bind overloads tie the binding to
 * R.layout.layout_dual_action_bottom_sheet_dialog through DataBindingUtil's default component.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutDualActionBottomSheetDialogBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  @Bindable
  protected String mFirstButtonText;

  @Bindable
  protected String mSecondButtonText;

  /**
   * The close listener is separate from the two button listeners; setting one never changes the
   * others.
   */
  @Bindable
  protected OnClickListener mOnCloseTapped;

  @Bindable
  protected OnClickListener mOnClickFirstButton;

  @Bindable
  protected OnClickListener mOnClickSecondButton;

  /**
   * No view references are passed up, so this layout's views are reached only through the bound
   * values.
   */
  protected LayoutDualActionBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Writing mTitle directly would skip the dirty bit, and the view would not show it until another
   * change or invalidateAll triggers a pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value, which may not be on screen yet if a rebind is still pending.
    return mTitle;
  }

  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  public abstract void setFirstButtonText(@Nullable String firstButtonText);

  @Nullable
  public String getFirstButtonText() {
    return mFirstButtonText;
  }

  public abstract void setSecondButtonText(@Nullable String secondButtonText);

  @Nullable
  public String getSecondButtonText() {
    return mSecondButtonText;
  }

  /**
   * Independent of the two button listeners; a null value leaves the close control without a
   * handler after the next pass.
   */
  public abstract void setOnCloseTapped(@Nullable OnClickListener onCloseTapped);

  @Nullable
  public OnClickListener getOnCloseTapped() {
    return mOnCloseTapped;
  }

  public abstract void setOnClickFirstButton(@Nullable OnClickListener onClickFirstButton);

  @Nullable
  public OnClickListener getOnClickFirstButton() {
    return mOnClickFirstButton;
  }

  public abstract void setOnClickSecondButton(@Nullable OnClickListener onClickSecondButton);

  @Nullable
  public OnClickListener getOnClickSecondButton() {
    return mOnClickSecondButton;
  }

  @NonNull
  public static LayoutDualActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDualActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<LayoutDualActionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.layout_dual_action_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDualActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDualActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root has no parent.
    return ViewDataBinding.<LayoutDualActionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.layout_dual_action_bottom_sheet_dialog, null, false, component);
  }

  public static LayoutDualActionBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDualActionBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated
    // layout_dual_action_bottom_sheet_dialog.
    return (LayoutDualActionBottomSheetDialogBinding)bind(component, view, R.layout.layout_dual_action_bottom_sheet_dialog);
  }
}
