/*
 * Inflates or binds the skip-sign-up layout and exposes its root, its description and its
 * textView2 text views. bind looks up the two children in order, stops at the first missing one,
 * and throws a NullPointerException naming that id. The root itself is also exposed as
 * skipSignUpScreen.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrono.mseapp.R;

public final class FragmentSkipSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout skipSignUpScreen;

  @NonNull
  public final TextView textView2;

  private FragmentSkipSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout skipSignUpScreen,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.description = description;
    this.skipSignUpScreen = skipSignUpScreen;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkipSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkipSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_skip_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkipSignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // skipSignUpScreen is the root view itself, so it needs no lookup and cannot be missing;
      // this field and rootView hold the same object.
      ConstraintLayout skipSignUpScreen = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so the error path names the id that failed. For
      // example, with description present but textView2 absent, the message names textView2.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentSkipSignUpBinding((ConstraintLayout) rootView, description,
          skipSignUpScreen, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
