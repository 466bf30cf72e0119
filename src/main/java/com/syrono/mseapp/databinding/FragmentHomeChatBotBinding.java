/*
 * View binding for the chat bot home layout. It inflates fragment_home_chat_bot and requires the
 * navigation container child. The root view is stored both as rootView and as mseHomeFragment, so
 * those two fields refer to the same ConstraintLayout. If the child is absent, bind throws a
 * NullPointerException that names the missing id instead of returning a partly filled binding.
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

public final class FragmentHomeChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mseHomeFragment;

  @NonNull
  public final FragmentContainerView myMseHomeNavigationContainer;

  private FragmentHomeChatBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mseHomeFragment,
      @NonNull FragmentContainerView myMseHomeNavigationContainer) {
    this.rootView = rootView;
    this.mseHomeFragment = mseHomeFragment;
    this.myMseHomeNavigationContainer = myMseHomeNavigationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always runs on the bare root. Attaching is then done by hand,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChatBotBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
    ConstraintLayout mseHomeFragment = (ConstraintLayout) rootView;

    int id;
    // Any failed lookup breaks out of the labelled block with id still holding that view's id. The
    // id is then turned into a resource name for the exception message.
    missingId: {
      id = R.id.my_mse_home_navigation_container;
      FragmentContainerView myMseHomeNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (myMseHomeNavigationContainer == null) {
        break missingId;
      }

      return new FragmentHomeChatBotBinding((ConstraintLayout) rootView, mseHomeFragment,
          myMseHomeNavigationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
