/*
 * Holds direct references to the three views of activity_sign_up, found once by id under a
 * ConstraintLayout root. Both inflate methods inflate the layout and then hand the root to bind.
 * bind looks up each view in turn and throws on the first one missing, so any binding it returns
 * has every field non-null.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrono.mseapp.R;

/**
 * View binding for activity_sign_up: the toolbar, its close button and the auth flow navigation
 * container.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView authFlowNavigationContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Toolbar toolbarSignUp;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView authFlowNavigationContainer, @NonNull ImageView btnClose,
      @NonNull Toolbar toolbarSignUp) {
    this.rootView = rootView;
    this.authFlowNavigationContainer = authFlowNavigationContainer;
    this.btnClose = btnClose;
    this.toolbarSignUp = toolbarSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.auth_flow_navigation_container;
      FragmentContainerView authFlowNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (authFlowNavigationContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.toolbar_sign_up;
      Toolbar toolbarSignUp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, authFlowNavigationContainer,
          btnClose, toolbarSignUp);
    }
    // The id is turned into its resource name so that the exception message names the missing view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
