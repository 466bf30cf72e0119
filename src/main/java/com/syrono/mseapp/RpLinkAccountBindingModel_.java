/*
 * Describes one Epoxy list row that pushes four values (button text, icon, click listener and
 * title) into the data-binding layout epoxy_rp_link_account. Callers chain the fluent setters,
 * each of which calls onMutation before storing a value, and then add the model to a controller.
 * When the row is bound, the base class calls setDataBindingVariables to copy the fields into the
 * binding, either all of them or only those that differ from the model bound before. equals and
 * hashCode cover the same fields, so the controller's diffing can tell when a row must be rebound.
 * Optional lifecycle listeners run around bind, unbind and visibility events.
 */
package com.syrono.mseapp;

import android.graphics.drawable.Drawable;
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
 * Implementing RpLinkAccountBindingModelBuilder while returning this concrete type from every
 * override lets a setter chain keep access to the getters and to this class's own methods.
 */
public class RpLinkAccountBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RpLinkAccountBindingModelBuilder {
  /**
   * The four listener fields are set only through onBind, onUnbind and the two visibility setters,
   * and reset clears them. Only whether each one is null counts in equals and hashCode, so
   * swapping one non-null listener for another does not make two models differ.
   */
  private OnModelBoundListener<RpLinkAccountBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RpLinkAccountBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RpLinkAccountBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RpLinkAccountBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The row's content fields. Strings are compared by value, and the icon by Drawable.equals,
   * which is identity unless the Drawable class overrides it, so a new Drawable of the same image
   * counts as a change.
   */
  private String buttonText;

  private Drawable icon;

  /**
   * Holds either a plain listener or a wrapped model click listener, and the last setter call
   * wins. Only its nullness takes part in equals, hashCode and the partial rebind.
   */
  private View.OnClickListener onClickListener;

  private String title;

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
  public RpLinkAccountBindingModel_ onBind(
      OnModelBoundListener<RpLinkAccountBindingModel_, DataBindingHolder> listener) {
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
  public RpLinkAccountBindingModel_ onUnbind(
      OnModelUnboundListener<RpLinkAccountBindingModel_, DataBindingHolder> listener) {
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
  public RpLinkAccountBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpLinkAccountBindingModel_, DataBindingHolder> listener) {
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
  public RpLinkAccountBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RpLinkAccountBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ buttonText(String buttonText) {
    onMutation();
    this.buttonText = buttonText;
    return this;
  }

  public String buttonText() {
    return buttonText;
  }

  @Override
  public RpLinkAccountBindingModel_ icon(Drawable icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public Drawable icon() {
    return icon;
  }

  @Override
  public RpLinkAccountBindingModel_ onClickListener(
      OnModelClickListener<RpLinkAccountBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public RpLinkAccountBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public RpLinkAccountBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RpLinkAccountBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_rp_link_account;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.buttonText, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.icon, icon)) {
      throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof RpLinkAccountBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    RpLinkAccountBindingModel_ that = (RpLinkAccountBindingModel_) previousModel;
    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      binding.setVariable(BR.buttonText, buttonText);
    }

    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      binding.setVariable(BR.icon, icon);
    }

    // Written only when the listener goes from null to non-null or back; two different non-null
    // listeners do not trigger a write.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }

    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
  }

  @Override
  public RpLinkAccountBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    buttonText = null;
    icon = null;
    onClickListener = null;
    title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RpLinkAccountBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RpLinkAccountBindingModel_ that = (RpLinkAccountBindingModel_) o;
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
    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      return false;
    }
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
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
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RpLinkAccountBindingModel_{"
        + "buttonText=" + buttonText
        + ", icon=" + icon
        + ", onClickListener=" + onClickListener
        + ", title=" + title
        + "}"
        + super.toString();
  }
}
