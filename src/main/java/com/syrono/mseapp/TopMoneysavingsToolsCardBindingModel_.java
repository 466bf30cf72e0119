/*
 * Describes one list card for an Epoxy controller. It holds a click listener, a
 * ToolsCalculatorsData value, button text and an HTML title, and passes them to the data-binding
 * layout epoxy_top_moneysavings_tools_card when a view is bound. Setters call onMutation() and
 * return this, so properties are set in a chain before addTo registers the model; once the model
 * has been added, Epoxy rejects changes. equals and hashCode cover the three content values but
 * only whether each listener is present. The partial bind uses that same comparison to push only
 * values that differ from the previous model, and the stored bound, unbound and visibility
 * callbacks are invoked from the matching lifecycle hooks.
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

public class TopMoneysavingsToolsCardBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TopMoneysavingsToolsCardBindingModelBuilder {
  /**
   * Lifecycle callbacks set through onBind, onUnbind and the two visibility setters; null means no
   * callback, and reset() clears all four.
   */
  private OnModelBoundListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the layout as a binding variable; it is set either directly or from a model click
   * listener wrapped in WrappedEpoxyModelClickListener.
   */
  private View.OnClickListener onClickListener;
  /**
   * Content values bound into the layout; equality, hashing and partial binding compare them with
   * equals.
   */
  private ToolsCalculatorsData data;
  private String buttonText;
  private String htmlTitle;

  public TopMoneysavingsToolsCardBindingModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration and records the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Compares the current state with the one captured in addTo; a change between adding and
    // binding is reported with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    // The listener runs first and the state is checked afterwards, so a bound listener that edits
    // the model is caught by this second check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public TopMoneysavingsToolsCardBindingModel_ onBind(
      OnModelBoundListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> listener) {
    // onMutation guards against edits once the model is in a controller, so this and every other
    // setter must be called before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base class unbinds first; the listener is then given the same holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public TopMoneysavingsToolsCardBindingModel_ onUnbind(
      OnModelUnboundListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingHolder dataBindingHolder) {
    // The model's own listener is called before the base implementation, and the same order is
    // used for the size-based visibility hook below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * Register a listener that is called when the visibility state of this model's view changes.
   */
  @Override
  public TopMoneysavingsToolsCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  /**
   * Register a listener that is called when the visible part of this model's view changes.
   */
  @Override
  public TopMoneysavingsToolsCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ onClickListener(
      OnModelClickListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null model click listener clears the field. Any other listener is wrapped into a
    // View.OnClickListener that can hand this model and its holder to the callback, which is the
    // type the layout variable receives.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<TopMoneysavingsToolsCardBindingModel_, DataBindingHolder>(onClickListener);
    }
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Both overloads write the same field, so the later call wins.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ data(ToolsCalculatorsData data) {
    onMutation();
    this.data = data;
    return this;
  }

  public ToolsCalculatorsData data() {
    return data;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ buttonText(String buttonText) {
    onMutation();
    this.buttonText = buttonText;
    return this;
  }

  public String buttonText() {
    return buttonText;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ htmlTitle(String htmlTitle) {
    onMutation();
    this.htmlTitle = htmlTitle;
    return this;
  }

  public String htmlTitle() {
    return htmlTitle;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ id(long id) {
    // Each id overload delegates to the base and only narrows the return type, so chained calls
    // keep this class.
    super.id(id);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopMoneysavingsToolsCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout(int) has chosen another.
    return R.layout.epoxy_top_moneysavings_tools_card;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: each value goes to its layout variable id. setVariable returns false when the
    // layout lacks that variable, which is treated as a setup error and throws, so the layout must
    // declare all four variables.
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

  @SuppressWarnings("unchecked")
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff, so every variable is set.
    if (!(previousModel instanceof TopMoneysavingsToolsCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TopMoneysavingsToolsCardBindingModel_ that = (TopMoneysavingsToolsCardBindingModel_) previousModel;
    // The listener is pushed again only when it appears or disappears; replacing one non-null
    // listener with another does not trigger a set, consistent with equals.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(53, onClickListener);
    }
    // A value is pushed when exactly one side is null or equals reports a difference; for example,
    // buttonText going from null to "Open" triggers a set, while "Open" to "Open" does not.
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
  public TopMoneysavingsToolsCardBindingModel_ reset() {
    // Clears every field so the model can be reused; the base reset runs last.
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
    if (this == o) return true;
    if (!(o instanceof TopMoneysavingsToolsCardBindingModel_)) return false;
    // The base check covers state held by the base class before the fields here are compared.
    if (!super.equals(o)) return false;
    TopMoneysavingsToolsCardBindingModel_ that = (TopMoneysavingsToolsCardBindingModel_) o;
    // Listeners are compared only by presence, so two models that differ only in which non-null
    // listener they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) return false;
    if (htmlTitle != null ? !htmlTitle.equals(that.htmlTitle) : that.htmlTitle != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31*result plus its part, with listeners contributing 1 or 0. For
    // example, with a base hash of 0 and only onClickListener set, the result is 1 after the click
    // step and then 31, 961 and 29791 after the three null content steps.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    _result = 31 * _result + (buttonText != null ? buttonText.hashCode() : 0);
    _result = 31 * _result + (htmlTitle != null ? htmlTitle.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base model's text is appended after the
    // closing brace.
    return "TopMoneysavingsToolsCardBindingModel_{"
        + "onClickListener=" + onClickListener
        + ", data=" + data
        + ", buttonText=" + buttonText
        + ", htmlTitle=" + htmlTitle
        + "}"
        + super.toString();
  }
}
