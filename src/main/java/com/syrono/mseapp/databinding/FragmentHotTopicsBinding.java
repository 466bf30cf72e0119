/*
 * Declares the bound views and the view model property of the hot topics layout, plus static
 * factories that inflate R.layout.fragment_hot_topics or attach to an existing view of it. The
 * concrete subclass maps the views, passes them to the constructor and implements setViewModel.
 * Every factory path ends in inflateInternal or bind with the same layout id.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.mymse.userfeed.HotTopicsViewModel;

public abstract class FragmentHotTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hotTopicsContainer;

  @NonNull
  public final EpoxyRecyclerView hotTopicsRecyclerView;

  @NonNull
  public final ViewFullscreenLoadingStateBinding loadingState;

  @Bindable
  protected HotTopicsViewModel mViewModel;

  /**
   * Receives the views the subclass mapped from the layout and stores them as final fields, so
   * they are never reassigned afterwards.
   */
  protected FragmentHotTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hotTopicsContainer, EpoxyRecyclerView hotTopicsRecyclerView,
      ViewFullscreenLoadingStateBinding loadingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTopicsContainer = hotTopicsContainer;
    this.hotTopicsRecyclerView = hotTopicsRecyclerView;
    this.loadingState = loadingState;
  }

  /**
   * The subclass stores the model in mViewModel and requests a rebind, so getViewModel returns
   * null until then.
   */
  public abstract void setViewModel(@Nullable HotTopicsViewModel viewModel);

  @Nullable
  public HotTopicsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotTopicsBinding>inflateInternal(inflater, R.layout.fragment_hot_topics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentHotTopicsBinding>inflateInternal(inflater, R.layout.fragment_hot_topics, null, false, component);
  }

  public static FragmentHotTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_hot_topics.
    return (FragmentHotTopicsBinding)bind(component, view, R.layout.fragment_hot_topics);
  }
}
