/*
 * Holds the view handles and bound values for the tools start card layout, along with factory
 * methods that inflate or wrap that layout. A subclass maps the inflated views and passes them in,
 * and the constructor assigns them once to the three view fields. The five bindable fields hold
 * whatever the abstract setters receive, and the getters only read those fields back. Callers get
 * an instance through inflate or bind rather than through the constructor.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class EpoxyToolsStartCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Boxed so that null can be stored; at bind time a null resource is unboxed to 0 before it
   * reaches the image view.
   */
  @Bindable
  protected Integer mImageResource;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Boolean mShouldShow;

  /**
   * The views arrive already cast by the subclass from its mapped layout; _localFieldCount is the
   * number of observable objects the binding tracks.
   */
  protected EpoxyToolsStartCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes when
   * pending bindings run, not during this call.
   */
  public abstract void setImageResource(@Nullable Integer imageResource);

  @Nullable
  public Integer getImageResource() {
    return mImageResource;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setShouldShow(@Nullable Boolean shouldShow);

  @Nullable
  public Boolean getShouldShow() {
    return mShouldShow;
  }

  /**
   * Uses the default binding component; when attachToParent is false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static EpoxyToolsStartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parent-less overload below, and both inflate the same
   * layout resource.
   */
  @NonNull
  @Deprecated
  public static EpoxyToolsStartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolsStartCardBinding>inflateInternal(inflater, R.layout.epoxy_tools_start_card, parent, attachToParent, component);
  }

  @NonNull
  public static EpoxyToolsStartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyToolsStartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyToolsStartCardBinding>inflateInternal(inflater, R.layout.epoxy_tools_start_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the two-argument form assumes the
   * view came from that layout.
   */
  public static EpoxyToolsStartCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyToolsStartCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyToolsStartCardBinding)bind(component, view, R.layout.epoxy_tools_start_card);
  }
}
