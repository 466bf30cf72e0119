/*
 * Base type for the bottom_sheet_article_more_options binding. The layout exposes no views and no
 * variables, so the class adds nothing beyond the standard inflate and bind entry points. Each of
 * these resolves through the library with R.layout.bottom_sheet_article_more_options, passing
 * DataBindingUtil's default component unless a component is given.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

/**
 * Data binding base for bottom_sheet_article_more_options. The layout has no views to expose.
 */
public abstract class BottomSheetArticleMoreOptionsBinding extends ViewDataBinding {
  /**
   * With no views to expose, the constructor only forwards to ViewDataBinding.
   */
  protected BottomSheetArticleMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetArticleMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetArticleMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed on to the layout inflater, which uses it for layout parameters and, when
    // attachToRoot is true, as the parent.
    return ViewDataBinding.<BottomSheetArticleMoreOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_article_more_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetArticleMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetArticleMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The sheet is inflated without a parent here, so the caller must attach its root view.
    return ViewDataBinding.<BottomSheetArticleMoreOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_article_more_options, null, false, component);
  }

  public static BottomSheetArticleMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetArticleMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_article_more_options, the
    // layout id given to bind.
    return (BottomSheetArticleMoreOptionsBinding)bind(component, view, R.layout.bottom_sheet_article_more_options);
  }
}
