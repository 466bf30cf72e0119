/*
 * Describes a progress cell for an Epoxy RecyclerView. Chained setters fill isShowingContent,
 * titleText, percentComplete and a show-more click listener, the model is added to an
 * EpoxyController, and binding copies those values into the data-binding variables of its layout.
 * Each setter calls onMutation first, and each bind is wrapped in checks against the state
 * recorded when the model was added, so configuration must finish before addTo. equals and
 * hashCode weigh data values fully but listeners only by presence, and that comparison also
 * decides which variables a partial rebind pushes.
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

public class GoPercentCompleteBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GoPercentCompleteBindingModelBuilder {
  /**
   * Optional callback run in handlePostBind; its presence, not its identity, takes part in equals
   * and hashCode.
   */
  private OnModelBoundListener<GoPercentCompleteBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GoPercentCompleteBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GoPercentCompleteBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GoPercentCompleteBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Boxed like the other values, so null means never set and is handed to the layout unchanged.
   */
  private Boolean isShowingContent;

  private String titleText;

  /**
   * Passed to the layout as it is, with no range check here; any clamping is left to the layout's
   * own expressions.
   */
  private Integer percentComplete;

  /**
   * Shared by both showMoreClickListener setters, so whichever was called last decides what the
   * layout receives.
   */
  private View.OnClickListener showMoreClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model, then records it so the validateStateHasNotChangedSinceAdded calls in
    // the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Throws if the model was changed after addTo and before this bind, which would leave the view
    // out of step with the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the post-bind check, so any change it makes to this model is caught
    // by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GoPercentCompleteBindingModel_ onBind(
      OnModelBoundListener<GoPercentCompleteBindingModel_, DataBindingHolder> listener) {
    // Setting a listener is a mutation because its presence changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    // Notified only after the base unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GoPercentCompleteBindingModel_ onUnbind(
      OnModelUnboundListener<GoPercentCompleteBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GoPercentCompleteBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoPercentCompleteBindingModel_, DataBindingHolder> listener) {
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
  public GoPercentCompleteBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoPercentCompleteBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ isShowingContent(Boolean isShowingContent) {
    // onMutation comes before the assignment, so a model that is already added can be rejected
    // before its value changes.
    onMutation();
    this.isShowingContent = isShowingContent;
    return this;
  }

  public Boolean isShowingContent() {
    return isShowingContent;
  }

  @Override
  public GoPercentCompleteBindingModel_ titleText(String titleText) {
    onMutation();
    this.titleText = titleText;
    return this;
  }

  public String titleText() {
    return titleText;
  }

  @Override
  public GoPercentCompleteBindingModel_ percentComplete(Integer percentComplete) {
    onMutation();
    this.percentComplete = percentComplete;
    return this;
  }

  public Integer percentComplete() {
    return percentComplete;
  }

  @Override
  public GoPercentCompleteBindingModel_ showMoreClickListener(
      OnModelClickListener<GoPercentCompleteBindingModel_, DataBindingHolder> showMoreClickListener) {
    onMutation();
    // A null argument clears the field instead of wrapping null, so equals and the layout both see
    // no listener.
    if (showMoreClickListener == null) {
      this.showMoreClickListener = null;
    } else {
      // The wrapper forwards a view click to the given listener along with this model, the holder
      // and the position.
      this.showMoreClickListener = new WrappedEpoxyModelClickListener<>(showMoreClickListener);
    }
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ showMoreClickListener(View.OnClickListener showMoreClickListener) {
    onMutation();
    this.showMoreClickListener = showMoreClickListener;
    return this;
  }

  public View.OnClickListener showMoreClickListener() {
    return showMoreClickListener;
  }

  @Override
  public GoPercentCompleteBindingModel_ id(long id) {
    // The id, layout, span and visibility overrides delegate unchanged and only narrow the return
    // type, so chains keep this class.
    super.id(id);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ layout(int layoutRes) {
    // Overrides getDefaultLayout; the layout used must still declare all four data variables, or
    // the full bind throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoPercentCompleteBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_go_percent_complete;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout lacks the variable, so a layout without one of
    // these names fails on its first full bind.
    if (!binding.setVariable(BR.isShowingContent, isShowingContent)) {
      throw new IllegalStateException("The attribute isShowingContent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.titleText, titleText)) {
      throw new IllegalStateException("The attribute titleText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.percentComplete, percentComplete)) {
      throw new IllegalStateException("The attribute percentComplete was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.showMoreClickListener, showMoreClickListener)) {
      throw new IllegalStateException("The attribute showMoreClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare, so the full bind sets all four
    // variables.
    if (!(previousModel instanceof GoPercentCompleteBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    GoPercentCompleteBindingModel_ that = (GoPercentCompleteBindingModel_) previousModel;
    // Only values that differ are pushed. Going from percentComplete 40 to 75 with the rest
    // unchanged sets just percentComplete; going from 40 to null takes the null branch, finds
    // that.percentComplete set, and pushes null.
    if ((isShowingContent != null ? !isShowingContent.equals(that.isShowingContent) : that.isShowingContent != null)) {
      binding.setVariable(BR.isShowingContent, isShowingContent);
    }

    if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
      binding.setVariable(BR.titleText, titleText);
    }

    if ((percentComplete != null ? !percentComplete.equals(that.percentComplete) : that.percentComplete != null)) {
      binding.setVariable(BR.percentComplete, percentComplete);
    }

    // The listener is re-pushed only when it switches between set and unset, matching equals.
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      binding.setVariable(BR.showMoreClickListener, showMoreClickListener);
    }
  }

  @Override
  public GoPercentCompleteBindingModel_ reset() {
    // Clears every listener and value before the base reset, so a reused model starts with nothing
    // left from its earlier setup.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isShowingContent = null;
    titleText = null;
    percentComplete = null;
    showMoreClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GoPercentCompleteBindingModel_)) {
      return false;
    }
    // The base model's state has to match before these fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    GoPercentCompleteBindingModel_ that = (GoPercentCompleteBindingModel_) o;
    // Listeners are compared by presence only, so new listener objects created on each build do
    // not make equal models unequal.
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
    if ((isShowingContent != null ? !isShowingContent.equals(that.isShowingContent) : that.isShowingContent != null)) {
      return false;
    }
    if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
      return false;
    }
    if ((percentComplete != null ? !percentComplete.equals(that.percentComplete) : that.percentComplete != null)) {
      return false;
    }
    if ((showMoreClickListener == null) != (that.showMoreClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the field order of equals with a multiplier of 31, and a set listener contributes 1.
    // With base hash h, no listeners, isShowingContent and titleText null and percentComplete 50,
    // the result is h times 31 to the eighth power plus 1550, wrapped to int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isShowingContent != null ? isShowingContent.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (percentComplete != null ? percentComplete.hashCode() : 0);
    result = 31 * result + (showMoreClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and showMoreClickListener, followed by the base model's text.
    return "GoPercentCompleteBindingModel_{"
        + "isShowingContent=" + isShowingContent
        + ", titleText=" + titleText
        + ", percentComplete=" + percentComplete
        + ", showMoreClickListener=" + showMoreClickListener
        + "}"
        + super.toString();
  }
}
