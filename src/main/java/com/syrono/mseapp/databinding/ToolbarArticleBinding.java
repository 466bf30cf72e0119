/*
 * Binding base for the toolbar_article layout. It exposes five buttons (back, close, delete, save,
 * share) and the toolbar container as public final fields, so callers attach click handling
 * directly to the views. It also holds a nullable UserContentViewModel variable. The inflate and
 * bind overloads all resolve to ViewDataBinding helpers with R.layout.toolbar_article, and the
 * shorter ones supply the default binding component. setViewModel is abstract, so the concrete
 * class decides whether storing a view model triggers any view update.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syrono.mseapp.R;
import com.syrono.mseapp.features.content.saving.UserContentViewModel;

public abstract class ToolbarArticleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * May be null. getViewModel returns whatever setViewModel last stored.
   */
  @Bindable
  protected UserContentViewModel mViewModel;

  protected ToolbarArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnClose, MaterialButton btnDelete,
      MaterialButton btnSave, MaterialButton btnShare, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UserContentViewModel viewModel);

  @Nullable
  public UserContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_article and returns its binding. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ToolbarArticleBinding>inflateInternal(inflater, R.layout.toolbar_article, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view is detached and has no container layout params.
    return ViewDataBinding.<ToolbarArticleBinding>inflateInternal(inflater, R.layout.toolbar_article, null, false, component);
  }

  public static ToolbarArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toolbar_article layout for this cast to hold.
    return (ToolbarArticleBinding)bind(component, view, R.layout.toolbar_article);
  }
}
