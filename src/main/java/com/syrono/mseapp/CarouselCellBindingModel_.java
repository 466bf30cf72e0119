/*
 * Describes one carousel cell for an Epoxy RecyclerView. Chained setters fill isFirstItem, icon,
 * title, buttonText and a click listener, the model is added to an EpoxyController, and binding
 * copies those values into the data-binding variables of the cell layout. Every setter calls
 * onMutation first, and each bind is bracketed by checks against the state recorded at addTo, so
 * the model must be fully configured before it is added and left alone afterwards. equals and
 * hashCode weigh data values fully but listeners only by presence, and the same comparison decides
 * what a partial rebind against a previous model pushes.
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

public class CarouselCellBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CarouselCellBindingModelBuilder {
  /**
   * Optional callback invoked from handlePostBind after each bind; only whether it is set affects
   * equals and hashCode.
   */
  private OnModelBoundListener<CarouselCellBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CarouselCellBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CarouselCellBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CarouselCellBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Boxed so it can stay null when never set; a null is passed to the layout variable as it is.
   */
  private Boolean isFirstItem;

  private Drawable icon;

  private String title;

  private String buttonText;

  /**
   * Holds either a listener given directly or an OnModelClickListener wrapped by the other setter;
   * both setters write this one field, so the last call wins.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base registration, this records the model with the controller so the later
    // validateStateHasNotChangedSinceAdded calls have the added state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Throws if any value changed between addTo and this bind, because the view would otherwise
    // show state the controller never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during bind makes that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CarouselCellBindingModel_ onBind(
      OnModelBoundListener<CarouselCellBindingModel_, DataBindingHolder> listener) {
    // Counts as a mutation because whether this listener is set is part of equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first and the unbound listener is notified afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CarouselCellBindingModel_ onUnbind(
      OnModelUnboundListener<CarouselCellBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is told before the base handling, the opposite of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CarouselCellBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselCellBindingModel_, DataBindingHolder> listener) {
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
  public CarouselCellBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselCellBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarouselCellBindingModel_ isFirstItem(Boolean isFirstItem) {
    // onMutation runs before the write, so a change to a model that is already added can be
    // rejected before the field changes.
    onMutation();
    this.isFirstItem = isFirstItem;
    return this;
  }

  public Boolean isFirstItem() {
    return isFirstItem;
  }

  @Override
  public CarouselCellBindingModel_ icon(Drawable icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public Drawable icon() {
    return icon;
  }

  @Override
  public CarouselCellBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public CarouselCellBindingModel_ buttonText(String buttonText) {
    onMutation();
    this.buttonText = buttonText;
    return this;
  }

  public String buttonText() {
    return buttonText;
  }

  @Override
  public CarouselCellBindingModel_ onClickListener(
      OnModelClickListener<CarouselCellBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // A null argument clears the field rather than wrapping null, so the layout receives null and
    // equals sees no listener.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper turns a plain view click into a call to the given listener, which also
      // receives this model, its holder and position.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public CarouselCellBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public CarouselCellBindingModel_ id(long id) {
    // These id, layout, span and visibility overrides only delegate to the base class and narrow
    // the return type, so chained calls keep this concrete class.
    super.id(id);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ layout(int layoutRes) {
    // Replaces the resource from getDefaultLayout; a replacement must declare the same five data
    // variables or the full bind throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselCellBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselCellBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_carousel_cell;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so a mismatched
    // layout fails on the first full bind instead of showing an empty cell.
    if (!binding.setVariable(BR.isFirstItem, isFirstItem)) {
      throw new IllegalStateException("The attribute isFirstItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.icon, icon)) {
      throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.buttonText, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every variable is set
    // through the full bind.
    if (!(previousModel instanceof CarouselCellBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CarouselCellBindingModel_ that = (CarouselCellBindingModel_) previousModel;
    // Each value is pushed only when it differs. With previous title "A" and new title "B", only
    // title is set; with a new title of null and a previous "A", the null branch checks that.title
    // != null and sets null.
    if ((isFirstItem != null ? !isFirstItem.equals(that.isFirstItem) : that.isFirstItem != null)) {
      binding.setVariable(BR.isFirstItem, isFirstItem);
    }

    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      binding.setVariable(BR.icon, icon);
    }

    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }

    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      binding.setVariable(BR.buttonText, buttonText);
    }

    // The listener counts as changed only when it goes from unset to set or back, the same rule
    // equals uses.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public CarouselCellBindingModel_ reset() {
    // Clears every listener and value before the base reset, so nothing from an earlier
    // configuration is bound again when the model is reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isFirstItem = null;
    icon = null;
    title = null;
    buttonText = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselCellBindingModel_)) {
      return false;
    }
    // The base model's state must match before the fields here are compared.
    if (!super.equals(o)) {
      return false;
    }
    CarouselCellBindingModel_ that = (CarouselCellBindingModel_) o;
    // Listeners match by presence alone, so a freshly created listener object on each build leaves
    // two otherwise equal models equal.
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
    if ((isFirstItem != null ? !isFirstItem.equals(that.isFirstItem) : that.isFirstItem != null)) {
      return false;
    }
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals, using a multiplier of 31. A set listener adds 1
    // and an unset one adds 0, so the hash does not depend on the listener object. With base hash
    // h, no listeners and every later field null, the result is h times 31 to the ninth power,
    // wrapped to int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isFirstItem != null ? isFirstItem.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only onClickListener among the listeners is printed, and the base model's text follows the
    // closing brace.
    return "CarouselCellBindingModel_{"
        + "isFirstItem=" + isFirstItem
        + ", icon=" + icon
        + ", title=" + title
        + ", buttonText=" + buttonText
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
