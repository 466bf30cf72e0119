/*
 * Describes one card in an Epoxy list. It carries a click listener, a ToolsCalculatorsData value,
 * a button label and a title string, and binds all four into a data-binding layout. Callers set
 * values through chained setters, and each setter calls onMutation before storing. addTo then
 * records the model so the validate calls during binding can catch later changes. At bind time the
 * values go into the ViewDataBinding: all of them, or only the ones that differ when the previous
 * model is the same type. Optional bound, unbound and visibility callbacks are kept and run around
 * the superclass hooks.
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

public class TopMoneysavingsToolsCardNoHighlightsBindingModel_
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder {
  /**
   * Optional lifecycle callbacks set by onBind, onUnbind and the two visibility setters; null
   * means no callback. equals and hashCode only look at whether each one is present, not at which
   * instance it is.
   */
  private OnModelBoundListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds either a plain View listener or a WrappedEpoxyModelClickListener around a model click
   * listener, whichever setter ran last.
   */
  private View.OnClickListener onClickListener;

  /**
   * Compared with its own equals in equals, hashCode and the diffing bind path, so that method
   * decides whether a rebind pushes it again.
   */
  private ToolsCalculatorsData data;

  private String buttonText;

  private String htmlTitle;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the debug step then records its state for the checks in
    // handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBinding,
      final int position) {
    // Throws with this message if any setter changed the model after addTo; runs before the layout
    // variables are set.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBinding, final int position) {
    // Runs after the variables are in the layout, so the callback sees a fully bound view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    // Checked after the callback, so a bound listener that calls a setter on this model makes this
    // check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ onBind(
      OnModelBoundListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> listener) {
    // Each setter starts with onMutation so that a change made after the model was added can be
    // rejected instead of silently diverging from what was bound.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBinding) {
    // The superclass unbind runs before the callback, so the callback sees the holder after the
    // base cleanup.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ onUnbind(
      OnModelUnboundListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder dataBinding) {
    // The callback is notified before the superclass handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder dataBinding) {
    // Forwards the visible fractions and pixel sizes unchanged, then lets the superclass handle
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ onClickListener(
      OnModelClickListener<TopMoneysavingsToolsCardNoHighlightsBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // Passing null clears any listener. Otherwise the callback is wrapped so it gets this model
    // along with the click rather than only the view.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns the stored listener, which may be the wrapper built by the model-listener overload.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ data(ToolsCalculatorsData data) {
    onMutation();
    this.data = data;
    return this;
  }

  public ToolsCalculatorsData data() {
    return data;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ buttonText(String buttonText) {
    onMutation();
    this.buttonText = buttonText;
    return this;
  }

  public String buttonText() {
    return buttonText;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ htmlTitle(String htmlTitle) {
    onMutation();
    this.htmlTitle = htmlTitle;
    return this;
  }

  public String htmlTitle() {
    return htmlTitle;
  }

  /**
   * The id, layout, span and visibility overloads all delegate to the superclass and return this,
   * so chains keep the concrete type.
   */
  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ id(CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  /**
   * Overrides the resource from getDefaultLayout when called.
   */
  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.epoxy_top_moneysavings_tools_card_no_highlights;
  }

  // Variable ids are the generated data binding ids for onClickListener, data, buttonText and htmlTitle.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. That is turned
    // into an exception, so a layout missing any of the four variables fails on its first full
    // bind.
    if (!binding.setVariable(53, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(13, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, htmlTitle)) {
      throw new IllegalStateException("The attribute htmlTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof, and then every variable is set
    // as in a full bind.
    if (!(previousModel instanceof TopMoneysavingsToolsCardNoHighlightsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TopMoneysavingsToolsCardNoHighlightsBindingModel_ that = (TopMoneysavingsToolsCardNoHighlightsBindingModel_) previousModel;

    // The listener is sent again only when it changes between null and non-null.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(53, onClickListener);
    }
    // Null-safe compare: nothing happens if both are null, and the value is set if only one side
    // is null or equals returns false. The same pattern applies to buttonText and htmlTitle.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      binding.setVariable(19, data);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.setVariable(13, buttonText);
    }
    if (htmlTitle != null ? !htmlTitle.equals(that.htmlTitle) : that.htmlTitle != null) {
      binding.setVariable(30, htmlTitle);
    }
  }

  @Override
  public TopMoneysavingsToolsCardNoHighlightsBindingModel_ reset() {
    // Every field is cleared before the superclass reset, leaving the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClickListener = null;
    data = null;
    buttonText = null;
    htmlTitle = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any other type, including null, is unequal; super.equals then compares the base-class state
    // such as the id.
    if (!(o instanceof TopMoneysavingsToolsCardNoHighlightsBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopMoneysavingsToolsCardNoHighlightsBindingModel_ that = (TopMoneysavingsToolsCardNoHighlightsBindingModel_) o;
    // Callbacks match by presence only, the same rule hashCode uses, so equal models always get
    // equal hashes.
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
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    // Value fields are compared in full, with null equal only to null.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (htmlTitle != null ? !htmlTitle.equals(that.htmlTitle) : that.htmlTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a presence bit or a value hash, with int overflow
    // wrapping. For example, with every field null the result is super.hashCode() times 31 to the
    // eighth power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    // A null data, buttonText or htmlTitle adds zero, so it matches the way equals treats null.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (htmlTitle != null ? htmlTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four bound values, but not the lifecycle callbacks, ahead of the superclass
    // description.
    return "TopMoneysavingsToolsCardNoHighlightsBindingModel_{"
        + "onClickListener=" + onClickListener
        + ", data=" + data
        + ", buttonText=" + buttonText
        + ", htmlTitle=" + htmlTitle
        + "}"
        + super.toString();
  }
}
