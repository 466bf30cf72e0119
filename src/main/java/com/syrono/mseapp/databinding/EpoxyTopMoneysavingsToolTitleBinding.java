/*
 * Declares the bindable title and subtitle of the top money-saving tools header, along with the
 * factory methods that inflate or bind its layout. Only the title view is exposed as a field. The
 * subtitle's view stays private to the subclass, which also implements the setters that mark
 * values dirty and schedule a rebind. The getters read back the stored values.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class EpoxyTopMoneysavingsToolTitleBinding extends ViewDataBinding {
  /**
   * This is the one view with an id, and the subclass writes mTitle into it.
   */
  @NonNull
  public final TextView topToolsTitle;

  @Bindable
  protected String mTitle;

  /**
   * Displayed in a view that is not exposed here, so only the setter can change what it shows.
   */
  @Bindable
  protected String mSubTitle;

  /**
   * Receives the title view already cast by the subclass from its mapped views.
   */
  protected EpoxyTopMoneysavingsToolTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView topToolsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topToolsTitle = topToolsTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  /**
   * Passes the default component; when attachToParent is false, the parent only provides layout
   * params.
   */
  @NonNull
  public static EpoxyTopMoneysavingsToolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTopMoneysavingsToolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EpoxyTopMoneysavingsToolTitleBinding>inflateInternal(inflater, R.layout.epoxy_top_moneysavings_tool_title, parent, attachToParent, component);
  }

  @NonNull
  public static EpoxyTopMoneysavingsToolTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyTopMoneysavingsToolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyTopMoneysavingsToolTitleBinding>inflateInternal(inflater, R.layout.epoxy_top_moneysavings_tool_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the overload casts the result, assuming that
   * layout.
   */
  public static EpoxyTopMoneysavingsToolTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyTopMoneysavingsToolTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyTopMoneysavingsToolTitleBinding)bind(component, view, R.layout.epoxy_top_moneysavings_tool_title);
  }
}
