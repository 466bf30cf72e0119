/*
 * Gives typed access to the root Toolbar of the toolbar_menu_content layout and holds no other
 * view references.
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

public final class ToolbarMenuContentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarMenuContentBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the explicit addView below does that, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.toolbar_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuContentBinding bind(@NonNull View rootView) {
    // bind rejects null with NullPointerException, and the cast fails if the root view is not a
    // Toolbar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarMenuContentBinding((Toolbar) rootView);
  }
}
