/*
 * Declares the binding for R.layout.layout_unauthed_landing. It holds public references to the
 * layout's views and five bindable values: two click listeners, two button labels and an SSO-copy
 * flag. Callers get an instance from the static inflate or bind methods, which hand the layout id
 * and a binding component to ViewDataBinding. Getters read the protected fields directly. The
 * setters are abstract, so storing a value and pushing it into the views is the subclass's job,
 * and a new value reaches the views only after that subclass rebinds.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutUnauthedLandingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBtnLogin;

  @NonNull
  public final TextView txtBenefitCreditClub;

  @NonNull
  public final TextView txtBenefitOne;

  @NonNull
  public final TextView txtBenefitThree;

  @NonNull
  public final TextView txtBenefitTwo;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected View.OnClickListener mSignUpClickListener;

  /**
   * A nullable Boolean; the subclass unboxes null as false, so null and false give the same
   * visibility.
   */
  @Bindable
  protected Boolean mSsoCopyEnabled;

  @Bindable
  protected String mBottomButtonText;

  @Bindable
  protected String mTopButtonText;

  @Bindable
  protected View.OnClickListener mSignInClickListener;

  /**
   * Stores views the caller has already located; _localFieldCount tells the base class how many
   * observable fields it must track for change callbacks.
   */
  protected LayoutUnauthedLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnSignUp, LinearLayout buttons, ImageView imgBackground,
      ScrollView scrollView, TextView textBtnLogin, TextView txtBenefitCreditClub,
      TextView txtBenefitOne, TextView txtBenefitThree, TextView txtBenefitTwo, TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.buttons = buttons;
    this.imgBackground = imgBackground;
    this.scrollView = scrollView;
    this.textBtnLogin = textBtnLogin;
    this.txtBenefitCreditClub = txtBenefitCreditClub;
    this.txtBenefitOne = txtBenefitOne;
    this.txtBenefitThree = txtBenefitThree;
    this.txtBenefitTwo = txtBenefitTwo;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setSignUpClickListener(@Nullable View.OnClickListener signUpClickListener);

  @Nullable
  public View.OnClickListener getSignUpClickListener() {
    return mSignUpClickListener;
  }

  public abstract void setSsoCopyEnabled(@Nullable Boolean ssoCopyEnabled);

  @Nullable
  public Boolean getSsoCopyEnabled() {
    return mSsoCopyEnabled;
  }

  public abstract void setBottomButtonText(@Nullable String bottomButtonText);

  @Nullable
  public String getBottomButtonText() {
    return mBottomButtonText;
  }

  public abstract void setTopButtonText(@Nullable String topButtonText);

  @Nullable
  public String getTopButtonText() {
    return mTopButtonText;
  }

  public abstract void setSignInClickListener(@Nullable View.OnClickListener signInClickListener);

  @Nullable
  public View.OnClickListener getSignInClickListener() {
    return mSignInClickListener;
  }

  @NonNull
  public static LayoutUnauthedLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnauthedLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutUnauthedLandingBinding>inflateInternal(inflater, R.layout.layout_unauthed_landing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnauthedLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnauthedLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the inflated views get no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutUnauthedLandingBinding>inflateInternal(inflater, R.layout.layout_unauthed_landing, null, false, component);
  }

  @NonNull
  public static LayoutUnauthedLandingBinding bind(@NonNull View view) {
    // Uses the default binding component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnauthedLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout, or the cast to LayoutUnauthedLandingBinding fails.
    return (LayoutUnauthedLandingBinding)bind(component, view, R.layout.layout_unauthed_landing);
  }
}
