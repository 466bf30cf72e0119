/*
 * Exposes the views of the featured tools-and-calculators card and declares four bindable values:
 * a click listener, a ToolsCalculatorsData item, button text and an HTML title. Subclasses pass
 * the seven views in constructor order and implement the abstract setters. The getters return
 * whatever those setters last stored. Instances come from the inflate and bind factories, all of
 * which target the epoxy_top_moneysavings_tools_card layout.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syrono.mseapp.core_ui.SplitLineTextView;

public abstract class EpoxyTopMoneysavingsToolsCardBinding extends ViewDataBinding {
  /**
   * The seven view fields are public and final, so callers can reach them directly, for example to
   * adjust layout outside data binding.
   */
  @NonNull
  public final LinearLayout featuredToolsAndCalculatorsButton;

  @NonNull
  public final MaterialCardView featuredToolsAndCalculatorsCard;

  @NonNull
  public final ConstraintLayout featuredToolsAndCalculatorsCardContainer;

  @NonNull
  public final ConstraintLayout featuredToolsAndCalculatorsContainer;

  @NonNull
  public final TextView featuredToolsAndCalculatorsDescription;

  @NonNull
  public final SplitLineTextView featuredToolsAndCalculatorsTitle;

  @NonNull
  public final ImageView toolCardIcon;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Holds the tool item the card displays; the setter's annotation allows null.
   */
  @Bindable
  protected ToolsCalculatorsData mData;

  @Bindable
  protected String mButtonText;

  /**
   * Stored as a plain String; this class does no parsing of it.
   */
  @Bindable
  protected String mHtmlTitle;

  /**
   * Each parameter is assigned to the field of the same name, so a subclass must pass the views in
   * exactly this sequence.
   */
  protected EpoxyTopMoneysavingsToolsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout featuredToolsAndCalculatorsButton,
      MaterialCardView featuredToolsAndCalculatorsCard,
      ConstraintLayout featuredToolsAndCalculatorsCardContainer,
      ConstraintLayout featuredToolsAndCalculatorsContainer,
      TextView featuredToolsAndCalculatorsDescription,
      SplitLineTextView featuredToolsAndCalculatorsTitle, ImageView toolCardIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredToolsAndCalculatorsButton = featuredToolsAndCalculatorsButton;
    this.featuredToolsAndCalculatorsCard = featuredToolsAndCalculatorsCard;
    this.featuredToolsAndCalculatorsCardContainer = featuredToolsAndCalculatorsCardContainer;
    this.featuredToolsAndCalculatorsContainer = featuredToolsAndCalculatorsContainer;
    this.featuredToolsAndCalculatorsDescription = featuredToolsAndCalculatorsDescription;
    this.featuredToolsAndCalculatorsTitle = featuredToolsAndCalculatorsTitle;
    this.toolCardIcon = toolCardIcon;
  }

  /**
   * Abstract like the other setters, so the subclass can record the change before any view is
   * touched.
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

  public abstract void setHtmlTitle(@Nullable String htmlTitle);

  @Nullable
  public String getHtmlTitle() {
    return mHtmlTitle;
  }

  /**
   * Passes the default component; when attachToParent is false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static EpoxyTopMoneysavingsToolsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the card layout and returns its binding; this deprecated form lets a caller supply
   * its own component.
   */
  @NonNull
  @Deprecated
  public static EpoxyTopMoneysavingsToolsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EpoxyTopMoneysavingsToolsCardBinding>inflateInternal(inflater, R.layout.epoxy_top_moneysavings_tools_card, parent, attachToParent, component);
  }

  @NonNull
  public static EpoxyTopMoneysavingsToolsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less variant: the layout is inflated with no parent, so the root's parent-dependent
   * layout attributes are not applied.
   */
  @NonNull
  @Deprecated
  public static EpoxyTopMoneysavingsToolsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyTopMoneysavingsToolsCardBinding>inflateInternal(inflater, R.layout.epoxy_top_moneysavings_tools_card, null, false, component);
  }

  /**
   * For a view already inflated from the card layout; the deprecated overload casts the result to
   * this type.
   */
  public static EpoxyTopMoneysavingsToolsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyTopMoneysavingsToolsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyTopMoneysavingsToolsCardBinding)bind(component, view, R.layout.epoxy_top_moneysavings_tools_card);
  }
}
