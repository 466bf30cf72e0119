/*
 * Holds the activity_content layout: inflate creates the views and passes the root to bind. bind
 * requires a content_fragment child and returns an immutable holder of the root and that fragment
 * container. The root appears twice, as rootView and as contentActivity.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrono.mseapp.R;

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentActivity;

  @NonNull
  public final FragmentContainerView contentFragment;

  private ActivityContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentActivity, @NonNull FragmentContainerView contentFragment) {
    this.rootView = rootView;
    this.contentActivity = contentActivity;
    this.contentFragment = contentFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. The view is attached by addView below when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because contentActivity is the root itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentActivity = (ConstraintLayout) rootView;

      id = R.id.content_fragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      return new ActivityContentBinding((ConstraintLayout) rootView, contentActivity,
          contentFragment);
    }
    // getResourceName turns the int id into a name of the form package:id/content_fragment, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
