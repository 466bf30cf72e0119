/*
 * Typed binding for the message component layout. It exposes the container, text and icon views
 * plus two bindable values, an icon number and a message. Instances come from the static inflate
 * and bind methods. Setters are left to a subclass, and the getters return the last stored values.
 */
package com.syrono.mseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.R;

public abstract class MessageComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageIcon;

  /**
   * A primitive int, so it is 0 until setIcon is called and can never be null.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected String mMessage;

  /**
   * Stores the three views that the subclass extracts from its slot mapping, then passes the
   * watched-field count to ViewDataBinding.
   */
  protected MessageComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout messageContainer, TextView messageContent, ImageView messageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContainer = messageContainer;
    this.messageContent = messageContent;
    this.messageIcon = messageIcon;
  }

  public abstract void setIcon(int value);

  public abstract void setMessage(@Nullable String value);

  public int getIcon() {
    return mIcon;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates message_component and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<MessageComponentBinding>inflateInternal(inflater, R.layout.message_component, root, attachToRoot, component);
  }

  @NonNull
  public static MessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the new view.
    return ViewDataBinding.<MessageComponentBinding>inflateInternal(inflater, R.layout.message_component, null, false, component);
  }

  public static MessageComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from message_component, cast to this type.
    return (MessageComponentBinding)bind(component, view, R.layout.message_component);
  }
}
