/*
 * An Epoxy list-item model for a data-binding layout. It holds three values (isFirstItem, title,
 * icon) and up to four optional lifecycle and visibility listeners, and it writes the values into
 * the layout's binding. Each setter calls onMutation before it changes a field, so changes made
 * after addTo are caught by the validation calls in handlePreBind and handlePostBind. When the
 * view is bound, either all three variables are written, or, given a previous model of this class,
 * only the values that differ. equals and hashCode compare the values but check only whether each
 * listener is present, and list diffing relies on them to decide when an item changed.
 */
package com.syrono.mseapp;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GoCompleteCellBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GoCompleteCellBindingModelBuilder {
  private OnModelBoundListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  private Boolean isFirstItem;

  private String title;

  private Drawable icon;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with debug validation, which gives the later
    // validateStateHasNotChangedSinceAdded checks a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the layout is bound and fails with this message if a setter changed the model
    // after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound listener runs before the check below, so a listener that changes the model is
    // reported as a change during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GoCompleteCellBindingModel_ onBind(
      OnModelBoundListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Lets the base class reject the change if this model has already been added to a controller;
    // the field is assigned only after that check.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the listener is called after the base class has done its own
    // unbind work on the holder.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public GoCompleteCellBindingModel_ onUnbind(
      OnModelUnboundListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told about the state change before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GoCompleteCellBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GoCompleteCellBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoCompleteCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ isFirstItem(Boolean isFirstItem) {
    onMutation();
    this.isFirstItem = isFirstItem;
    return this;
  }

  /**
   * Returns null when the value was never set or after reset, because the field is a boxed
   * Boolean.
   */
  public Boolean isFirstItem() {
    return isFirstItem;
  }

  @Override
  public GoCompleteCellBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public GoCompleteCellBindingModel_ icon(Drawable icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public Drawable icon() {
    return icon;
  }

  @Override
  public GoCompleteCellBindingModel_ id(long id) {
    // Each id overload hands the key to the base class and returns this type, so chained calls
    // keep access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoCompleteCellBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout(int) is not called.
    return R.layout.epoxy_go_complete_cell;
  }

  // Variable ids: 37 = isFirstItem, 86 = title, 31 = icon
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, and throwing
    // here reports the mismatch on the first full bind.
    if (!binding.setVariable(37, isFirstItem)) {
      throw new IllegalStateException("The attribute isFirstItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(86, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(31, icon)) {
      throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model, or one of another class, there is nothing to compare against, so all
    // three variables are written.
    if (!(previousModel instanceof GoCompleteCellBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    GoCompleteCellBindingModel_ that = (GoCompleteCellBindingModel_) previousModel;
    // Null-safe comparison, so only changed values are written: a previous title of "A" and a new
    // "A" writes nothing, while a previous "A" and a new null writes null.
    if ((isFirstItem != null ? !isFirstItem.equals(that.isFirstItem) : that.isFirstItem != null)) {
      binding.setVariable(37, this.isFirstItem);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(86, this.title);
    }
    // Drawable does not override equals, so this compares instances: a new Drawable showing the
    // same image still counts as changed and is rebound.
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      binding.setVariable(31, this.icon);
    }
  }

  @Override
  public GoCompleteCellBindingModel_ reset() {
    // Clears the listeners and the values before the base reset, leaving the model as if newly
    // built.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.isFirstItem = null;
    this.title = null;
    this.icon = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GoCompleteCellBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoCompleteCellBindingModel_ that = (GoCompleteCellBindingModel_) o;
    // Listeners are compared only by presence, so two models whose bound listeners are different
    // non-null objects can still be equal and are not rebound for that reason alone.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // The same null-safe checks used for partial binding, so any difference that triggers a rebind
    // also makes the models unequal.
    if ((isFirstItem != null ? !isFirstItem.equals(that.isFirstItem) : that.isFirstItem != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds only 1 or 0, which matches equals looking only at whether a listener is
    // present, so equal models get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (isFirstItem != null ? isFirstItem.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; only the three bound values and the base description appear.
    return "GoCompleteCellBindingModel_{"
        + "isFirstItem=" + isFirstItem
        + ", title=" + title
        + ", icon=" + icon
        + "}"
        + super.toString();
  }
}
