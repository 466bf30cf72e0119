/*
 * Describes an Epoxy section header row that binds a heading, a styled warning text and a warning
 * tap handler into the data-binding layout epoxy_rp_section_header. Callers chain setters, which
 * call onMutation before storing a value, and then add the model to a controller. On bind,
 * setDataBindingVariables writes every variable or only those changed from the previous model.
 * equals and hashCode span the same fields, with only nullness for listeners, so the controller
 * can tell when a header must be rebound.
 */
package com.syrono.mseapp;

import android.text.Spannable;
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

public class RpSectionHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RpSectionHeaderBindingModelBuilder {
  /**
   * Lifecycle listener slots. Only their nullness counts in equals and hashCode, and reset clears
   * them.
   */
  private OnModelBoundListener<RpSectionHeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RpSectionHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RpSectionHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RpSectionHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Content fields. heading uses String.equals, and warningText uses the Spannable's own equals,
   * so whether styled text with the same characters counts as unchanged depends on that class.
   */
  private String heading;

  /**
   * Holds a plain or wrapped tap listener, and the last setter call wins. Only nullness is
   * compared.
   */
  private View.OnClickListener onWarningTapped;

  private Spannable warningText;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RpSectionHeaderBindingModel_ onBind(
      OnModelBoundListener<RpSectionHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RpSectionHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<RpSectionHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RpSectionHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpSectionHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RpSectionHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RpSectionHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ heading(String heading) {
    onMutation();
    this.heading = heading;
    return this;
  }

  public String heading() {
    return heading;
  }

  @Override
  public RpSectionHeaderBindingModel_ onWarningTapped(
      OnModelClickListener<RpSectionHeaderBindingModel_, DataBindingHolder> onWarningTapped) {
    onMutation();
    if (onWarningTapped == null) {
      this.onWarningTapped = null;
    } else {
      this.onWarningTapped = new WrappedEpoxyModelClickListener<>(onWarningTapped);
    }
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ onWarningTapped(View.OnClickListener onWarningTapped) {
    onMutation();
    this.onWarningTapped = onWarningTapped;
    return this;
  }

  public View.OnClickListener onWarningTapped() {
    return onWarningTapped;
  }

  @Override
  public RpSectionHeaderBindingModel_ warningText(Spannable warningText) {
    onMutation();
    this.warningText = warningText;
    return this;
  }

  public Spannable warningText() {
    return warningText;
  }

  @Override
  public RpSectionHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RpSectionHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_rp_section_header;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.heading, heading)) {
      throw new IllegalStateException("The attribute heading was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.onWarningTapped, onWarningTapped)) {
      throw new IllegalStateException("The attribute onWarningTapped was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.warningText, warningText)) {
      throw new IllegalStateException("The attribute warningText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof RpSectionHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    RpSectionHeaderBindingModel_ that = (RpSectionHeaderBindingModel_) previousModel;
    if ((heading != null ? !heading.equals(that.heading) : that.heading != null)) {
      binding.setVariable(BR.heading, heading);
    }

    // Rewritten only when the tap listener switches between null and non-null.
    if ((onWarningTapped == null) != (that.onWarningTapped == null)) {
      binding.setVariable(BR.onWarningTapped, onWarningTapped);
    }

    if ((warningText != null ? !warningText.equals(that.warningText) : that.warningText != null)) {
      binding.setVariable(BR.warningText, warningText);
    }
  }

  @Override
  public RpSectionHeaderBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    heading = null;
    onWarningTapped = null;
    warningText = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RpSectionHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RpSectionHeaderBindingModel_ that = (RpSectionHeaderBindingModel_) o;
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
    if ((heading != null ? !heading.equals(that.heading) : that.heading != null)) {
      return false;
    }
    if ((onWarningTapped == null) != (that.onWarningTapped == null)) {
      return false;
    }
    if ((warningText != null ? !warningText.equals(that.warningText) : that.warningText != null)) {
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
    result = 31 * result + (heading != null ? heading.hashCode() : 0);
    result = 31 * result + (onWarningTapped != null ? 1 : 0);
    result = 31 * result + (warningText != null ? warningText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RpSectionHeaderBindingModel_{"
        + "heading=" + heading
        + ", onWarningTapped=" + onWarningTapped
        + ", warningText=" + warningText
        + "}"
        + super.toString();
  }
}
