/*
 * Declares the binding for the epoxy_rp_section_header layout, with two TextViews, subtext and
 * textView7, and three bindable values: a heading string, a Spannable warning text and a click
 * listener for the warning. A subclass supplies the setters and pushes the values to the views.
 * The static inflate overloads inflate the layout through inflateInternal, and bind wraps a view
 * that already holds it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrono.mseapp.databinding;

import android.text.Spannable;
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

public abstract class EpoxyRpSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView textView7;

  /**
   * Written only by the subclass setters; the getters return the last value set, even before a
   * rebind.
   */
  @Bindable
  protected String mHeading;

  @Bindable
  protected View.OnClickListener mOnWarningTapped;

  /**
   * Kept as a Spannable, so any spans set by the caller travel with the text to the view.
   */
  @Bindable
  protected Spannable mWarningText;

  /**
   * The views come from the subclass's lookup, with subtext given first and textView7 second.
   */
  protected EpoxyRpSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtext, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtext = subtext;
    this.textView7 = textView7;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setWarningText(@Nullable Spannable warningText);

  @Nullable
  public Spannable getWarningText() {
    return mWarningText;
  }

  public abstract void setOnWarningTapped(@Nullable View.OnClickListener onWarningTapped);

  @Nullable
  public View.OnClickListener getOnWarningTapped() {
    return mOnWarningTapped;
  }

  @NonNull
  public static EpoxyRpSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EpoxyRpSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyRpSectionHeaderBinding>inflateInternal(inflater, R.layout.epoxy_rp_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyRpSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EpoxyRpSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<EpoxyRpSectionHeaderBinding>inflateInternal(inflater, R.layout.epoxy_rp_section_header, null, false, component);
  }

  public static EpoxyRpSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EpoxyRpSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an epoxy_rp_section_header layout.
    return (EpoxyRpSectionHeaderBinding)bind(component, view, R.layout.epoxy_rp_section_header);
  }
}
