/*
 * Describes one card row for an Epoxy list, inflated from the epoxy_mse_card layout and filled
 * through Android data binding with an interactor and a data object. Each fluent setter calls
 * onMutation before it stores its value and then returns this, so calls can be chained. During a
 * bind, setDataBindingVariables pushes both values into the layout's binding, and when a previous
 * model is given it pushes only the values that differ. equals and hashCode compare the same
 * fields, which Epoxy's diffing uses to decide whether a row changed and must be rebound.
 */
package com.syrono.mseapp;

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
import com.syrono.mseapp.utils.ui.cards.EpoxyMseCardData;
import com.syrono.mseapp.utils.ui.cards.EpoxyMseCardInteractor;

/**
 * Generated file. Do not modify! * */
public class MseCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MseCardBindingModelBuilder {
  /**
   * Optional callback run in handlePostBind after each bind; null means no callback, and only
   * whether it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<MseCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MseCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MseCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MseCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Bound to the layout, but compared only by whether it is null, so replacing one non-null
   * interactor with another does not make the model unequal.
   */
  private EpoxyMseCardInteractor interactor;
  /**
   * Bound to the layout and compared with its own equals, so changed card content makes the model
   * unequal and causes that variable to be set again.
   */
  private EpoxyMseCardData data;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering first and then enabling debug validation lets the validate calls in the bind
    // hooks detect changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      int position) {
    // Throws if the model's state changed after addTo, because the controller's diff was computed
    // from the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught by
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MseCardBindingModel_ onBind(
      OnModelBoundListener<MseCardBindingModel_, DataBindingHolder> listener) {
    // Every setter in this class calls onMutation before it writes a field, so the base model is
    // told about each change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbind runs first, so the listener sees the holder after the base cleanup has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MseCardBindingModel_ onUnbind(
      OnModelUnboundListener<MseCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The listener is told before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MseCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MseCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MseCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MseCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MseCardBindingModel_ interactor(EpoxyMseCardInteractor interactor) {
    onMutation();
    this.interactor = interactor;
    return this;
  }

  public EpoxyMseCardInteractor interactor() {
    return interactor;
  }

  @Override
  public MseCardBindingModel_ data(EpoxyMseCardData data) {
    onMutation();
    this.data = data;
    return this;
  }

  public EpoxyMseCardData data() {
    return data;
  }

  /**
   * Each id overload forwards to the base model and returns this type, so the chain keeps access
   * to this model's own setters.
   */
  @Override
  public MseCardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MseCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MseCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MseCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MseCardBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MseCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MseCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MseCardBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MseCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MseCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MseCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called.
    return R.layout.epoxy_mse_card;
  }

  // 36 and 19 are the data binding variable ids of interactor and data
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so a mismatched
    // layout fails on the first bind instead of showing an empty card.
    if (!binding.setVariable(36, interactor)) {
      throw new IllegalStateException("The attribute interactor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every variable is set.
    if (!(previousModel instanceof MseCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    MseCardBindingModel_ that = (MseCardBindingModel_) previousModel;
    // As in equals, the interactor is set again only when its nullness differs; a different
    // non-null interactor leaves the earlier one in the binding.
    if ((interactor == null) != (that.interactor == null)) {
      binding.setVariable(36, interactor);
    }
    // For example, if both models hold equal data nothing is set, and if this data is null while
    // the previous data is not, null is set.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      binding.setVariable(19, data);
    }
  }

  @Override
  public MseCardBindingModel_ reset() {
    // Clears the listeners and bound values before the base reset, so the model returns to an
    // empty state and can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.interactor = null;
    this.data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MseCardBindingModel_)) return false;
    // Base model state must match before this class's own fields are compared.
    if (!super.equals(o)) return false;
    MseCardBindingModel_ that = (MseCardBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((interactor == null) != (that.interactor == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0: with only the bound listener set and a base hash h, this
    // line yields 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (interactor != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists interactor and data first and then appends the base model's description.
    return "MseCardBindingModel_{"
        + "interactor=" + interactor
        + ", data=" + data
        + "}"
        + super.toString();
  }
}
