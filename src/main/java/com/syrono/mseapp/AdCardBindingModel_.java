/*
 * Describes one ad card row for an Epoxy list. Callers chain setters for a title, subtitle, click
 * handler and lifecycle listeners, and each setter calls onMutation before it writes its field.
 * The model is then added to an EpoxyController. At bind time, setDataBindingVariables writes the
 * three values into the epoxy_ad_card layout's binding under their BR ids, either all at once or
 * only those that differ from the previously bound model. Bind, unbind and visibility callbacks go
 * to whichever listeners are set. Equals and hashCode look at listeners only to see whether they
 * are set.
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

public class AdCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AdCardBindingModelBuilder {
  /**
   * Called from handlePostBind after the row is bound; null means no callback.
   */
  private OnModelBoundListener<AdCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has run its own unbind.
   */
  private OnModelUnboundListener<AdCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String adTitle;

  private String adSubTitle;

  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener built from an
   * OnModelClickListener; whichever of the two setters ran last wins.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so that later changes can be checked against this point by the
    // validations in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // The message ties a failure to the window between addTo and this bind; position identifies
    // the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the second check, so a change made by the listener is reported with
    // the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdCardBindingModel_ onBind(
      OnModelBoundListener<AdCardBindingModel_, DataBindingHolder> listener) {
    // Each setter calls onMutation before writing its field, which lets the base model act on
    // changes to a model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, then the listener, so the listener sees the holder after the
    // superclass is done with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AdCardBindingModel_ onUnbind(
      OnModelUnboundListener<AdCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener hears of the new state before the base class handles it; the same order is used
    // for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AdCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdCardBindingModel_, DataBindingHolder> listener) {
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
  public AdCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdCardBindingModel_ adTitle(String adTitle) {
    onMutation();
    // Null is allowed; both binding paths and equals compare titles with String.equals in a
    // null-safe way.
    this.adTitle = adTitle;
    return this;
  }

  public String adTitle() {
    return adTitle;
  }

  @Override
  public AdCardBindingModel_ adSubTitle(String adSubTitle) {
    onMutation();
    this.adSubTitle = adSubTitle;
    return this;
  }

  public String adSubTitle() {
    return adSubTitle;
  }

  @Override
  public AdCardBindingModel_ onClickListener(
      OnModelClickListener<AdCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // A null listener clears any click handler, including one set through the View.OnClickListener
    // overload.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // Wrapping turns the model-aware listener into a plain View.OnClickListener, so one field
      // and one layout variable serve both overloads.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public AdCardBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public AdCardBindingModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and return this, so
    // chains keep this concrete type.
    super.id(id);
    return this;
  }

  @Override
  public AdCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdCardBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AdCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AdCardBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AdCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdCardBindingModel_ show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public AdCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another. It must declare adTitle, adSubTitle and
    // onClickListener variables, or the full bind below throws.
    return R.layout.epoxy_ad_card;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the binding has no variable with that id. Each such case
    // becomes an IllegalStateException that names the missing attribute.
    if (!binding.setVariable(BR.adTitle, adTitle)) {
      throw new IllegalStateException("The attribute adTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.adSubTitle, adSubTitle)) {
      throw new IllegalStateException("The attribute adSubTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so every variable is set
    // through the full path.
    if (!(previousModel instanceof AdCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AdCardBindingModel_ that = (AdCardBindingModel_) previousModel;
    // Null-safe diff. For example, a previous title of null and a new title of "Sale" counts as a
    // change and is set. Two null titles count as no change, so nothing is set.
    if ((adTitle != null ? !adTitle.equals(that.adTitle) : that.adTitle != null)) {
      binding.setVariable(BR.adTitle, adTitle);
    }

    if ((adSubTitle != null ? !adSubTitle.equals(that.adSubTitle) : that.adSubTitle != null)) {
      binding.setVariable(BR.adSubTitle, adSubTitle);
    }

    // The click listener is compared only by whether it is set, the same rule equals and hashCode
    // use.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public AdCardBindingModel_ reset() {
    // Clears every field of this class before the base reset, so a reused instance starts with no
    // listeners or text.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    adTitle = null;
    adSubTitle = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdCardBindingModel_)) {
      return false;
    }
    // The base class's own state is compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    AdCardBindingModel_ that = (AdCardBindingModel_) o;
    // The four lifecycle listeners count only by presence, so two models holding different
    // listeners of the same kind still compare equal.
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
    if ((adTitle != null ? !adTitle.equals(that.adTitle) : that.adTitle != null)) {
      return false;
    }
    if ((adSubTitle != null ? !adSubTitle.equals(that.adSubTitle) : that.adSubTitle != null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals: a set listener adds 1 and an unset one adds 0, while each string
    // adds its own hash. For example, with only adTitle set, the title's hash enters at its step
    // and every other step folds in a zero.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (adTitle != null ? adTitle.hashCode() : 0);
    result = 31 * result + (adSubTitle != null ? adSubTitle.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click handler appears among the listeners here, and the base model's text is
    // appended at the end.
    return "AdCardBindingModel_{"
        + "adTitle=" + adTitle
        + ", adSubTitle=" + adSubTitle
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
