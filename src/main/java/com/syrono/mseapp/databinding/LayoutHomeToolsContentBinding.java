/*
 * Declares the typed binding for R.layout.layout_home_tools_content. It exposes a root
 * ConstraintLayout, a FragmentContainerView and toolbarBox, the binding of an included toolbar
 * layout, and holds a bindable ToolbarDisplayViewModel that a concrete subclass forwards into the
 * toolbar binding. The static inflate and bind methods resolve to ViewDataBinding calls keyed by
 * the layout id. The component-less overloads pass DataBindingUtil.getDefaultComponent().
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
import androidx.fragment.app.FragmentContainerView;

import com.syrono.mseapp.R;
import com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel;

public abstract class LayoutHomeToolsContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeToolsContentContainer;

  /**
   * Only the reference is kept: no binding expression targets this container.
   */
  @NonNull
  public final FragmentContainerView mseToolsNavigationContainer;

  /**
   * This is a full binding object, not a view, so the toolbar's own fields and setModel are
   * reached through it. The subclass keeps it in step with this binding's lifecycle owner,
   * invalidation and pending state.
   */
  @NonNull
  public final ToolbarHomeToolsBinding toolbarBox;

  /**
   * Null until setToolbarModel is called. The subclass hands it to toolbarBox.setModel during its
   * next binding pass.
   */
  @Bindable
  protected ToolbarDisplayViewModel mToolbarModel;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks. The
   * subclass passes 1, for toolbarBox.
   */
  protected LayoutHomeToolsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeToolsContentContainer,
      FragmentContainerView mseToolsNavigationContainer, ToolbarHomeToolsBinding toolbarBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeToolsContentContainer = homeToolsContentContainer;
    this.mseToolsNavigationContainer = mseToolsNavigationContainer;
    this.toolbarBox = toolbarBox;
  }

  /**
   * The subclass implementation stores the model and requests a rebind instead of setting it on
   * the toolbar at once.
   */
  public abstract void setToolbarModel(@Nullable ToolbarDisplayViewModel toolbarModel);

  @Nullable
  public ToolbarDisplayViewModel getToolbarModel() {
    return mToolbarModel;
  }

  @NonNull
  public static LayoutHomeToolsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeToolsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeToolsContentBinding>inflateInternal(inflater, R.layout.layout_home_tools_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeToolsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeToolsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached hierarchy, so the caller must attach it.
    return ViewDataBinding.<LayoutHomeToolsContentBinding>inflateInternal(inflater, R.layout.layout_home_tools_content, null, false, component);
  }

  public static LayoutHomeToolsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeToolsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHomeToolsContentBinding)bind(component, view, R.layout.layout_home_tools_content);
  }
}
