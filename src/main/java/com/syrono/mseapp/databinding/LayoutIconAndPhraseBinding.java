/*
 * Declares the typed binding for R.layout.layout_icon_and_phrase. Only the ImageView is exposed as
 * a field; the Drawable icon and the phrase string are bindable values whose setters a concrete
 * subclass implements. The static inflate and bind methods resolve to ViewDataBinding calls keyed
 * by the layout id. The component-less overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.syrono.mseapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class LayoutIconAndPhraseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the last Drawable given to setIcon. It is null until set, and the getter returns the
   * same reference.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Holds the last string given to setPhrase, and is null until set.
   */
  @Bindable
  protected String mPhrase;

  /**
   * Only the ImageView is passed up, and the subclass locates it inside the root.
   */
  protected LayoutIconAndPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Left to the subclass, which must also assign mIcon, since getIcon reads only that field.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Left to the subclass, which must also assign mPhrase, since getPhrase reads only that field.
   */
  public abstract void setPhrase(@Nullable String phrase);

  @Nullable
  public String getPhrase() {
    return mPhrase;
  }

  @NonNull
  public static LayoutIconAndPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIconAndPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIconAndPhraseBinding>inflateInternal(inflater, R.layout.layout_icon_and_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIconAndPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIconAndPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a layout with no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutIconAndPhraseBinding>inflateInternal(inflater, R.layout.layout_icon_and_phrase, null, false, component);
  }

  public static LayoutIconAndPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIconAndPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one.
    return (LayoutIconAndPhraseBinding)bind(component, view, R.layout.layout_icon_and_phrase);
  }
}
