/*
 * Holds the values for one tool-calculator card row in an Epoxy list and writes them into the
 * card's data-binding layout. Each setter calls onMutation before storing its value and returns
 * this, so calls chain. On bind, handlePreBind checks the model against its state when added, the
 * binding variables are written, and handlePostBind runs the bound listener and then checks again.
 * equals and hashCode compare data, buttonText and showTag by content, but listeners only by
 * whether they are set.
 */
package com.syrono.mseapp;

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
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData;

/**
 * The base class inflates the layout and calls setDataBindingVariables; this class supplies the
 * values and the listener hooks.
 */
public class ToolCalculatorCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ToolCalculatorCardBindingModelBuilder {
  /**
   * The four lifecycle listeners are optional; each is invoked only when non-null.
   */
  private OnModelBoundListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds either a plain click listener or a wrapped model click listener; both onClickListener
   * overloads write here.
   */
  private View.OnClickListener onClickListener;

  private ToolsCalculatorsData data;

  private String buttonText;

  /**
   * Boxed, so null stays distinct from false in equals, hashCode and the binding.
   */
  private Boolean showTag;

  /**
   * The base class adds the model first; addWithDebugValidation then records this model as added,
   * so later state checks have a reference point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the values are bound; this is where a setter call made after addTo shows up.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during bind is
   * caught here.
   */
  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so the mutation check sees the change before it
   * happens.
   */
  @Override
  public ToolCalculatorCardBindingModel_ onBind(
      OnModelBoundListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The base unbind runs first; the listener then sees the holder after that cleanup.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ToolCalculatorCardBindingModel_ onUnbind(
      OnModelUnboundListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The listener runs before the base class handles the same visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ToolCalculatorCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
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
  public ToolCalculatorCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * A null argument clears the listener. Otherwise the model-aware listener is wrapped so it fits
   * the View.OnClickListener field the layout receives.
   */
  @Override
  public ToolCalculatorCardBindingModel_ onClickListener(
      OnModelClickListener<ToolCalculatorCardBindingModel_, DataBindingHolder> onClickListener_) {
    onMutation();
    if (onClickListener_ == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_);
    }
    return this;
  }

  /**
   * Stores the listener as given; null clears it.
   */
  @Override
  public ToolCalculatorCardBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * The getters return the stored values unchanged, including null when nothing was set.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public ToolCalculatorCardBindingModel_ data(ToolsCalculatorsData data) {
    onMutation();
    this.data = data;
    return this;
  }

  public ToolsCalculatorsData data() {
    return data;
  }

  @Override
  public ToolCalculatorCardBindingModel_ buttonText(String buttonText) {
    onMutation();
    this.buttonText = buttonText;
    return this;
  }

  public String buttonText() {
    return buttonText;
  }

  @Override
  public ToolCalculatorCardBindingModel_ showTag(Boolean showTag) {
    onMutation();
    this.showTag = showTag;
    return this;
  }

  public Boolean showTag() {
    return showTag;
  }

  /**
   * The id and layout overrides only narrow the return type for chaining; the base class stores
   * the value.
   */
  @Override
  public ToolCalculatorCardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide change only the base visibility flag and then return this.
   */
  @Override
  public ToolCalculatorCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToolCalculatorCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used when layout() was not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_tool_calculator_card;
  }

  /**
   * Writes all four values into the binding. setVariable returns false when the layout declares no
   * variable with that id, and that becomes an IllegalStateException. Values after the first
   * missing one are not written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(53, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(13, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(80, showTag)) {
      throw new IllegalStateException("The attribute showTag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind: when Epoxy passes the model this row showed before, only values that differ
   * are rewritten. Example: buttonText "Open" before and "Open" now is skipped, while "Open"
   * before and null now writes null.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A different model class gives nothing to compare against, so every value is written.
    if (!(previousModel instanceof ToolCalculatorCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ToolCalculatorCardBindingModel_ that = (ToolCalculatorCardBindingModel_) previousModel;
    // The listener is compared only by null or non-null. A new non-null listener that replaces
    // another non-null one does not rewrite this variable.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(53, onClickListener);
    }
    // Null-aware equality: two nulls are equal, and a value is rewritten when only one side is
    // null or equals returns false.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      binding.setVariable(19, data);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(13, buttonText);
    }
    if (showTag != null ? !showTag.equals(that.showTag) : that.showTag != null) {
      binding.setVariable(80, showTag);
    }
  }

  /**
   * Clears every listener and value back to null before the base reset, and returns this so the
   * model can be reused and chained.
   */
  @Override
  public ToolCalculatorCardBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClickListener = null;
    data = null;
    buttonText = null;
    showTag = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only as set or unset here, so two cards with the same values and different
   * non-null listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ToolCalculatorCardBindingModel_)) return false;
    // Base model state is compared first, and a mismatch there short-circuits the field checks.
    if (!super.equals(o)) return false;

    ToolCalculatorCardBindingModel_ that = (ToolCalculatorCardBindingModel_) o;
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
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (showTag != null ? !showTag.equals(that.showTag) : that.showTag != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts from the base hash and folds in each field with multiplier 31, using the same nullness
   * rule for listeners as equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 when set and 0 when unset. With all eight fields null, the
    // result is the base hash times 31 to the eighth power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    // Value fields use their own hashCode, and null contributes 0.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (showTag != null ? showTag.hashCode() : 0);
    return result;
  }

  /**
   * Prints the click listener and the three values, followed by the base description; the four
   * lifecycle listeners are not included.
   */
  @Override
  public String toString() {
    return "ToolCalculatorCardBindingModel_{"
        + "onClickListener=" + onClickListener
        + ", data=" + data
        + ", buttonText=" + buttonText
        + ", showTag=" + showTag
        + "}"
        + super.toString();
  }
}
