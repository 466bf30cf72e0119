/*
 * Holds the activity_initial_onboarding layout without looking up any child view. bind only checks
 * the root for null and wraps it as a ConstraintLayout. inflate builds the tree without attaching,
 * then adds it to parent when asked.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrono.mseapp.R;

public final class ActivityInitialOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInitialOnboardingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_initial_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitialOnboardingBinding bind(@NonNull View rootView) {
    // Without this check a null root would simply be stored, because casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityInitialOnboardingBinding((ConstraintLayout) rootView);
  }
}
