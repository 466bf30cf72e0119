/*
 * Ties the input_component layout to two bindable values, a plain text string and a FormFieldData
 * that describes the field. The static inflate and bind methods create or attach an instance for
 * that layout, and public final fields give direct access to its views, including the nested
 * error-message binding. Subclasses implement the two setters, and the getters return whatever
 * those setters last stored.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.signup.models.FormFieldData;

public abstract class InputComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout editTextContainer;

  @NonNull
  public final MessageComponentBinding errorMessageContainer;

  @NonNull
  public final ConstraintLayout formFieldContainer;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView label;

  /**
   * Holds the string last passed to setText; getText returns it unchanged.
   */
  @Bindable
  protected String mText;

  /**
   * Holds the field description last passed to setFormField; the implementing subclass reads it
   * when it refreshes the label, icons and input.
   */
  @Bindable
  protected FormFieldData mFormField;

  /**
   * Receives views that have already been looked up, and stores each one once; the count of
   * locally observed fields is passed through to ViewDataBinding.
   */
  protected InputComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout editTextContainer, MessageComponentBinding errorMessageContainer,
      ConstraintLayout formFieldContainer, ImageView iconLeft, ImageView iconRight, EditText input,
      ConstraintLayout inputContainer, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextContainer = editTextContainer;
    this.errorMessageContainer = errorMessageContainer;
    this.formFieldContainer = formFieldContainer;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.input = input;
    this.inputContainer = inputContainer;
    this.label = label;
  }

  /**
   * An implementation has to store the value in mText for getText to return it.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setFormField(@Nullable FormFieldData formField);

  @Nullable
  public FormFieldData getFormField() {
    return mFormField;
  }

  @NonNull
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that have no component of their own
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.input_component and builds the binding for it; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<InputComponentBinding>inflateInternal(inflater, R.layout.input_component, root, attachToRoot, component);
  }

  @NonNull
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<InputComponentBinding>inflateInternal(inflater, R.layout.input_component, null, false, component);
  }

  public static InputComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // R.layout.input_component.
    return (InputComponentBinding)bind(component, view, R.layout.input_component);
  }
}
