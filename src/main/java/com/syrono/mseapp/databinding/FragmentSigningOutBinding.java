/*
 * Inflates or binds the signing-out layout and holds its root ConstraintLayout and loading
 * overlay. inflate always inflates detached, attaches to the parent itself when asked, and then
 * hands the view to bind. bind finds the overlay by id and throws if it is absent.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrono.mseapp.R;
import com.syrono.mseapp.core.ui_components.LoadingOverlay;

public final class FragmentSigningOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  private FragmentSigningOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigningOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigningOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signing_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigningOutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block to a single error path, which reports the
    // resource name of the missing id.
    missingId: {
      id = R.id.loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSigningOutBinding((ConstraintLayout) rootView, loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
