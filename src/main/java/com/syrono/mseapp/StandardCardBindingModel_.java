/*
 * Describes one card in an Epoxy list and pushes its values into the data-binding layout
 * epoxy_standard_card. It holds an image URL, title, body, category, three click listeners, two
 * Boolean flags and a linked-tool title. Every setter calls onMutation before storing, so values
 * are meant to be set before addTo hands the model to a controller; the pre- and post-bind hooks
 * then check that nothing changed after that point. A first bind writes all ten layout variables,
 * while a bind that has a previous model writes only the ones that differ. equals and hashCode
 * compare values by content but listeners only by presence, and that comparison decides whether a
 * card counts as changed.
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

/**
 * Implements StandardCardBindingModelBuilder, so callers configure it in a chain: each setter and
 * each id, layout and show override returns this typed as this class rather than the base model.
 */
public class StandardCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StandardCardBindingModelBuilder {
  /**
   * The four lifecycle and visibility listeners are only stored here and invoked from
   * handlePostBind, unbind and the two onVisibility callbacks; null means no listener and the call
   * is skipped.
   */
  private OnModelBoundListener<StandardCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StandardCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StandardCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StandardCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The content fields are each sent to the layout variable of the same name; a null is passed
   * through unchanged rather than replaced with a default.
   */
  private String imgUrl;

  private String title;

  private String body;

  private String category;

  /**
   * A click listener holds either a View.OnClickListener given directly or a
   * WrappedEpoxyModelClickListener built from an OnModelClickListener; whichever overload is
   * called last wins.
   */
  private View.OnClickListener clickListener;

  private View.OnClickListener optionsClickListener;

  /**
   * Boxed Boolean, so null is a third state that reaches the layout as is, and comparisons use
   * Boolean.equals rather than ==.
   */
  private Boolean delimiterVisibility;

  private Boolean showLinkedTool;

  private String linkedToolTitle;

