/*
 * Describes a fixed spacer row for an Epoxy list that always inflates R.layout.epoxy_medium_spacer
 * and binds no data variables, so its only own state is four optional lifecycle listeners. Chained
 * setters call onMutation before storing a listener and then return this. Once the controller adds
 * the model through addTo, the bind, unbind and visibility hooks forward to whichever listeners
 * are set. Equality and hashing look only at whether each listener is present, never at which
 * listener it is.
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

/**
 * Implements MediumSpacerBindingModelBuilder, so every chained setter below returns this concrete
 * type rather than the base model.
 */
public class MediumSpacerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MediumSpacerBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback. Only its presence counts
   * in equals and hashCode.
   */
  private OnModelBoundListener<MediumSpacerBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MediumSpacerBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MediumSpacerBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MediumSpacerBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first; the debug-validation step then records the model's state so the
    // later validateStateHasNotChangedSinceAdded checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before binding and fails if the model was edited after it was added; position only
    // labels the row in the failure.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener fires before the second check, so a listener that changes this model
    // during bind is caught by the validation right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MediumSpacerBindingModel_ onBind(
      OnModelBoundListener<MediumSpacerBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the assignment so the base model can refuse changes to a model that
    // is already part of a controller's list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind finishes before the listener is told, so the listener sees the holder after
    // the base class is done with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MediumSpacerBindingModel_ onUnbind(
      OnModelUnboundListener<MediumSpacerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is notified before the base implementation handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MediumSpacerBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MediumSpacerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // All four measurements are passed to the listener unchanged before the base class receives
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MediumSpacerBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MediumSpacerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ id(long id) {
    // Each id overload delegates to the base model and returns this, so a chain such as
    // id(...).layout(...) keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MediumSpacerBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(...) call overrides it.
    return R.layout.epoxy_medium_spacer;
  }

  /**
   * Left empty because this model has no data variables for the layout.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type forces a full bind; for the same type nothing can differ,
    // so nothing is re-bound.
    if (!(previousModel instanceof MediumSpacerBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    MediumSpacerBindingModel_ that = (MediumSpacerBindingModel_) previousModel;
  }

  @Override
  public MediumSpacerBindingModel_ reset() {
    // Listeners are cleared before super.reset so the model returns to the same empty state a new
    // instance has.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MediumSpacerBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MediumSpacerBindingModel_ that = (MediumSpacerBindingModel_) o;
    // Compares presence only: two models whose bound listeners are different non-null objects
    // still count as equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set, else 0, mixed with 31. Example: super hash 0 with only the
    // bound listener set gives 1, 31, 961, then 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes of its own to print.
    return "MediumSpacerBindingModel_{}"
        + super.toString();
  }
}
