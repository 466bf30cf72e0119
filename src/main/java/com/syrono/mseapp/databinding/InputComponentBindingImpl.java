/*
 * Pushes the text and form-field values into the input_component views, and forwards refreshes to
 * the nested error-message binding. Each setter stores its value, sets one bit in mDirtyFlags
 * under a lock, reports the change and asks for a rebind. executeBindings then takes and clears
 * those bits at once and updates only the views whose bits are set. Bit 0x1 marks a change in the
 * nested binding, 0x2 the text, 0x4 the form field and 0x8 a full refresh. The nested binding is
 * refreshed on every pass.
 */
package com.syrono.mseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.signup.models.FormFieldData;
import com.syrono.mseapp.utils.ui.bindingadapters.BindingAdapterKt;

public class InputComponentBindingImpl extends InputComponentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    // Eight view slots: 0 root container, 1 label, 2 input, 3 left icon, 4 right icon, 5 included
    // message component, 6 input container, 7 edit-text container.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The message_component layout included under slot 0 is bound into slot 5 as its own binding.
    sIncludes.setIncludes(0, 
        new String[] {"message_component"},
        new int[] {5},
        new int[] {R.layout.message_component});
    sViewsWithIds = new SparseIntArray();
    // Slots 6 and 7 are found by view id rather than by binding tag.
    sViewsWithIds.put(R.id.input_container, 6);
    sViewsWithIds.put(R.id.editText_container, 7);
  }

  public InputComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private InputComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the nested error-message binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.syrono.mseapp.databinding.MessageComponentBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // Registers the nested binding so that its changes reach onFieldChange and its lifecycle
    // follows this one.
    setContainedBinding(this.errorMessageContainer);
    // Clears the tags used to find the views while mapping, so tag-based lookups do not see them
    // and the input tag is free for the field id.
    this.formFieldContainer.setTag(null);
    this.iconLeft.setTag(null);
    this.iconRight.setTag(null);
    this.input.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; it matches both the 0xc and 0xa masks in executeBindings,
        // so every view is updated.
        mDirtyFlags = 8L;
    }
    errorMessageContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are also pending when the nested error-message binding still has work, even if this
    // binding has none.
    if (errorMessageContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 85 selects the text and 28 the form field, the same ids the setters report through
    // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
    if (85 == variableId) {
      setText((String) variable);
    }
    else if (28 == variableId) {
      setFormField((FormFieldData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // Bit 0x2 limits the next pass to the input's text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setFormField(@Nullable FormFieldData FormField) {
    this.mFormField = FormField;
    synchronized(this) {
      // Bit 0x4 refreshes the label, both icons, the input tag and the input type.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the nested binding's lifecycle-aware values follow the same owner.
    this.errorMessageContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the nested error-message binding; there is no other local field.
        return onChangeErrorMessageContainer((com.syrono.mseapp.databinding.MessageComponentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorMessageContainer(MessageComponentBinding ErrorMessageContainer, int fieldId) {
    // Only a change reported with field id 0 sets bit 0x1; any other field id is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under one lock means a setter that runs during this pass
    // leaves its bit set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    com.syrono.mseapp.features.signup.models.FormFieldData formField = mFormField;
    // Defaults apply when formField or an icon is null: icon id 0, null text and description,
    // input type 0 and no visible icon.
    int formFieldIconRightIconId = 0;
    boolean formFieldIconLeftShowIcon = false;
    java.lang.String formFieldId = null;
    boolean formFieldIconRightShowIcon = false;
    int formFieldIsTextVisible = 0;
    int formFieldIconLeftIconId = 0;
    int formFieldIconRightVisibility = 0;
    java.lang.String formFieldIconLeftContentDescription = null;
    com.syrono.mseapp.features.signup.models.FormFieldIcon formFieldIconLeft = null;
    java.lang.String formFieldIconRightContentDescription = null;
    int formFieldIconLeftVisibility = 0;
    java.lang.String formFieldLabel = null;
    com.syrono.mseapp.features.signup.models.FormFieldIcon formFieldIconRightIcon = null;

    if ((dirtyFlags & 0xcL) != 0) {

        // With a null formField every derived value keeps its default, so both icons become GONE
        // and the label and input tag are cleared.
        if (formField != null) {
          // read formField.id
          formFieldId = formField.getId();
          // read formField.isTextVisible
          formFieldIsTextVisible = formField.isTextVisible();
          // read formField.iconLeft
          formFieldIconLeft = formField.getIconLeft();
          // read formField.label
          formFieldLabel = formField.getLabel();
          // read formField.iconRight
          formFieldIconRightIcon = formField.getIconRight();
        }


        if (formFieldIconLeft != null) {
          // read formField.iconLeft.iconId
          formFieldIconLeftIconId = formFieldIconLeft.getIconId();
          // read formField.iconLeft.contentDescription
          formFieldIconLeftContentDescription = formFieldIconLeft.getContentDescription();
          // read formField.iconLeft.showIcon
          formFieldIconLeftShowIcon = formFieldIconLeft.getShowIcon();
        }
        if((dirtyFlags & 0xcL) != 0) {
          if(formFieldIconLeftShowIcon) {
                  dirtyFlags |= 0x20L;
              }
              else {
                  dirtyFlags |= 0x10L;
              }
        }

        if (formFieldIconRightIcon != null) {
          // read formField.iconRight.showIcon
          formFieldIconRightShowIcon = formFieldIconRightIcon.getShowIcon();
          // read formField.iconRight.iconId
          formFieldIconRightIconId = formFieldIconRightIcon.getIconId();
          // read formField.iconRight.contentDescription
          formFieldIconRightContentDescription = formFieldIconRightIcon.getContentDescription();
        }
        if((dirtyFlags & 0xcL) != 0) {
          if(formFieldIconRightShowIcon) {
                  dirtyFlags |= 0x80L;
              }
              else {
                  dirtyFlags |= 0x40L;
              }
        }
            // Example: a left icon with showIcon true and a null right icon give VISIBLE for the
            // left icon and GONE for the right, and setImageResource receives id 0 for the right.
            formFieldIconLeftVisibility = ((formFieldIconLeftShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            formFieldIconRightVisibility = ((formFieldIconRightShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.iconLeft.setVisibility(formFieldIconLeftVisibility);
      BindingAdapterKt.setImageResource(this.iconLeft, formFieldIconLeftIconId);
      this.iconRight.setVisibility(formFieldIconRightVisibility);
      BindingAdapterKt.setImageResource(this.iconRight, formFieldIconRightIconId);
      this.input.setTag(formFieldId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, formFieldLabel);
      // Content descriptions are applied only when the build SDK level is at least 4.
      if (getBuildSdkInt() >= 4) {
        this.iconLeft.setContentDescription(formFieldIconLeftContentDescription);
        this.iconRight.setContentDescription(formFieldIconRightContentDescription);
      }
      if(getBuildSdkInt() >= 3) {
        // The int from isTextVisible is passed straight to setInputType, so it must be a valid
        // InputType value; this runs only at build SDK level 3 or higher.
        this.input.setInputType(formFieldIsTextVisible);
      }
    }
    // Mask 0xa is text or full refresh, so a form-field change alone leaves the typed text alone.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, text);
    }
    // Runs the nested binding's pending updates in this same pass.
    executeBindingsOn(errorMessageContainer);
  }
}
