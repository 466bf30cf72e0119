/*
 * Describes one list row for an Epoxy controller that holds a section title string and a nullable
 * background color Integer, and pushes both into a data-binding layout. Every setter and listener
 * registration calls onMutation before writing, and handlePreBind and handlePostBind check that
 * the model's state has not changed since it was added. On bind, the two values go into the
 * layout's binding variables. This is either done all at once, or, when the previous model is the
 * same class, only for the values that differ. equals and hashCode cover the two values but only
 * whether each listener is set, so the controller's diff sees listener presence and never listener
 * identity.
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

public class ToolsStartSectionTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ToolsStartSectionTitleBindingModelBuilder {
  /**
   * Each of the four optional callbacks stays null until registered, and reset sets all of them
   * back to null.
   */
  private OnModelBoundListener<ToolsStartSectionTitleBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ToolsStartSectionTitleBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ToolsStartSectionTitleBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ToolsStartSectionTitleBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both values may be null. Null is passed to the binding as is and is compared null-safely in
   * equals and in the partial rebind.
   */
  private String toolsStartSectionTitle;
  private Integer toolsStartSectionBackgroundColor;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds through the base class first, then makes the debug-validation call whose recorded state
    // the validateStateHasNotChangedSinceAdded checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before the view is bound, so a setter called after add but before binding is reported
    // with this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener fires first and the state is checked afterwards, so a listener that
    // changes this model during binding fails that second check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ onBind(
      OnModelBoundListener<ToolsStartSectionTitleBindingModel_, DataBindingHolder> listener) {
    // Registering a listener changes hashCode through its null-ness, so it is marked as a mutation
    // before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    // The unbound listener is called only after the base unbind has run, with the same holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ onUnbind(
      OnModelUnboundListener<ToolsStartSectionTitleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is called before the base handling, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolsStartSectionTitleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // As with the state listener, the callback receives the raw percentages and pixel sizes before
    // the base class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolsStartSectionTitleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ toolsStartSectionTitle(String toolsStartSectionTitle) {
    // Null is accepted. The call returns this so setters can be chained in a build block.
    onMutation();
    this.toolsStartSectionTitle = toolsStartSectionTitle;
    return this;
  }

  /**
   * A plain read with no mutation check, so it can be called at any time.
   */
  public String toolsStartSectionTitle() {
    return this.toolsStartSectionTitle;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ toolsStartSectionBackgroundColor(
      Integer toolsStartSectionBackgroundColor) {
    onMutation();
    this.toolsStartSectionBackgroundColor = toolsStartSectionBackgroundColor;
    return this;
  }

  public Integer toolsStartSectionBackgroundColor() {
    return this.toolsStartSectionBackgroundColor;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ id(long id) {
    // Each id overload only delegates to the base class and narrows the return type so chaining
    // keeps this model's type.
    super.id(id);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ layout(int layoutRes) {
    // A layout set here takes the place of the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set. Its binding must declare both variables, or
    // setDataBindingVariables throws.
    return R.layout.epoxy_tools_start_section_title;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout's binding has no variable with the given id, so a
    // missing variable fails at bind time instead of rendering blank. The title is set before the
    // color, so if the title fails the color is never written.
    if (!binding.setVariable(93, toolsStartSectionTitle)) {
      throw new IllegalStateException("The attribute toolsStartSectionTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(92, toolsStartSectionBackgroundColor)) {
      throw new IllegalStateException("The attribute toolsStartSectionBackgroundColor was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is of another class, or is null (instanceof is false for null),
    // every variable is rebound.
    if (!(previousModel instanceof ToolsStartSectionTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ToolsStartSectionTitleBindingModel_ that = (ToolsStartSectionTitleBindingModel_) previousModel;
    // Only changed values are rewritten. For example, with a previous title "A" and color 5, and a
    // new title "A" and color 7, the title is skipped and only variable 92 is set. The setVariable
    // results are not checked on this path.
    if ((this.toolsStartSectionTitle != null ? !this.toolsStartSectionTitle.equals(that.toolsStartSectionTitle) : that.toolsStartSectionTitle != null)) {
      binding.setVariable(93, toolsStartSectionTitle);
    }
    if ((this.toolsStartSectionBackgroundColor != null ? !this.toolsStartSectionBackgroundColor.equals(that.toolsStartSectionBackgroundColor) : that.toolsStartSectionBackgroundColor != null)) {
      binding.setVariable(92, toolsStartSectionBackgroundColor);
    }
  }

  @Override
  public ToolsStartSectionTitleBindingModel_ reset() {
    // Clears both values and all listeners before the base reset, so a reused instance starts with
    // nothing bound.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.toolsStartSectionTitle = null;
    this.toolsStartSectionBackgroundColor = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == this) {
      return true;
    }
    if (!(_that instanceof ToolsStartSectionTitleBindingModel_)) {
      return false;
    }
    // Base state must also match before this class's own fields are compared.
    if (!super.equals(_that)) {
      return false;
    }
    ToolsStartSectionTitleBindingModel_ that = (ToolsStartSectionTitleBindingModel_) _that;
    // Listeners are compared by null-ness only. Two models holding different non-null bound
    // listeners are equal, so replacing one listener with another is not seen as a change.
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
    if (toolsStartSectionTitle != null ? !toolsStartSectionTitle.equals(that.toolsStartSectionTitle) : that.toolsStartSectionTitle != null) {
      return false;
    }
    if (toolsStartSectionBackgroundColor != null ? !toolsStartSectionBackgroundColor.equals(that.toolsStartSectionBackgroundColor) : that.toolsStartSectionBackgroundColor != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. With only the bound listener set and both values
    // null, the result is super.hashCode() times 31^6 plus 28629151 (that is, 31^5).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null title or color contributes 0, the same as an object whose hashCode is 0.
    result = 31 * result + (toolsStartSectionTitle != null ? toolsStartSectionTitle.hashCode() : 0);
    result = 31 * result + (toolsStartSectionBackgroundColor != null ? toolsStartSectionBackgroundColor.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title and color are printed, followed by the base string. The listeners are left
    // out.
    return "ToolsStartSectionTitleBindingModel_{"
        + "toolsStartSectionTitle=" + toolsStartSectionTitle
        + ", toolsStartSectionBackgroundColor=" + toolsStartSectionBackgroundColor
        + "}"
        + super.toString();
  }
}
