/*
 * Describes one tools start card row in an Epoxy list and binds its image resource, title,
 * description, click handler and show flag into the card layout's data binding variables. Each
 * setter records its value and calls onMutation, so the base class can object to changes made
 * after the model joins a controller. addTo registers the model with debug validation, and the
 * pre- and post-bind hooks check that the model's hash still matches the one taken when it was
 * added. On rebind, the two-argument setDataBindingVariables compares against the previous model
 * and resets only the variables that changed. equals and hashCode drive both that diffing and the
 * change checks, and they count listeners only by whether they are set.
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

public class ToolsStartCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ToolsStartCardBindingModelBuilder {
  /**
   * Optional lifecycle callbacks, null until set and only invoked when present; equals and
   * hashCode see them only as set or unset.
   */
  private OnModelBoundListener<ToolsStartCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ToolsStartCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ToolsStartCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ToolsStartCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * These values go to the layout's data variables of the same names, and null is passed through
   * unchanged.
   */
  private Integer imageResource;

  private String title;

  private String description;

  /**
   * Held as a plain view listener whichever clickListener overload stored it.
   */
  private View.OnClickListener clickListener;

  private Boolean shouldShow;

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
  public ToolsStartCardBindingModel_ onBind(
      OnModelBoundListener<ToolsStartCardBindingModel_, DataBindingHolder> listener) {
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
  public ToolsStartCardBindingModel_ onUnbind(
      OnModelUnboundListener<ToolsStartCardBindingModel_, DataBindingHolder> listener) {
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
  public ToolsStartCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToolsStartCardBindingModel_, DataBindingHolder> listener) {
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
  public ToolsStartCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToolsStartCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ imageResource(Integer imageResource) {
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  /**
   * The plain getters return null for values that were never set or were cleared by reset.
   */
  public Integer imageResource() {
    return imageResource;
  }

  @Override
  public ToolsStartCardBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ToolsStartCardBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  @Override
  public ToolsStartCardBindingModel_ clickListener(
      OnModelClickListener<ToolsStartCardBindingModel_, DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ToolsStartCardBindingModel_ shouldShow(Boolean shouldShow) {
    onMutation();
    this.shouldShow = shouldShow;
    return this;
  }

  public Boolean shouldShow() {
    return shouldShow;
  }

  @Override
  public ToolsStartCardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToolsStartCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_tools_start_card;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.imageResource, imageResource)) {
      throw new IllegalStateException("The attribute imageResource was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.shouldShow, shouldShow)) {
      throw new IllegalStateException("The attribute shouldShow was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ToolsStartCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ToolsStartCardBindingModel_ that = (ToolsStartCardBindingModel_) previousModel;
    if ((imageResource != null ? !imageResource.equals(that.imageResource) : that.imageResource != null)) {
      binding.setVariable(BR.imageResource, imageResource);
    }

    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }

    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      binding.setVariable(BR.description, description);
    }

    // Only presence is compared. Adding or removing a listener rebinds it, but swapping one
    // non-null listener for another leaves the previously bound one in the layout.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }

    if ((shouldShow != null ? !shouldShow.equals(that.shouldShow) : that.shouldShow != null)) {
      binding.setVariable(BR.shouldShow, shouldShow);
    }
  }

  @Override
  public ToolsStartCardBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageResource = null;
    title = null;
    description = null;
    clickListener = null;
    shouldShow = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ToolsStartCardBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ToolsStartCardBindingModel_ that = (ToolsStartCardBindingModel_) o;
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
    if ((imageResource != null ? !imageResource.equals(that.imageResource) : that.imageResource != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((shouldShow != null ? !shouldShow.equals(that.shouldShow) : that.shouldShow != null)) {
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
    result = 31 * result + (imageResource != null ? imageResource.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (shouldShow != null ? shouldShow.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ToolsStartCardBindingModel_{"
        + "imageResource=" + imageResource
        + ", title=" + title
        + ", description=" + description
        + ", clickListener=" + clickListener
        + ", shouldShow=" + shouldShow
        + "}"
        + super.toString();
  }
}
