/*
 * Models a title row in an Epoxy list, binding a single title string into the
 * epoxy_tools_calculator_title layout through Android data binding. A caller sets the title and
 * optional listeners through chainable setters, then adds the model to a controller; addTo records
 * its state, and the bind hooks check that it has not changed since. A first bind pushes the title
 * unconditionally. A rebind against an earlier model of the same class pushes it only if it
 * differs. equals and hashCode compare the title by value and the listeners only by presence.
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

public class ToolsCalculatorTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ToolsCalculatorTitleBindingModelBuilder {
  private OnModelBoundListener<ToolsCalculatorTitleBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ToolsCalculatorTitleBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ToolsCalculatorTitleBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ToolsCalculatorTitleBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Text pushed into the layout's title variable. Null is allowed and bound as null, and two null
   * titles count as equal.
   */
  private String title;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state once it has been added, so the later bind checks can detect a
    // setter run after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // When debug validation is on, this fails if hashCode differs from the value recorded in
    // addTo, for example when title was changed after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that alters the title
      // during binding is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ onBind(
      OnModelBoundListener<ToolsCalculatorTitleBindingModel_, DataBindingHolder> listener) {
    // The mutation is reported before the listener is stored, so a model already added cannot be
    // altered silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    // The listener is called only after the base class has finished its unbind work.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ onUnbind(
      OnModelUnboundListener<ToolsCalculatorTitleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener hears of the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolsCalculatorTitleBindingModel_, DataBindingHolder> listener) {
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
  public ToolsCalculatorTitleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolsCalculatorTitleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ title(String title) {
    // Like every setter, this checks for mutation before assigning, then returns this for
    // chaining.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Plain getter with no mutation check. It returns null if title was never set or after reset.
   */
  public String title() {
    return title;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_tools_calculator_title;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no title variable. That mismatch between
    // model and layout becomes an exception on the first full bind instead of being ignored.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, leaves nothing to compare against, so the full
    // bind sets every variable.
    if (!(previousModel instanceof ToolsCalculatorTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ToolsCalculatorTitleBindingModel_ that = (ToolsCalculatorTitleBindingModel_) previousModel;
    // Null-safe comparison: the title is pushed only when it differs. For example, "Loan" after
    // "Savings" or "Loan" after null is pushed, while equal titles or two nulls are skipped.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
  }

  @Override
  public ToolsCalculatorTitleBindingModel_ reset() {
    // The listener fields and title are cleared before the base reset, leaving the model
    // unconfigured.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ToolsCalculatorTitleBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ToolsCalculatorTitleBindingModel_ that = (ToolsCalculatorTitleBindingModel_) o;
    // Listeners count only by presence, so swapping one set listener for another leaves the two
    // models equal.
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
    // Titles compare by value, with two nulls equal. The partial rebind uses the same rule.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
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
    // The title hash joins last. For example, with a base hash of 0 and no listeners, result is
    // still 0 after the four listener steps and then equals title.hashCode().
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the title and then the base description; an unset title prints as title=null.
    return "ToolsCalculatorTitleBindingModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }
}
