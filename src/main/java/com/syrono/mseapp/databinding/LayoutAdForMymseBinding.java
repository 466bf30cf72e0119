/*
 * Ties the layout_ad_for_mymse card to a view model, title and subtitle strings, and two click
 * listeners. The static inflate and bind methods create or attach an instance for that layout, and
 * public final fields give access to the close icon, title, sign-up text and card views.
 * Subclasses implement the five setters, and each getter returns the value its setter last stored.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.marketingmymse.MarketingForMyMseViewModel;

public abstract class LayoutAdForMymseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mseAuthFlowCardClose;

  @NonNull
  public final TextView mseAuthFlowCardContentSignUpButton;

  @NonNull
  public final TextView mseAuthFlowCardTitle;

  @NonNull
  public final MaterialCardView toolsAuthFlowCardMaterialCardView;

  /**
   * Holds the view model last passed to setMseViewModel.
   */
  @Bindable
  protected MarketingForMyMseViewModel mMseViewModel;

  /**
   * Holds the title string last set; whether the title view shows it depends on the implementing
   * subclass.
   */
  @Bindable
  protected String mAdForMyMseTitle;

  /**
   * Holds the listener that the implementing subclass attaches for the sign-up action.
   */
  @Bindable
  protected OnClickListener mOnSignUpClickListener;

  /**
   * Holds the listener that the implementing subclass attaches for closing the card.
   */
  @Bindable
  protected OnClickListener mOnCloseClickListener;

  /**
   * Holds the subtitle string last set, returned as is by its getter.
   */
  @Bindable
  protected String mAdForMyMseSubTitle;

  /**
   * Stores views that have already been looked up, each assigned once and never reassigned.
   */
  protected LayoutAdForMymseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mseAuthFlowCardClose, TextView mseAuthFlowCardContentSignUpButton,
      TextView mseAuthFlowCardTitle, MaterialCardView toolsAuthFlowCardMaterialCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mseAuthFlowCardClose = mseAuthFlowCardClose;
    this.mseAuthFlowCardContentSignUpButton = mseAuthFlowCardContentSignUpButton;
    this.mseAuthFlowCardTitle = mseAuthFlowCardTitle;
    this.toolsAuthFlowCardMaterialCardView = toolsAuthFlowCardMaterialCardView;
  }

  /**
   * An implementation has to store the value in mMseViewModel for getMseViewModel to return it.
   */
  public abstract void setMseViewModel(@Nullable MarketingForMyMseViewModel mseViewModel);

  @Nullable
  public MarketingForMyMseViewModel getMseViewModel() {
    return mMseViewModel;
  }

  public abstract void setAdForMyMseTitle(@Nullable String adForMyMseTitle);

  @Nullable
  public String getAdForMyMseTitle() {
    return mAdForMyMseTitle;
  }

  /**
   * A null listener is allowed by the annotation and clears the listener the setter manages.
   */
  public abstract void setOnSignUpClickListener(@Nullable OnClickListener onSignUpClickListener);

  @Nullable
  public OnClickListener getOnSignUpClickListener() {
    return mOnSignUpClickListener;
  }

  public abstract void setOnCloseClickListener(@Nullable OnClickListener onCloseClickListener);

  @Nullable
  public OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  public abstract void setAdForMyMseSubTitle(@Nullable String adForMyMseSubTitle);

  @Nullable
  public String getAdForMyMseSubTitle() {
    return mAdForMyMseSubTitle;
  }

  @NonNull
  public static LayoutAdForMymseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that have none can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdForMymseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_ad_for_mymse and builds its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<LayoutAdForMymseBinding>inflateInternal(inflater, R.layout.layout_ad_for_mymse, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdForMymseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdForMymseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<LayoutAdForMymseBinding>inflateInternal(inflater, R.layout.layout_ad_for_mymse, null, false, component);
  }

  public static LayoutAdForMymseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdForMymseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes it came from
    // R.layout.layout_ad_for_mymse.
    return (LayoutAdForMymseBinding)bind(component, view, R.layout.layout_ad_for_mymse);
  }
}
