/*
 * Gives typed access to the tab container screen, whose root ConstraintLayout holds an included ad
 * layout, an included tab layout and a ViewPager2. inflate only inflates the layout and hands the
 * root to bind. bind looks up each required child by id, wraps the two included layouts in their
 * own bindings, and throws with the resource name of the first id it cannot find. The root view
 * also serves as the mseHomeTabsContainer field, so both refer to the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.syrono.mseapp.R;

public final class FragmentHomeMseTabsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAdForMymseBinding adForMymse;

  @NonNull
  public final TabLayoutWithAffordancesBinding frameLayout;

  @NonNull
  public final ConstraintLayout mseHomeTabsContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeMseTabsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdForMymseBinding adForMymse,
      @NonNull TabLayoutWithAffordancesBinding frameLayout,
      @NonNull ConstraintLayout mseHomeTabsContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adForMymse = adForMymse;
    this.frameLayout = frameLayout;
    this.mseHomeTabsContainer = mseHomeTabsContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as mseHomeTabsContainer.
    return rootView;
  }

  @NonNull
  public static FragmentHomeMseTabsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMseTabsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_mse_tabs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMseTabsContainerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was missing,
    // and the exception message reports that name.
    int id;
    // Children are checked in the order ad_for_mymse, frameLayout, view_pager. The first one
    // absent ends the block, and the rest are not checked.
    missingId: {
      id = R.id.ad_for_mymse;
      View adForMymse = ViewBindings.findChildViewById(rootView, id);
      if (adForMymse == null) {
        break missingId;
      }
      // The included ad layout gets its own binding object, which is exposed as adForMymse.
      LayoutAdForMymseBinding binding_adForMymse = LayoutAdForMymseBinding.bind(adForMymse);

      id = R.id.frameLayout;
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      TabLayoutWithAffordancesBinding binding_frameLayout = TabLayoutWithAffordancesBinding.bind(frameLayout);

      // No lookup is needed because the root is the container itself; this cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout mseHomeTabsContainer = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeMseTabsContainerBinding((ConstraintLayout) rootView, binding_adForMymse,
          binding_frameLayout, mseHomeTabsContainer, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
