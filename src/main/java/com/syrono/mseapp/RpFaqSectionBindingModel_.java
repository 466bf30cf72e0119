/*
 * Describes a section row that binds one list of RegularPaymentsFAQSection into
 * R.layout.epoxy_rp_faq_section. faqs(...) calls onMutation, stores the list and returns this. On
 * bind, setDataBindingVariables pushes the list, or only pushes it when it differs from the
 * previous model's list. Bind, unbind and visibility hooks forward to optional listeners. Equality
 * and hashing use List.equals and hashCode on faqs, so the row counts as changed whenever the list
 * content differs, while listeners count only by presence.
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
import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsFAQSection;

import java.util.List;

public class RpFaqSectionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RpFaqSectionBindingModelBuilder {
  private OnModelBoundListener<RpFaqSectionBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RpFaqSectionBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RpFaqSectionBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RpFaqSectionBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The only data variable; it is held by reference, so changing the list after the model is added
   * is not seen by onMutation.
   */
  private List<RegularPaymentsFAQSection> faqs;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Fails if faqs or a listener was replaced after the model was added; position only labels the
    // row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that edits this model is caught
    // by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RpFaqSectionBindingModel_ onBind(
      OnModelBoundListener<RpFaqSectionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // Base unbind finishes before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RpFaqSectionBindingModel_ onUnbind(
      OnModelUnboundListener<RpFaqSectionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // Listener first, then the base handling of the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RpFaqSectionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpFaqSectionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // Measurements go to the listener unchanged before the base class receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RpFaqSectionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RpFaqSectionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ faqs(List<RegularPaymentsFAQSection> faqs) {
    // onMutation precedes the assignment so a model already added can refuse the change.
    onMutation();
    this.faqs = faqs;
    return this;
  }

  public List<RegularPaymentsFAQSection> faqs() {
    return faqs;
  }

  @Override
  public RpFaqSectionBindingModel_ id(long id) {
    // Each id overload delegates to the base model and returns this so chains stay typed.
    super.id(id);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RpFaqSectionBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout unless layout(...) supplied another.
    return R.layout.epoxy_rp_faq_section;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout lacks a faqs variable instead of leaving the section empty without
    // notice.
    if (!binding.setVariable(BR.faqs, faqs)) {
      throw new IllegalStateException("The attribute faqs was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous FAQ model to compare against, the full bind with its checks runs.
    if (!(previousModel instanceof RpFaqSectionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    RpFaqSectionBindingModel_ that = (RpFaqSectionBindingModel_) previousModel;
    // List.equals compares element by element. Example: [a, b] then [a, b] skips the rebind; [a,
    // b] then [b, a] or [a] rebinds; null then an empty list also rebinds.
    if ((faqs != null ? !faqs.equals(that.faqs) : that.faqs != null)) {
      binding.setVariable(BR.faqs, faqs);
    }
  }

  @Override
  public RpFaqSectionBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The list is cleared with the listeners before super.reset, so a reset model has no data.
    faqs = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RpFaqSectionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RpFaqSectionBindingModel_ that = (RpFaqSectionBindingModel_) o;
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
    // Null-safe list comparison: both null is equal, and a null list differs from an empty one.
    if ((faqs != null ? !faqs.equals(that.faqs) : that.faqs != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses the list's content hash, or 0 when null, so equal lists give equal hashes, as the
    // equals above requires.
    result = 31 * result + (faqs != null ? faqs.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the list through its own toString, then the base model's string.
    return "RpFaqSectionBindingModel_{"
        + "faqs=" + faqs
        + "}"
        + super.toString();
  }
}
