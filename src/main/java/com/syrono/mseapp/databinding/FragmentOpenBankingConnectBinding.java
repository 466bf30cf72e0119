/*
 * Declares the typed view holder for the open-banking connect layout: public final references to
 * its views and to three nested bindings for included layouts, plus two bindable variables, a
 * buttons interactor and a connection view model, whose setters a concrete subclass must supply.
 * The static inflate and bind methods all go through the Data Binding library with
 * fragment_open_banking_connect, using the default binding component unless one is passed.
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

import com.syrono.mseapp.R;
import com.syrono.mseapp.core_ui.buttons.AlternativeChoiceButtonsInteractor;
import com.syrono.mseapp.features.openbanking.connect.OpenBankingConnectViewModel;

public abstract class FragmentOpenBankingConnectBinding extends ViewDataBinding {
  /**
   * Binding of the included two-button widget; FragmentOpenBankingConnectBindingImpl pushes
   * buttonsInteractor into it.
   */
  @NonNull
  public final WidgetAlternativeChoiceButtonsBinding buttonsGroup;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView openBankingBlurb;

  @NonNull
  public final ConstraintLayout openBankingConnect;

  /**
   * Root view of the layout; FragmentOpenBankingConnectBindingImpl fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout openBankingConnectTopLayer;

  /**
   * Nested bindings of the two included info panels; FragmentOpenBankingConnectBindingImpl fills
   * their titles and phrases from string resources on a full invalidation.
   */
  @NonNull
  public final LayoutListingInfoSafePanelBinding reasonInfo;

  @NonNull
  public final LayoutListingLinkingAccountPanelBinding reassurancesInfo;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass setter can write it; the getter returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected AlternativeChoiceButtonsInteractor mButtonsInteractor;

  @Bindable
  protected OpenBankingConnectViewModel mConnectionViewModel;

  /**
   * Only stores the references handed in; _localFieldCount tells the base class how many observed
   * fields the subclass will register.
   */
  protected FragmentOpenBankingConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetAlternativeChoiceButtonsBinding buttonsGroup,
      ConstraintLayout content, TextView description, ImageView illustration, ImageView imageBg,
      TextView openBankingBlurb, ConstraintLayout openBankingConnect,
      ConstraintLayout openBankingConnectTopLayer, LayoutListingInfoSafePanelBinding reasonInfo,
      LayoutListingLinkingAccountPanelBinding reassurancesInfo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsGroup = buttonsGroup;
    this.content = content;
    this.description = description;
    this.illustration = illustration;
    this.imageBg = imageBg;
    this.openBankingBlurb = openBankingBlurb;
    this.openBankingConnect = openBankingConnect;
    this.openBankingConnectTopLayer = openBankingConnectTopLayer;
    this.reasonInfo = reasonInfo;
    this.reassurancesInfo = reassurancesInfo;
    this.title = title;
  }

  public abstract void setButtonsInteractor(@Nullable AlternativeChoiceButtonsInteractor buttonsInteractor);

  @Nullable
  public AlternativeChoiceButtonsInteractor getButtonsInteractor() {
    return mButtonsInteractor;
  }

  public abstract void setConnectionViewModel(@Nullable OpenBankingConnectViewModel connectionViewModel);

  @Nullable
  public OpenBankingConnectViewModel getConnectionViewModel() {
    return mConnectionViewModel;
  }

  @NonNull
  public static FragmentOpenBankingConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not added to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenBankingConnectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenBankingConnectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBankingConnectBinding>inflateInternal(inflater, R.layout.fragment_open_banking_connect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOpenBankingConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenBankingConnectBinding>inflateInternal(inflater, R.layout.fragment_open_banking_connect, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view is the root of
   * fragment_open_banking_connect.
   */
  public static FragmentOpenBankingConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenBankingConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenBankingConnectBinding)bind(component, view, R.layout.fragment_open_banking_connect);
  }
}
