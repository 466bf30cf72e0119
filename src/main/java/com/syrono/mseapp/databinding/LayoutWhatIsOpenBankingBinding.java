/*
 * Declares the binding for R.layout.layout_what_is_open_banking. It holds public references to its
 * views, four nested bindings for the bullet points, and four bindable values: two Spannable texts
 * and two click listeners. Callers get an instance from the static inflate or bind methods; the
 * shorter overloads add the default binding component and pass the layout id on to
 * ViewDataBinding. Getters read the protected fields directly. The setters are abstract, so
 * storing a value and updating the views is left to a subclass.
 */
package com.syrono.mseapp.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutWhatIsOpenBankingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowMore;

  /**
   * Each bullet point is its own binding object for an included layout, so its views are reached
   * through that object rather than through fields here.
   */
  @NonNull
  public final LayoutBulletPointIconTextLightBinding bulletPoint1;

  @NonNull
  public final LayoutBulletPointIconTextLightBinding bulletPoint2;

  @NonNull
  public final LayoutBulletPointIconTextLightBinding bulletPoint3;

  @NonNull
  public final LayoutBulletPointIconTextLightBinding bulletPoint4;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout whatIsOpenBankingSheet;

  /**
   * A Spannable rather than a String, so styled ranges come through intact; null is allowed.
   */
  @Bindable
  protected Spannable mBody;

  @Bindable
  protected Spannable mSecurityLink;

  /**
   * The getters return the stored listener as is, and this class never invokes it.
   */
  @Bindable
  protected View.OnClickListener mOnActionTapped;

  @Bindable
  protected View.OnClickListener mOnCloseTapped;

  /**
   * Stores views and nested bindings the caller has already resolved; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected LayoutWhatIsOpenBankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShowMore, LayoutBulletPointIconTextLightBinding bulletPoint1,
      LayoutBulletPointIconTextLightBinding bulletPoint2,
      LayoutBulletPointIconTextLightBinding bulletPoint3,
      LayoutBulletPointIconTextLightBinding bulletPoint4, ImageView closeButton,
      TextView description, CoordinatorLayout mainContainer, TextView title,
      ConstraintLayout whatIsOpenBankingSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.bulletPoint4 = bulletPoint4;
    this.closeButton = closeButton;
    this.description = description;
    this.mainContainer = mainContainer;
    this.title = title;
    this.whatIsOpenBankingSheet = whatIsOpenBankingSheet;
  }

  public abstract void setBody(@Nullable Spannable body);

  @Nullable
  public Spannable getBody() {
    return mBody;
  }

  public abstract void setSecurityLink(@Nullable Spannable securityLink);

  @Nullable
  public Spannable getSecurityLink() {
    return mSecurityLink;
  }

  public abstract void setOnActionTapped(@Nullable View.OnClickListener onActionTapped);

  @Nullable
  public View.OnClickListener getOnActionTapped() {
    return mOnActionTapped;
  }

  public abstract void setOnCloseTapped(@Nullable View.OnClickListener onCloseTapped);

  @Nullable
  public View.OnClickListener getOnCloseTapped() {
    return mOnCloseTapped;
  }

  @NonNull
  public static LayoutWhatIsOpenBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhatIsOpenBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutWhatIsOpenBankingBinding>inflateInternal(inflater, R.layout.layout_what_is_open_banking, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWhatIsOpenBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhatIsOpenBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no container layout parameters are applied.
    return ViewDataBinding.<LayoutWhatIsOpenBankingBinding>inflateInternal(inflater, R.layout.layout_what_is_open_banking, null, false, component);
  }

  @NonNull
  public static LayoutWhatIsOpenBankingBinding bind(@NonNull View view) {
    // Uses the default binding component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhatIsOpenBankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this same layout, or the cast fails.
    return (LayoutWhatIsOpenBankingBinding)bind(component, view, R.layout.layout_what_is_open_banking);
  }
}
