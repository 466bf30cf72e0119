/*
 * Declares the abstract data-binding holder for activity_launch. It exposes three images, the
 * launch container and a nested LayoutLoadingSpinnerBinding for the progress spinner. The
 * constructor stores each reference once. The static inflate and bind overloads delegate to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foundersNames;

  @NonNull
  public final ConstraintLayout launchActivityContainer;

  @NonNull
  public final ImageView logo;

  /**
   * Holds another binding object rather than a View, so the spinner's views are reached through it
   * and not directly.
   */
  @NonNull
  public final LayoutLoadingSpinnerBinding progressBar;

  @NonNull
  public final ImageView splashBgShapes;

  /**
   * Takes the arguments after _localFieldCount in this exact order; a subclass that swaps two of
   * the ImageView arguments would compile but store the wrong views.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView foundersNames, ConstraintLayout launchActivityContainer, ImageView logo,
      LayoutLoadingSpinnerBinding progressBar, ImageView splashBgShapes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foundersNames = foundersNames;
    this.launchActivityContainer = launchActivityContainer;
    this.logo = logo;
    this.progressBar = progressBar;
    this.splashBgShapes = splashBgShapes;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards parent, attachToParent and the explicit component unchanged to inflateInternal.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast; the view should come
    // from activity_launch.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
