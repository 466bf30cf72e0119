/*
 * Connects the saving-content layout to typed fields: a ConstraintLayout root and one required
 * LoadingOverlay. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * the overlay up by id and throws a NullPointerException naming the id when it is absent.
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

public final class FragmentSavingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  private FragmentSavingContentBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSavingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand, so bind receives the layout's own root
    // rather than the parent. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_saving_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out to the throw below with its id still held in id.
    // Reaching the return means the overlay was found.
    missingId: {
      id = R.id.loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentSavingContentBinding((ConstraintLayout) rootView, loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
