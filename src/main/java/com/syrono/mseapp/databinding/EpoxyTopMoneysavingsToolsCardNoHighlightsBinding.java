/*
 * Declares the view fields and bindable variables of the card layout without highlights and gives
 * static entry points that inflate that layout or bind an existing view to it. The four variables
 * are held in protected fields that the subclass's abstract setters fill; the getters only return
 * those fields. Each inflate and bind overload without a component passes DataBindingUtil's
 * default component to the overload that takes one, and that overload resolves the layout
 * resource.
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
import com.syrono.mseapp.core_ui.SplitLineTextView;

public abstract class EpoxyTopMoneysavingsToolsCardNoHighlightsBinding extends ViewDataBinding {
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

  /**
   * Filled only through setButtonText in the subclass; getButtonText returns it as stored.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mHtmlTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected ToolsCalculatorsData mData;

  /**
   * The view arguments must arrive in the same order as the fields they fill; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected EpoxyTopMoneysavingsToolsCardNoHighlightsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView featuredToolsAndCalculatorsCard,
      ConstraintLayout featuredToolsAndCalculatorsCardContainer,
      ConstraintLayout featuredToolsAndCalculatorsContainer, TextView featuredToolsAndCalculatorsDescription,
      SplitLineTextView featuredToolsAndCalculatorsTitle, ImageView toolCardIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredToolsAndCalculatorsCard = featuredToolsAndCalculatorsCard;
    this.featuredToolsAndCalculatorsCardContainer = featuredToolsAndCalculatorsCardContainer;
    this.featuredToolsAndCalculatorsContainer = featuredToolsAndCalculatorsContainer;
    this.featuredToolsAndCalculatorsDescription = featuredToolsAndCalculatorsDescription;
    this.featuredToolsAndCalculatorsTitle = featuredToolsAndCalculatorsTitle;
    this.toolCardIcon = toolCardIcon;
  }

  /**
   * Each setter is implemented by the subclass, which decides whether a change marks views for a
   * rebind.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setHtmlTitle(@Nullable String htmlTitle);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setData(@Nullable ToolsCalculatorsData data);

  /**
   * Returns the field as it stands without triggering a binding pass, so a value set but not yet
   * bound is still returned.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public ToolsCalculatorsData getData() {
    return mData;
  }

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @Nullable
  public String getHtmlTitle() {
    return mHtmlTitle;
  }

  @NonNull
  public static EpoxyTopMoneysavingsToolsCardNoHighlightsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTopMoneysavingsToolsCardNoHighlightsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<EpoxyTopMoneysavingsToolsCardNoHighlightsBinding>inflateInternal(inflater, R.layout.epoxy_top_moneysavings_tools_card_no_highlights, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyTopMoneysavingsToolsCardNoHighlightsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTopMoneysavingsToolsCardNoHighlightsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no layout parameters from a
    // container.
    return ViewDataBinding.<EpoxyTopMoneysavingsToolsCardNoHighlightsBinding>inflateInternal(inflater, R.layout.epoxy_top_moneysavings_tools_card_no_highlights, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static EpoxyTopMoneysavingsToolsCardNoHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyTopMoneysavingsToolsCardNoHighlightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id lets the library pick the
    // matching binding class.
    return (EpoxyTopMoneysavingsToolsCardNoHighlightsBinding)bind(component, view, R.layout.epoxy_top_moneysavings_tools_card_no_highlights);
  }
}
