/*
 * Base type for the activity_settings binding. It exposes the navigation container, the root
 * LinearLayout and the included toolbar's own binding, and it keeps the toolbar model that the
 * subclass pushes into that toolbar. setToolbarModel is abstract so that the subclass can mark the
 * model dirty and schedule a rebind; getToolbarModel only returns the stored field. All static
 * inflate and bind methods end in the library's inflateInternal or bind call with
 * R.layout.activity_settings, using DataBindingUtil's default component unless a component is
 * passed.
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
import androidx.fragment.app.FragmentContainerView;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.settings.SettingsToolbarViewModel;

/**
 * Data binding base for activity_settings: the settings toolbar include, the settings navigation
 * container and the root, which carries the settings_activity id.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navContainer;

  /**
   * This is the root view itself, reached through the settings_activity id.
   */
  @NonNull
  public final LinearLayout settingsActivity;

  /**
   * This is the binding of the included toolbar_settings layout, so the toolbar's views and model
   * are reached through it rather than as views of this layout.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  @Bindable
  protected SettingsToolbarViewModel mToolbarModel;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navContainer,
      LinearLayout settingsActivity,
      ToolbarSettingsBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainer = navContainer;
    this.settingsActivity = settingsActivity;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and request a rebind instead of updating the toolbar at once.
   */
  public abstract void setToolbarModel(@Nullable SettingsToolbarViewModel toolbarModel);

  @Nullable
  public SettingsToolbarViewModel getToolbarModel() {
    return mToolbarModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is forwarded to the layout inflater for layout parameters and, when attachToRoot is
    // true, as the parent of the inflated layout.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates detached, so the caller must add the root view to a parent itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_settings, the layout id passed to bind.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
