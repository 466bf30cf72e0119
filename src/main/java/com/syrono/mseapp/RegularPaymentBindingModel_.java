/*
 * Describes one row of an Epoxy list that shows a regular-payment title and reacts to clicks. It
 * holds the title and a click listener and pushes them into the layout's data binding variables
 * when the row is bound. Each setter calls onMutation before assigning and returns this, so calls
 * can be chained while the base class can refuse changes to a model already added to a controller.
 * Bind, unbind and visibility events are passed on to optional listeners kept on the model. equals
 * and hashCode compare the title by value but every listener only by whether it is set.
 */
package com.syrono.mseapp;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Implements RegularPaymentBindingModelBuilder, so each builder call returns this concrete model
 * type.
 */
public class RegularPaymentBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RegularPaymentBindingModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks; null means the matching event is not passed on.
   */
  private OnModelBoundListener<RegularPaymentBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RegularPaymentBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RegularPaymentBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RegularPaymentBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Title shown by the row, compared by equals() both in model equality and when deciding whether
   * to rebind it.
   */
  private SpannableString regularPaymentTitle;

  /**
   * Either the caller's plain listener or a WrappedEpoxyModelClickListener around a model-aware
   * one; null leaves the row without a listener.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The base registers the model first, then debug validation is set up so the pre- and
    // post-bind checks can detect later changes.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder, int position) {
    // Throws with this message if a setter ran after addTo, because the model's state no longer
    // matches what was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RegularPaymentBindingModel_ onBind(
      OnModelBoundListener<RegularPaymentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbinding runs first; the unbound listener then receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RegularPaymentBindingModel_ onUnbind(
      OnModelUnboundListener<RegularPaymentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // The visibility-state listener is called before the base handling of the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public RegularPaymentBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegularPaymentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    // Forwards visible percentages and pixel sizes unchanged, then lets the base class handle
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public RegularPaymentBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RegularPaymentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * @return The value previously set by {@link #regularPaymentTitle(SpannableString)}.
   */
  public SpannableString regularPaymentTitle() {
    return regularPaymentTitle;
  }

  @Override
  public RegularPaymentBindingModel_ regularPaymentTitle(SpannableString regularPaymentTitle) {
    onMutation();
    this.regularPaymentTitle = regularPaymentTitle;
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ onClickListener(
      OnModelClickListener<RegularPaymentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the field rather than being wrapped; otherwise the wrapper adapts the
    // model-aware listener to a plain View.OnClickListener.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public RegularPaymentBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ id(CharSequence id, CharSequence... idSuffixes) {
    super.id(id, idSuffixes);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RegularPaymentBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() was never called.
    return R.layout.epoxy_regular_payment;
  }

  // 67 and 53 are the data binding variable ids of regularPaymentTitle and onClickListener
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, which becomes an
    // exception so a model/layout mismatch fails at bind time.
    if (!binding.setVariable(67, regularPaymentTitle)) {
      throw new IllegalStateException("The attribute regularPaymentTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(53, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Partial rebinding needs a previous model of this same class; with any other model every
    // variable is set.
    if (!(previousModel instanceof RegularPaymentBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    RegularPaymentBindingModel_ that = (RegularPaymentBindingModel_) previousModel;
    // The title is written only when it changed, for example old null and new non-null, or two
    // unequal strings; equal titles skip the binding call.
    if (regularPaymentTitle != null ? !regularPaymentTitle.equals(that.regularPaymentTitle) : that.regularPaymentTitle != null) {
      binding.setVariable(67, regularPaymentTitle);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(53, onClickListener);
    }
  }

  @Override
  public RegularPaymentBindingModel_ reset() {
    // Every field is cleared before the base reset, returning the model to its defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.regularPaymentTitle = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RegularPaymentBindingModel_)) return false;
    // Base class state must match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    RegularPaymentBindingModel_ that = (RegularPaymentBindingModel_) o;
    // Listeners count only by presence, so two models with different listener instances but the
    // same title and base state are equal.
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
    if (regularPaymentTitle != null ? !regularPaymentTitle.equals(that.regularPaymentTitle) : that.regularPaymentTitle != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the title adds its hash while each listener adds 1 or 0, so equal models
    // always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (regularPaymentTitle != null ? regularPaymentTitle.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the title and listener, then appends the base description.
    return "RegularPaymentBindingModel_{"
        + "regularPaymentTitle=" + regularPaymentTitle
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
