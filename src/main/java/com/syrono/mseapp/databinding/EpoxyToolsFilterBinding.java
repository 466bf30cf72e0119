/*
 * Declares the filter chip binding: a single TextView handle and three bindable values (filter
 * label, selected flag, click listener), with static factories that inflate epoxy_tools_filter or
 * bind a view already inflated from it. EpoxyToolsFilterBindingImpl implements the setters. There,
 * the selected flag picks the root background and the text color, the label becomes the text, and
 * the listener is attached to the root layout. The getters return stored values, which are null
 * until the matching setter runs.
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

public abstract class EpoxyToolsFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView9;

  @Bindable
  protected String mToolsFilter;

  /**
   * This is a nullable Boolean, and the subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Attached to the root layout rather than to textView9.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  protected EpoxyToolsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView9 = textView9;
  }

  public abstract void setToolsFilter(@Nullable String ToolsFilter);

  @Nullable
  public String getToolsFilter() {
    return mToolsFilter;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Delegates with DataBindingUtil's default component; the overloads that take a component are
   * deprecated.
   */
  @NonNull
  public static EpoxyToolsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolsFilterBinding>inflateInternal(inflater, R.layout.epoxy_tools_filter, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyToolsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolsFilterBinding>inflateInternal(inflater, R.layout.epoxy_tools_filter, null, false, component);
  }

  /**
   * Expects a view from epoxy_tools_filter, because the overload below binds against that layout
   * id and casts the result.
   */
  public static EpoxyToolsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyToolsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyToolsFilterBinding)bind(component, view, R.layout.epoxy_tools_filter);
  }
}
