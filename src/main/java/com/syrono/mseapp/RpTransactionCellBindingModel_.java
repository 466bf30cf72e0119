/*
 * Describes one transaction row for an Epoxy list and binds five display values (name, date,
 * amount, origin and a last-item flag) into a data-binding layout. Each chained setter calls
 * onMutation before storing its value. addTo records the model's state, and the pre-bind and
 * post-bind hooks check that the state still matches. A full bind writes every variable and throws
 * if the layout lacks one, while the overload given a previous model writes only the values that
 * differ. equals and hashCode cover the five values but only whether each listener is set, so
 * changing one listener object for another does not count as a change.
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

public class RpTransactionCellBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        RpTransactionCellBindingModelBuilder {
  /**
   * Each of the four callback fields starts null and is set only by its matching setter. reset
   * clears them, and equals and hashCode look only at whether each one is null, not at which
   * object it holds.
   */
  private OnModelBoundListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The display values default to null and are passed to the binding as they are, including null.
   * Nothing here formats or validates them.
   */
  private String transactionName;

  private String transactionDate;

  private String transactionAmount;

  private String transactionOrigin;

  /**
   * Boxed so it can be null. A null here is handed to the binding as null, and equals and hashCode
   * guard against it with explicit null checks.
   */
  private Boolean isLastItem;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state recorded for later validation is the state the
    // controller actually received. Any setter called afterwards makes the pre-bind check fail.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      final int position) {
    // Compares the model's current state with the state recorded in addTo and throws with this
    // message if a setter changed it in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after the view is bound. The check that follows then catches a
    // listener, or any other code during the bind, that changed the model through a setter.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RpTransactionCellBindingModel_ onBind(
      OnModelBoundListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Called before the assignment so that changing a model already added to a controller is
    // flagged before its state moves. Every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, so the unbound listener sees the holder after its binding has
    // been released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RpTransactionCellBindingModel_ onUnbind(
      OnModelUnboundListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener is told before the base class handles the state change. Nothing happens beyond
    // the base behaviour when no listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public RpTransactionCellBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Passes all four measurements through unchanged, then defers to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public RpTransactionCellBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RpTransactionCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The value is stored as given. It reaches the view only on the next bind, through
   * setDataBindingVariables.
   */
  @Override
  public RpTransactionCellBindingModel_ transactionName(String transactionName) {
    onMutation();
    this.transactionName = transactionName;
    return this;
  }

  public String transactionName() {
    return transactionName;
  }

  @Override
  public RpTransactionCellBindingModel_ transactionDate(String transactionDate) {
    onMutation();
    this.transactionDate = transactionDate;
    return this;
  }

  public String transactionDate() {
    return transactionDate;
  }

  @Override
  public RpTransactionCellBindingModel_ transactionAmount(String transactionAmount) {
    onMutation();
    this.transactionAmount = transactionAmount;
    return this;
  }

  public String transactionAmount() {
    return transactionAmount;
  }

  @Override
  public RpTransactionCellBindingModel_ transactionOrigin(String transactionOrigin) {
    onMutation();
    this.transactionOrigin = transactionOrigin;
    return this;
  }

  public String transactionOrigin() {
    return transactionOrigin;
  }

  /**
   * Accepts null as well as true or false. Null is bound as null rather than being turned into
   * false.
   */
  @Override
  public RpTransactionCellBindingModel_ isLastItem(Boolean isLastItem) {
    onMutation();
    this.isLastItem = isLastItem;
    return this;
  }

  /**
   * Can return null when the value was never set or after reset.
   */
  public Boolean isLastItem() {
    return isLastItem;
  }

  /**
   * The id, layout, span and show/hide overloads only delegate to the base class and return this
   * type, so a chain of calls keeps access to the transaction setters.
   */
  @Override
  public RpTransactionCellBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ id(long idPart1, long idPart2) {
    super.id(idPart1, idPart2);
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  /**
   * A value set here is used in place of getDefaultLayout.
   */
  @Override
  public RpTransactionCellBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RpTransactionCellBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout().
    return R.layout.epoxy_rp_transaction_cell;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id. The checks run
    // in field order, so the first missing variable stops the bind with its exception and later
    // variables stay unset.
    if (!dataBinding.setVariable(BR.transactionName, transactionName)) {
      throw new IllegalStateException("The attribute transactionName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.transactionDate, transactionDate)) {
      throw new IllegalStateException("The attribute transactionDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.transactionAmount, transactionAmount)) {
      throw new IllegalStateException("The attribute transactionAmount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.transactionOrigin, transactionOrigin)) {
      throw new IllegalStateException("The attribute transactionOrigin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isLastItem, isLastItem)) {
      throw new IllegalStateException("The attribute isLastItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, for example on a first bind, every
    // variable is written through the full bind.
    if (!(previousModel instanceof RpTransactionCellBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RpTransactionCellBindingModel_ that = (RpTransactionCellBindingModel_) previousModel;
    // Null-safe inequality: previous "Coffee" and current "Coffee" skip the write, while previous
    // "Coffee" and current null write null. Unlike the full bind, this path ignores setVariable's
    // return value, so a missing variable is not reported.
    if ((transactionName != null ? !transactionName.equals(that.transactionName) : that.transactionName != null)) {
      dataBinding.setVariable(BR.transactionName, transactionName);
    }
    if ((transactionDate != null ? !transactionDate.equals(that.transactionDate) : that.transactionDate != null)) {
      dataBinding.setVariable(BR.transactionDate, transactionDate);
    }
    if ((transactionAmount != null ? !transactionAmount.equals(that.transactionAmount) : that.transactionAmount != null)) {
      dataBinding.setVariable(BR.transactionAmount, transactionAmount);
    }
    if ((transactionOrigin != null ? !transactionOrigin.equals(that.transactionOrigin) : that.transactionOrigin != null)) {
      dataBinding.setVariable(BR.transactionOrigin, transactionOrigin);
    }
    // Boolean.equals treats TRUE and TRUE as equal, so a row whose flag is unchanged is not
    // rewritten.
    if ((isLastItem != null ? !isLastItem.equals(that.isLastItem) : that.isLastItem != null)) {
      dataBinding.setVariable(BR.isLastItem, isLastItem);
    }
  }

  @Override
  public RpTransactionCellBindingModel_ reset() {
    // Clears the listeners and values before super.reset, so the model returns to the state of a
    // new instance apart from what the base class resets.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.transactionName = null;
    this.transactionDate = null;
    this.transactionAmount = null;
    this.transactionOrigin = null;
    this.isLastItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A model of any other class is never equal, even with the same values. This matches the diff
    // overload, which falls back to a full bind in that case.
    if (!(o instanceof RpTransactionCellBindingModel_)) return false;
    // The base class comparison runs first and covers what the base class holds, such as id and
    // layout.
    if (!super.equals(o)) return false;
    RpTransactionCellBindingModel_ that = (RpTransactionCellBindingModel_) o;
    // Only presence is compared, so two models with different listener objects but the same values
    // are equal, and a diff will not rebind just because a new listener was attached.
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
    if ((transactionName != null ? !transactionName.equals(that.transactionName) : that.transactionName != null)) {
      return false;
    }
    if ((transactionDate != null ? !transactionDate.equals(that.transactionDate) : that.transactionDate != null)) {
      return false;
    }
    if ((transactionAmount != null ? !transactionAmount.equals(that.transactionAmount) : that.transactionAmount != null)) {
      return false;
    }
    if ((transactionOrigin != null ? !transactionOrigin.equals(that.transactionOrigin) : that.transactionOrigin != null)) {
      return false;
    }
    if ((isLastItem != null ? !isLastItem.equals(that.isLastItem) : that.isLastItem != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 when set and 0 when null, in step with equals. For example, a running
    // result r becomes 31*r+1 when a bound listener is set and 31*r when it is not.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null values add 0, matching the null-safe checks in equals, so equal models always give
    // equal hash codes.
    _result = 31 * _result + (transactionName != null ? transactionName.hashCode() : 0);
    _result = 31 * _result + (transactionDate != null ? transactionDate.hashCode() : 0);
    _result = 31 * _result + (transactionAmount != null ? transactionAmount.hashCode() : 0);
    _result = 31 * _result + (transactionOrigin != null ? transactionOrigin.hashCode() : 0);
    _result = 31 * _result + (isLastItem != null ? isLastItem.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the five values followed by the base class text. Listeners are not included.
    return "RpTransactionCellBindingModel_{"
        + "transactionName=" + transactionName
        + ", transactionDate=" + transactionDate
        + ", transactionAmount=" + transactionAmount
        + ", transactionOrigin=" + transactionOrigin
        + ", isLastItem=" + isLastItem
        + "}"
        + super.toString();
  }
}
