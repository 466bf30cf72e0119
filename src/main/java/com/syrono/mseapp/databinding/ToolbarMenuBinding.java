/*
 * Wraps the toolbar_menu layout, whose root is a Toolbar, in a view binding that exposes only that
 * root.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syrono.mseapp.R;

public final class ToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarMenuBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException, and a root that is not a Toolbar fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarMenuBinding((Toolbar) rootView);
  }
}
