/*
 * Base type for the epoxy_ad_card binding. It exposes the title and subtitle TextViews and holds
 * three bindable values, a title, a subtitle and a click listener, which the subclass applies to
 * the views. The setters are abstract so the subclass can mark its own dirty bit and schedule a
 * rebind; the getters return the last stored value, which may be null. Every inflate and bind
 * overload resolves through the library with R.layout.epoxy_ad_card, using DataBindingUtil's
 * default component unless one is passed.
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

public abstract class EpoxyAdCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAdSubTitle;

  @NonNull
  public final TextView txtAdTitle;

  @Bindable
  protected String mAdTitle;

  @Bindable
  protected String mAdSubTitle;

  /**
   * The listener for the whole card; getOnClickListener returns it even before a binding pass has
   * applied it to the view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only the two TextViews are passed up, because the root is kept by the subclass.
   */
  protected EpoxyAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAdSubTitle, TextView txtAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAdSubTitle = txtAdSubTitle;
    this.txtAdTitle = txtAdTitle;
  }

  /**
   * Callers should go through these setters so that the views change on the next binding pass, not
   * at once.
   */
  public abstract void setAdTitle(@Nullable String adTitle);

  @Nullable
  public String getAdTitle() {
    return mAdTitle;
  }

  public abstract void setAdSubTitle(@Nullable String adSubTitle);

  @Nullable
  public String getAdSubTitle() {
    return mAdSubTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EpoxyAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is handed to the layout inflater for layout parameters and, when attachToRoot is true,
    // as the parent.
    return ViewDataBinding.<EpoxyAdCardBinding>inflateInternal(inflater, R.layout.epoxy_ad_card, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates detached, leaving the caller to add the card's root to a parent.
    return ViewDataBinding.<EpoxyAdCardBinding>inflateInternal(inflater, R.layout.epoxy_ad_card, null, false, component);
  }

  public static EpoxyAdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyAdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from epoxy_ad_card, the layout id passed to bind.
    return (EpoxyAdCardBinding)bind(component, view, R.layout.epoxy_ad_card);
  }
}
