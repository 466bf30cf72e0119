/*
 * Models one selectable filter item in an Epoxy list, binding a label, a selected flag and a click
 * handler into the epoxy_tools_filter layout through Android data binding. Callers set these
 * through chainable setters and add the model to a controller; addTo records its state, and the
 * bind hooks check it has not changed since. A first bind pushes all three variables and fails if
 * the layout lacks any of them. A rebind against an earlier filter model pushes only the values
 * that differ. equals and hashCode compare label and flag by value, but the click handler and
 * listeners only by presence.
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

public class ToolsFilterBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ToolsFilterBindingModelBuilder {
  private OnModelBoundListener<ToolsFilterBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ToolsFilterBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ToolsFilterBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ToolsFilterBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String toolsFilter;

  /**
   * Holds one of three states: null, true or false. It is compared with equals, so null matches
   * only null.
   */
  private Boolean selected;

  /**
   * Single slot shared by both onClickListener setters; whichever setter ran last wins.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures state once the model has been added, so the bind hooks can spot a setter called
    // later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // When debug validation is on, this fails if hashCode differs from the value recorded in
    // addTo, for example when selected was flipped from false to true on an added model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so changing selected or the label inside it is
      // caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ToolsFilterBindingModel_ onBind(
      OnModelBoundListener<ToolsFilterBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    // The listener is called only after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ToolsFilterBindingModel_ onUnbind(
      OnModelUnboundListener<ToolsFilterBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is told first, then the base model handles the state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ToolsFilterBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolsFilterBindingModel_, DataBindingHolder> listener) {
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
  public ToolsFilterBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolsFilterBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ toolsFilter(String toolsFilter) {
    onMutation();
    this.toolsFilter = toolsFilter;
    return this;
  }

  public String toolsFilter() {
    return toolsFilter;
  }

  @Override
  public ToolsFilterBindingModel_ selected(Boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public Boolean selected() {
    return selected;
  }

  @Override
  public ToolsFilterBindingModel_ onClickListener(
      OnModelClickListener<ToolsFilterBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Null clears the handler. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, so both setters can share one field and one layout variable.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    // Stores the listener as given, replacing any wrapped listener set earlier.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns whichever form was set last, which may be a wrapper rather than the listener that was
   * passed in.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * All id overloads set the same id, so the last call wins.
   */
  @Override
  public ToolsFilterBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToolsFilterBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_tools_filter;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable of that name. The three checks run
    // in order, so a missing toolsFilter is reported before selected or onClickListener is tried.
    if (!binding.setVariable(BR.toolsFilter, toolsFilter)) {
      throw new IllegalStateException("The attribute toolsFilter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.selected, selected)) {
      throw new IllegalStateException("The attribute selected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class to compare, including null, the full bind runs and sets
    // all three variables.
    if (!(previousModel instanceof ToolsFilterBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ToolsFilterBindingModel_ that = (ToolsFilterBindingModel_) previousModel;
    // The label is pushed only when it changed, with two nulls counting as equal. For example,
    // "All" after "Recent" is pushed, but null after null is not.
    if ((toolsFilter != null ? !toolsFilter.equals(that.toolsFilter) : that.toolsFilter != null)) {
      binding.setVariable(BR.toolsFilter, toolsFilter);
    }

    // Boolean.equals decides. For example, true after false or true after null is pushed, while
    // false after false is skipped.
    if ((selected != null ? !selected.equals(that.selected) : that.selected != null)) {
      binding.setVariable(BR.selected, selected);
    }

    // Only a change between set and unset is pushed here. Replacing one non-null handler with
    // another is not pushed.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public ToolsFilterBindingModel_ reset() {
    // Every field, including the click handler, is cleared before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    toolsFilter = null;
    selected = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Other classes never match. super.equals then compares the base state.
    if (!(o instanceof ToolsFilterBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ToolsFilterBindingModel_ that = (ToolsFilterBindingModel_) o;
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
    // Label and flag compare by value, with null equal only to null.
    if ((toolsFilter != null ? !toolsFilter.equals(that.toolsFilter) : that.toolsFilter != null)) {
      return false;
    }
    if ((selected != null ? !selected.equals(that.selected) : that.selected != null)) {
      return false;
    }
    // The click handler, like the listeners, counts only by presence, which matches the partial
    // rebind rule.
    if ((onClickListener == null) != (that.onClickListener == null)) {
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
    // Presence bits and value hashes are mixed with the multiplier 31. For example, a base hash of
    // 0, no listeners, a toolsFilter hash h, a null selected and a set click handler give
    // ((0*31+h)*31+0)*31+1 = 961h+1.
    result = 31 * result + (toolsFilter != null ? toolsFilter.hashCode() : 0);
    result = 31 * result + (selected != null ? selected.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints label, flag and handler, then the base description. The handler prints through its
    // own toString, which may be a wrapper's.
    return "ToolsFilterBindingModel_{"
        + "toolsFilter=" + toolsFilter
        + ", selected=" + selected
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
