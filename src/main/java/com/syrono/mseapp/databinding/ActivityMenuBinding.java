/*
 * Looks up the menu layout's views once and holds them: a fragment container for menu navigation,
 * and the toolbar include wrapped in its own binding. Both inflate overloads end in bind, which
 * throws if either view is missing.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrono.mseapp.R;

/**
 * View binding for activity_menu. menuToolbar is the included toolbar_menu layout wrapped in its
 * own binding.
 */
public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView menuNavigationContainer;

  @NonNull
  public final ToolbarMenuBinding menuToolbar;

  private ActivityMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView menuNavigationContainer,
      @NonNull ToolbarMenuBinding menuToolbar) {
    this.rootView = rootView;
    this.menuNavigationContainer = menuNavigationContainer;
    this.menuToolbar = menuToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; when asked,
    // that root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still holding the id being searched, so
    // the exception below names that view.
    missingId: {
      id = R.id.menu_navigation_container;
      FragmentContainerView menuNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigationContainer == null) {
        break missingId;
      }

      id = R.id.menu_toolbar;
      View menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }
      // The toolbar include is found as a plain view and then wrapped by its own binding.
      ToolbarMenuBinding binding_menuToolbar = ToolbarMenuBinding.bind(menuToolbar);

      // rootView must be a LinearLayout, as the cast assumes.
      return new ActivityMenuBinding((LinearLayout) rootView, menuNavigationContainer,
          binding_menuToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
