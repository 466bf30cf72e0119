/*
 * Builds an Epoxy list model that binds a menu item's view state, a click listener and a last-item
 * flag into the epoxy_menu_item data-binding layout. Callers set values through the chained
 * setters, add the model to an EpoxyController, and Epoxy then binds it. Each setter calls
 * onMutation first, and the pre- and post-bind hooks compare the model against the state recorded
 * when it was added, so changes made after adding are reported. equals, hashCode and the diffing
 * bind path together decide which layout variables are pushed again when one model replaces
 * another.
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
import com.syrono.mseapp.features.menu.items.MenuItemListener;
import com.syrono.mseapp.features.menu.items.MenuItemViewState;

public class MenuItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MenuItemBindingModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; equals and
   * hashCode only look at whether each one is set, never at which instance it is.
   */
  private OnModelBoundListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private MenuItemViewState menuItem;

  private MenuItemListener listener;

  /**
   * Boxed, so it may be null; reset leaves it null, and null is passed to the layout as is.
   */
  private Boolean isLast;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which the later bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Runs before binding and fails if any field changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The bound callback runs before the check, so a callback that changes this model is reported
    // by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuItemBindingModel_ onBind(
      OnModelBoundListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so Epoxy can flag a setter call made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public MenuItemBindingModel_ onUnbind(
      OnModelUnboundListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    // The user callback runs first, then the base handling.
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public MenuItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public MenuItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuItemBindingModel_ menuItem(MenuItemViewState menuItem) {
    onMutation();
    this.menuItem = menuItem;
    return this;
  }

  public MenuItemViewState menuItem() {
    return menuItem;
  }

  @Override
  public MenuItemBindingModel_ listener(MenuItemListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public MenuItemListener listener() {
    return listener;
  }

  @Override
  public MenuItemBindingModel_ isLast(Boolean isLast) {
    onMutation();
    this.isLast = isLast;
    return this;
  }

  public Boolean isLast() {
    return isLast;
  }

  @Override
  public MenuItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuItemBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MenuItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuItemBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MenuItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() was not called with another resource.
    return R.layout.epoxy_menu_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(46, menuItem)) {
      throw new IllegalStateException("The attribute menuItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(45, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(38, isLast)) {
      throw new IllegalStateException("The attribute isLast was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so all three
    // variables are set.
    if (!(previousModel instanceof MenuItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    MenuItemBindingModel_ that = (MenuItemBindingModel_) previousModel;
    // Only values that changed are pushed: a previous model with isLast false and this one with
    // isLast true sets only isLast and leaves menuItem and listener untouched.
    if (menuItem != null ? !menuItem.equals(that.menuItem) : that.menuItem != null) {
      binding.setVariable(46, menuItem);
    }
    // The listener is compared only by whether it is null, matching equals, so replacing one
    // non-null listener with another does not set it again here.
    if ((listener == null) != (that.listener == null)) {
      binding.setVariable(45, listener);
    }
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) {
      binding.setVariable(38, isLast);
    }
  }

  @Override
  public MenuItemBindingModel_ reset() {
    // Clears every field so the model can be reused from a blank state; super.reset then clears
    // the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    menuItem = null;
    listener = null;
    isLast = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MenuItemBindingModel_)) {
      return false;
    }
    // The base model's state must match before the fields below are checked.
    if (!super.equals(o)) {
      return false;
    }
    MenuItemBindingModel_ that = (MenuItemBindingModel_) o;
    // Each callback counts only as set or unset, so two models that differ only in which non-null
    // callback they hold are equal.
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
    if (menuItem != null ? !menuItem.equals(that.menuItem) : that.menuItem != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's part, in the same field order as
    // equals.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (menuItem != null ? menuItem.hashCode() : 0);
    // Mirrors equals: a set listener adds 1, an unset one 0; on the next step, isLast of
    // Boolean.FALSE adds its hashCode, 1237.
    _result = 31 * _result + (listener == null ? 0 : 1);
    _result = 31 * _result + (isLast != null ? isLast.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists only the three bound values; the callbacks are left out, and the base model's text is
    // appended.
    return "MenuItemBindingModel_{"
        + "menuItem=" + menuItem
        + ", listener=" + listener
        + ", isLast=" + isLast
        + "}"
        + super.toString();
  }
}
