/*
 * Declares the tool or calculator card's view handles and four bindable values (click listener,
 * tool data, button text, tag flag), plus static factories that inflate the
 * epoxy_tool_calculator_card layout or attach to a view already inflated from it. Callers get an
 * instance from inflate or bind, then pass values through the abstract setters.
 * EpoxyToolCalculatorCardBindingImpl implements those setters: each stores its value, marks it
 * dirty and schedules a pass that copies it onto the views. The getters return the last stored
 * value, which stays null until its setter runs.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syrono.mseapp.R;
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData;

public abstract class EpoxyToolCalculatorCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerMseCard;

  @NonNull
  public final ImageView toolCardIcon;

  @NonNull
  public final TextView toolsAndCalculatorsButton;

  @NonNull
  public final TextView toolsAndCalculatorsDescription;

  @NonNull
  public final TextView toolsAndCalculatorsTitle;

  @NonNull
  public final MaterialCardView toolsCard;

  /**
   * These fields are read by the subclass's executeBindings. Assigning one directly sets no dirty
   * bit, so no rebind follows; the setters are the way to change them.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected ToolsCalculatorsData mData;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Boolean mShowTag;

  /**
   * Receives views the subclass has already found in the inflated tree and keeps them as final
   * handles. The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected EpoxyToolCalculatorCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerMseCard, ImageView toolCardIcon,
      TextView toolsAndCalculatorsButton, TextView toolsAndCalculatorsDescription,
      TextView toolsAndCalculatorsTitle, MaterialCardView toolsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMseCard = containerMseCard;
    this.toolCardIcon = toolCardIcon;
    this.toolsAndCalculatorsButton = toolsAndCalculatorsButton;
    this.toolsAndCalculatorsDescription = toolsAndCalculatorsDescription;
    this.toolsAndCalculatorsTitle = toolsAndCalculatorsTitle;
    this.toolsCard = toolsCard;
  }

  /**
   * The subclass stores the listener and, on the next pass, attaches it to both the root layout
   * and toolsCard.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setData(@Nullable ToolsCalculatorsData data);

  @Nullable
  public ToolsCalculatorsData getData() {
    return mData;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setShowTag(@Nullable Boolean showTag);

  @Nullable
  public Boolean getShowTag() {
    return mShowTag;
  }

  /**
   * Delegates with DataBindingUtil's default component. The overloads that take an explicit
   * component are the deprecated ones.
   */
  @NonNull
  public static EpoxyToolCalculatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolCalculatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolCalculatorCardBinding>inflateInternal(inflater, R.layout.epoxy_tool_calculator_card, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyToolCalculatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolCalculatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolCalculatorCardBinding>inflateInternal(inflater, R.layout.epoxy_tool_calculator_card, null, false, component);
  }

  /**
   * Expects a view inflated from epoxy_tool_calculator_card, since the overload below binds
   * against that layout id and casts the result.
   */
  public static EpoxyToolCalculatorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyToolCalculatorCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyToolCalculatorCardBinding)bind(component, view, R.layout.epoxy_tool_calculator_card);
  }
}
