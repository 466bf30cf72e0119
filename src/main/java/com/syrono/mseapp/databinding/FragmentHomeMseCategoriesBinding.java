/*
 * View binding for the MSE categories layout. It requires an included loading-state layout and a
 * menu navigation container. The root is stored as both rootView and categoriesContainer. bind
 * finds the loading-state child as a plain View and wraps it in its own ViewWebLoadingStateBinding
 * before it checks the menu container. The first missing required id ends in a
 * NullPointerException that names it.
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

public final class FragmentHomeMseCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoriesContainer;

  @NonNull
  public final ViewWebLoadingStateBinding loadingState;

  @NonNull
  public final FragmentContainerView menuNavigationContainer;

  private FragmentHomeMseCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesContainer,
      @NonNull ViewWebLoadingStateBinding loadingState,
      @NonNull FragmentContainerView menuNavigationContainer) {
    this.rootView = rootView;
    this.categoriesContainer = categoriesContainer;
    this.loadingState = loadingState;
    this.menuNavigationContainer = menuNavigationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMseCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMseCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_mse_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMseCategoriesBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout for this cast to succeed.
    ConstraintLayout categoriesContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.loadingState;
      // The include is fetched as a plain View because only its nested binding knows its inner
      // views.
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      // The nested bind runs before menu_navigation_container is looked up, so an error inside the
      // included layout is raised first.
      ViewWebLoadingStateBinding binding_loadingState = ViewWebLoadingStateBinding.bind(loadingState);

      // id is reassigned here, so a missing menu container is the id reported by the message.
      id = R.id.menu_navigation_container;
      FragmentContainerView menuNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigationContainer == null) {
        break missingId;
      }

      return new FragmentHomeMseCategoriesBinding((ConstraintLayout) rootView, categoriesContainer,
          binding_loadingState, menuNavigationContainer);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