  private View.OnClickListener toolsNavigationClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first; addWithDebugValidation then gives the later
    // validateStateHasNotChangedSinceAdded checks their baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs before any variable is written, so a setter called after addTo is reported here,
    // separately from a change made during the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Same check as before binding, but now covering changes made by setDataBindingVariables or by
    // the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StandardCardBindingModel_ onBind(
      OnModelBoundListener<StandardCardBindingModel_, DataBindingHolder> listener) {
    // Setting a listener is itself a mutation, so it is subject to the same after-add rule as the
    // content setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first and the caller's listener afterwards, so the listener sees the
    // holder already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StandardCardBindingModel_ onUnbind(
      OnModelUnboundListener<StandardCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener is notified before the base class handles the new visibility state;
      // the unsized callback below follows the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StandardCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StandardCardBindingModel_, DataBindingHolder> listener) {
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
  public StandardCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StandardCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StandardCardBindingModel_ imgUrl(String imgUrl) {
    onMutation();
    this.imgUrl = imgUrl;
    return this;
  }

  /**
   * Getters do not call onMutation, so reading is allowed at any time, including during bind.
   */
  public String imgUrl() {
    return this.imgUrl;
  }

  @Override
  public StandardCardBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public StandardCardBindingModel_ body(String body) {
    onMutation();
    this.body = body;
    return this;
  }

  public String body() {
    return this.body;
  }

  @Override
  public StandardCardBindingModel_ category(String category) {
    onMutation();
    this.category = category;
    return this;
  }

  public String category() {
    return this.category;
  }

  @Override
  public StandardCardBindingModel_ clickListener(
      OnModelClickListener<StandardCardBindingModel_, DataBindingHolder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is adapted to the
    // View.OnClickListener type the layout variable takes.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StandardCardBindingModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, with no wrapping; this replaces anything set through the
    // OnModelClickListener overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public StandardCardBindingModel_ optionsClickListener(
      OnModelClickListener<StandardCardBindingModel_, DataBindingHolder> optionsClickListener) {
    onMutation();
    // Same null-or-wrap rule as clickListener, applied to the options listener.
    if (optionsClickListener == null) {
      this.optionsClickListener = null;
    } else {
      this.optionsClickListener = new WrappedEpoxyModelClickListener<>(optionsClickListener);
    }
    return this;
  }

  @Override
  public StandardCardBindingModel_ optionsClickListener(
      View.OnClickListener optionsClickListener) {
    onMutation();
    this.optionsClickListener = optionsClickListener;
    return this;
  }

  public View.OnClickListener optionsClickListener() {
    return this.optionsClickListener;
  }

  @Override
  public StandardCardBindingModel_ delimiterVisibility(Boolean delimiterVisibility) {
    onMutation();
    this.delimiterVisibility = delimiterVisibility;
    return this;
  }

  public Boolean delimiterVisibility() {
    return this.delimiterVisibility;
  }

  @Override
  public StandardCardBindingModel_ showLinkedTool(Boolean showLinkedTool) {
    onMutation();
    this.showLinkedTool = showLinkedTool;
    return this;
  }

  public Boolean showLinkedTool() {
    return this.showLinkedTool;
  }

  @Override
  public StandardCardBindingModel_ linkedToolTitle(String linkedToolTitle) {
    onMutation();
    this.linkedToolTitle = linkedToolTitle;
    return this;
  }

  public String linkedToolTitle() {
    return this.linkedToolTitle;
  }

  @Override
  public StandardCardBindingModel_ toolsNavigationClickListener(
      OnModelClickListener<StandardCardBindingModel_, DataBindingHolder> toolsNavigationClickListener) {
    onMutation();
    // Same null-or-wrap rule, applied to the tools navigation listener.
    if (toolsNavigationClickListener == null) {
      this.toolsNavigationClickListener = null;
    } else {
      this.toolsNavigationClickListener = new WrappedEpoxyModelClickListener<>(toolsNavigationClickListener);
    }
    return this;
  }

  @Override
  public StandardCardBindingModel_ toolsNavigationClickListener(
      View.OnClickListener toolsNavigationClickListener) {
    onMutation();
    this.toolsNavigationClickListener = toolsNavigationClickListener;
    return this;
  }

  public View.OnClickListener toolsNavigationClickListener() {
    return this.toolsNavigationClickListener;
  }

  @Override
  public StandardCardBindingModel_ id(long id) {
    // Each id overload only delegates to the base class and returns this, so the chain keeps this
    // type.
    super.id(id);
    return this;
  }

  @Override
  public StandardCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StandardCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StandardCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StandardCardBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StandardCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StandardCardBindingModel_ layout(int layoutRes) {
    // An explicit layout replaces the one given by getDefaultLayout; setDataBindingVariables still
    // expects all ten variables to exist in it.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StandardCardBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StandardCardBindingModel_ show() {
    // show, show(boolean) and hide delegate to the base class and only narrow the return type.
    super.show();
    return this;
  }

  @Override
  public StandardCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StandardCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when no layout call has set another.
    return R.layout.epoxy_standard_card;
  }

  // Variable ids are the generated data binding ids for this layout's variables.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable, so a missing variable
    // fails loudly on the first full bind instead of leaving a view unset. All ten variables go
    // through the same check.
    if (!binding.setVariable(35, imgUrl)) {
      throw new IllegalStateException("The attribute imgUrl was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!binding.setVariable(86, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!binding.setVariable(8, body)) {
      throw new IllegalStateException("The attribute body was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!binding.setVariable(15, category)) {
      throw new IllegalStateException("The attribute category was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!binding.setVariable(16, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(60, optionsClickListener)) {
      throw new IllegalStateException("The attribute optionsClickListener was defined in your "
          + "data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
          + "that name was not found in the layout.");
    }
    if (!binding.setVariable(20, delimiterVisibility)) {
      throw new IllegalStateException("The attribute delimiterVisibility was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(78, showLinkedTool)) {
      throw new IllegalStateException("The attribute showLinkedTool was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(44, linkedToolTitle)) {
      throw new IllegalStateException("The attribute linkedToolTitle was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(91, toolsNavigationClickListener)) {
      throw new IllegalStateException("The attribute toolsNavigationClickListener was defined in "
          + "your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable "
          + "of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // instanceof is false for null as well as for another model type, so in both cases every
    // variable is written through the full overload.
    if (!(previousModel instanceof StandardCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StandardCardBindingModel_ that = (StandardCardBindingModel_) previousModel;
    // First test catches a change in null-ness, second a change in content. Old "a", new null:
    // null-ness differs, write null. Old "a", new "b": second branch writes "b". Both null, or
    // both "a": nothing is written.
    if ((imgUrl== null) != (that.imgUrl== null)) {
      binding.setVariable(35, imgUrl);
    } else if (imgUrl != null && !imgUrl.equals(that.imgUrl)) {
        binding.setVariable(35, imgUrl);
    }
    if ((title== null) != (that.title== null)) {
      binding.setVariable(86, title);
    } else if (title != null && !title.equals(that.title)) {
        binding.setVariable(86, title);
    }
    if ((body== null) != (that.body== null)) {
      binding.setVariable(8, body);
    } else if (body != null && !body.equals(that.body)) {
        binding.setVariable(8, body);
    }
    if ((category== null) != (that.category== null)) {
      binding.setVariable(15, category);
    } else if (category != null && !category.equals(that.category)) {
        binding.setVariable(15, category);
    }
    // Listeners are compared only by presence: null to non-null or back is written, but swapping
    // one non-null listener for another is not written here.
    if ((clickListener== null) != (that.clickListener== null)) {
      binding.setVariable(16, clickListener);
    }
    if ((optionsClickListener== null) != (that.optionsClickListener== null)) {
      binding.setVariable(60, optionsClickListener);
    }
    // Boolean.equals means TRUE to FALSE is rebound, while TRUE to an equal TRUE is skipped.
    if ((delimiterVisibility== null) != (that.delimiterVisibility== null)) {
      binding.setVariable(20, delimiterVisibility);
    } else if (delimiterVisibility != null && !delimiterVisibility.equals(that.delimiterVisibility)) {
        binding.setVariable(20, delimiterVisibility);
    }
    if ((showLinkedTool== null) != (that.showLinkedTool== null)) {
      binding.setVariable(78, showLinkedTool);
    } else if (showLinkedTool != null && !showLinkedTool.equals(that.showLinkedTool)) {
        binding.setVariable(78, showLinkedTool);
    }
    if ((linkedToolTitle== null) != (that.linkedToolTitle== null)) {
      binding.setVariable(44, linkedToolTitle);
    } else if (linkedToolTitle != null && !linkedToolTitle.equals(that.linkedToolTitle)) {
        binding.setVariable(44, linkedToolTitle);
    }
    // Presence-only comparison, as for the other two click listeners.
    if ((toolsNavigationClickListener== null) != (that.toolsNavigationClickListener== null)) {
      binding.setVariable(91, toolsNavigationClickListener);
    }
  }

  @Override
  public StandardCardBindingModel_ reset() {
    // Every field, including the four lifecycle listeners, is cleared before the base class resets
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imgUrl = null;
    title = null;
    body = null;
    category = null;
    clickListener = null;
    optionsClickListener = null;
    delimiterVisibility = null;
    showLinkedTool = null;
    linkedToolTitle = null;
    toolsNavigationClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StandardCardBindingModel_)) {
      return false;
    }
    // After the type check, base-class state must match before any field of this class is
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    StandardCardBindingModel_ that = (StandardCardBindingModel_) o;
    // Lifecycle listeners count only by presence, so two models holding different listener
    // instances are still equal, and a fresh lambda on each build does not by itself make the card
    // look changed.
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
    // Null-safe content check: both null is equal, one null is unequal, otherwise String.equals
    // decides.
    if (imgUrl != null ? !imgUrl.equals(that.imgUrl) : that.imgUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (body != null ? !body.equals(that.body) : that.body != null) {
      return false;
    }
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    // Click listeners also count only by presence, matching the presence-only rebinding in the
    // diff overload of setDataBindingVariables.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((optionsClickListener == null) != (that.optionsClickListener == null)) {
      return false;
    }
    if (delimiterVisibility != null ? !delimiterVisibility.equals(that.delimiterVisibility) : that.delimiterVisibility != null) {
      return false;
    }
    if (showLinkedTool != null ? !showLinkedTool.equals(that.showLinkedTool) : that.showLinkedTool != null) {
      return false;
    }
    if (linkedToolTitle != null ? !linkedToolTitle.equals(that.linkedToolTitle) : that.linkedToolTitle != null) {
      return false;
    }
    if ((toolsNavigationClickListener == null) != (that.toolsNavigationClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the usual multiplier 31, in the same
    // field order as equals. Int overflow simply wraps around.
    int result = super.hashCode();
    // Listeners contribute 1 or 0, consistent with equals comparing only their presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (body != null ? body.hashCode() : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    // Example: because five more multiplications by 31 follow, having a clickListener rather than
    // none changes the final hash by 31^5 = 28629151, wrapped to int.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (optionsClickListener != null ? 1 : 0);
    result = 31 * result + (delimiterVisibility != null ? delimiterVisibility.hashCode() : 0);
    result = 31 * result + (showLinkedTool != null ? showLinkedTool.hashCode() : 0);
    result = 31 * result + (linkedToolTitle != null ? linkedToolTitle.hashCode() : 0);
    result = 31 * result + (toolsNavigationClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the content fields and the three click listeners' own toString, omits the four
    // lifecycle listeners, and appends the base class's description.
    return "StandardCardBindingModel_{"
        + "imgUrl=" + imgUrl
        + ", title=" + title
        + ", body=" + body
        + ", category=" + category
        + ", clickListener=" + clickListener
        + ", optionsClickListener=" + optionsClickListener
        + ", delimiterVisibility=" + delimiterVisibility
        + ", showLinkedTool=" + showLinkedTool
        + ", linkedToolTitle=" + linkedToolTitle
        + ", toolsNavigationClickListener=" + toolsNavigationClickListener
        + "}"
        + super.toString();
  }
}
