/*
 * Gives typed access to the fragment_home_my_mse layout, whose root ConstraintLayout holds a
 * FragmentContainerView. inflate inflates the layout and passes the root to bind, which checks for
 * the single required child and throws with its resource name if that child is absent. The same
 * root object is returned by getRoot and stored as myMseHomeFragment.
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

public final class FragmentHomeMyMseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myMseHomeFragment;

  @NonNull
  public final FragmentContainerView myMseHomeNavigationContainer;

  private FragmentHomeMyMseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myMseHomeFragment,
      @NonNull FragmentContainerView myMseHomeNavigationContainer) {
    this.rootView = rootView;
    this.myMseHomeFragment = myMseHomeFragment;
    this.myMseHomeNavigationContainer = myMseHomeNavigationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyMseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyMseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. With attachToParent true it is added
    // afterwards, so parent must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_my_mse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyMseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the fragment container; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout myMseHomeFragment = (ConstraintLayout) rootView;

      // id is set before the lookup so that, after the break, the message names the missing
      // container.
      id = R.id.my_mse_home_navigation_container;
      FragmentContainerView myMseHomeNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (myMseHomeNavigationContainer == null) {
        break missingId;
      }

      return new FragmentHomeMyMseBinding((ConstraintLayout) rootView, myMseHomeFragment,
          myMseHomeNavigationContainer);
    }
    // Only reached when the container was not found; the numeric id is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
