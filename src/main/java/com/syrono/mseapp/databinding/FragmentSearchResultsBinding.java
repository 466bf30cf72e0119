/*
 * Connects the search-results layout to typed fields: the root ConstraintLayout, a
 * SwipeRefreshLayout, a WebView and two included layouts wrapped in their own binding classes.
 * inflate produces the root and passes it to bind. bind finds each child by id in a fixed order
 * and builds the binding only when all of them are present. Callers then reach the views through
 * the public fields and getRoot.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrono.mseapp.R;

public final class FragmentSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewWebLoadingStateBinding loadingState;

  /**
   * Same object as rootView, because bind assigns the root itself instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout searchResultsContainer;

  @NonNull
  public final SwipeRefreshLayout searchResultsSwipeRefresh;

  @NonNull
  public final WebView searchResultsWebview;

  @NonNull
  public final ToolbarArticleBinding toolbarBox;

  private FragmentSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewWebLoadingStateBinding loadingState,
      @NonNull ConstraintLayout searchResultsContainer,
      @NonNull SwipeRefreshLayout searchResultsSwipeRefresh, @NonNull WebView searchResultsWebview,
      @NonNull ToolbarArticleBinding toolbarBox) {
    this.rootView = rootView;
    this.loadingState = loadingState;
    this.searchResultsContainer = searchResultsContainer;
    this.searchResultsSwipeRefresh = searchResultsSwipeRefresh;
    this.searchResultsWebview = searchResultsWebview;
    this.toolbarBox = toolbarBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. It is added to parent
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a failed lookup carries that id to the
    // error below. Only the first missing view in lookup order is reported: a layout lacking both
    // the swipe-refresh and the webview names only search_results_swipe_refresh.
    missingId: {
      id = R.id.loadingState;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // The include is found as a plain view by id and then wrapped by the bind method of its own
      // binding class.
      ViewWebLoadingStateBinding binding_loadingState = ViewWebLoadingStateBinding.bind(loadingState);

      // The container is the root view itself. Since there is no lookup, it can never be the view
      // reported as missing.
      ConstraintLayout searchResultsContainer = (ConstraintLayout) rootView;

      id = R.id.search_results_swipe_refresh;
      SwipeRefreshLayout searchResultsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.search_results_webview;
      WebView searchResultsWebview = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsWebview == null) {
        break missingId;
      }

      id = R.id.toolbar_box;
      View toolbarBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBox == null) {
        break missingId;
      }
      ToolbarArticleBinding binding_toolbarBox = ToolbarArticleBinding.bind(toolbarBox);

      return new FragmentSearchResultsBinding((ConstraintLayout) rootView, binding_loadingState,
          searchResultsContainer, searchResultsSwipeRefresh, searchResultsWebview,
          binding_toolbarBox);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
