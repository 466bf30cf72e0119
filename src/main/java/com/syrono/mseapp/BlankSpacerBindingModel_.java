/*
 * Describes a spacer row for an Epoxy data-binding list that inflates R.layout.epoxy_blank_spacer
 * and sets no binding variables. It keeps up to four optional listeners (bound, unbound,
 * visibility state, visibility), which the bind, unbind and visibility callbacks call when they
 * are set. Each listener setter calls onMutation first, and addTo, handlePreBind and
 * handlePostBind use Epoxy's debug checks to report a model changed after it was added. equals and
 * hashCode look only at whether each listener is set, so replacing one listener with another does
 * not count as a change. The id, layout, show, hide and spanSizeOverride overrides return this
 * type so calls can chain.
 */
package com.syrono.mseapp;

import androidx.annotation.LayoutRes;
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

public class BlankSpacerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BlankSpacerBindingModelBuilder {
  private OnModelBoundListener<BlankSpacerBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlankSpacerBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlankSpacerBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlankSpacerBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  public BlankSpacerBindingModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder, final int position) {
    // Runs before binding to catch changes made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    // Checked after the bound listener runs, so a listener that changes the model during the bind
    // is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlankSpacerBindingModel_ onBind(
      OnModelBoundListener<BlankSpacerBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the assignment so the library can reject a change to a model already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind finishes before the unbound listener is told.
    super.unbind(holder);

    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BlankSpacerBindingModel_ onUnbind(
      OnModelUnboundListener<BlankSpacerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The listener is called before the base handler, and only when one has been set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BlankSpacerBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlankSpacerBindingModel_, DataBindingHolder> listener) {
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
  public BlankSpacerBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlankSpacerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlankSpacerBindingModel_ hide() {
    super.hide();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used whenever layout(int) has not supplied another layout.
    return R.layout.epoxy_blank_spacer;
  }

  /**
   * The spacer layout has no variables, so a full bind has nothing to set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {

  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gets a full bind; one of the same type has no fields to
    // compare, so nothing is rebound.
    if (!(previousModel instanceof BlankSpacerBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BlankSpacerBindingModel_ that = (BlankSpacerBindingModel_) previousModel;
  }

  @Override
  public BlankSpacerBindingModel_ reset() {
    // Clears every listener before the base reset, so a reused model keeps no callbacks from its
    // last use.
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
    if (!(o instanceof BlankSpacerBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlankSpacerBindingModel_ that = (BlankSpacerBindingModel_) o;
    // Only whether a listener is present is compared, not which listener it is.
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
    int result = super.hashCode();
    // With base hash h and only the bound listener set, the steps give 31h+1, then 961h+31, then
    // 29791h+961, and finally 923521h+29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields of its own to print, so only the base description follows the name.
    return "BlankSpacerBindingModel_{}"
        + super.toString();
  }
}
