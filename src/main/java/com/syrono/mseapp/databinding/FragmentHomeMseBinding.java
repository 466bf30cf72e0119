/*
 * View binding for the MSE home layout. It requires two FragmentContainerView children: the
 * navigation container and the search widget. The root view doubles as mseHomeFragment. bind looks
 * the children up in a fixed order and throws on the first one that is missing, so the error names
 * exactly one id.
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

public final class FragmentHomeMseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mseHomeFragment;

  @NonNull
  public final FragmentContainerView mseHomeNavigationContainer;

  @NonNull
  public final FragmentContainerView searchWidget;

  private FragmentHomeMseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mseHomeFragment,
      @NonNull FragmentContainerView mseHomeNavigationContainer,
      @NonNull FragmentContainerView searchWidget) {
    this.rootView = rootView;
    this.mseHomeFragment = mseHomeFragment;
    this.mseHomeNavigationContainer = mseHomeNavigationContainer;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to the parent afterwards only when attachToParent is
    // true. In that case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_mse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMseBinding bind(@NonNull View rootView) {
    // Casting the root requires the layout's top-level view to be a ConstraintLayout.
    ConstraintLayout mseHomeFragment = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before each lookup. If the navigation container is present but
    // search_widget is absent, id holds R.id.search_widget at the break, and that name goes into
    // the message.
    missingId: {
      id = R.id.mse_home_navigation_container;
      FragmentContainerView mseHomeNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mseHomeNavigationContainer == null) {
        break missingId;
      }

      id = R.id.search_widget;
      FragmentContainerView searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      return new FragmentHomeMseBinding((ConstraintLayout) rootView, mseHomeFragment,
          mseHomeNavigationContainer, searchWidget);
    }
    // getResourceName turns the int id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
