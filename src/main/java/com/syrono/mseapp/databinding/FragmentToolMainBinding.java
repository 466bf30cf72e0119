/*
 * Wraps the tool-main layout, whose only bound view is its root ConstraintLayout, so bind just
 * checks for null and casts.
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

public final class FragmentToolMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentToolMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tool_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolMainBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only failure checked here; a root that is
    // not a ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentToolMainBinding((ConstraintLayout) rootView);
  }
}
