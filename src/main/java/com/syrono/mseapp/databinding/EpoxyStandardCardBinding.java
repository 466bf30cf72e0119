/*
 * Declares the typed binding for the epoxy_standard_card layout: six views and ten nullable
 * variables. The variables cover an image URL, title, body, category, a divider flag, a
 * linked-tool button and three click listeners. Getters return the stored fields directly. Setters
 * are abstract so an implementation can record which inputs changed and rebind only those views.
 * The static inflate helpers inflate the card through ViewDataBinding and bind attaches to a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.syrono.mseapp.R;

public abstract class EpoxyStandardCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnMore;
    /**
     * Receives the image that the implementation loads from mImgUrl through the URL adapter.
     */
    @NonNull
    public final ShapeableImageView imgMain;
    /**
     * Shown only when mShowLinkedTool is true; its text and click handler come from
     * mLinkedToolTitle and mToolsNavigationClickListener.
     */
    @NonNull
    public final TextView launchToolButton;
    @NonNull
    public final TextView txtBody;
    @NonNull
    public final TextView txtTitle;
    /**
     * Displays mCategory in the implementation.
     */
    @NonNull
    public final TextView txtTopTip;
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mBody;
    @Bindable
    protected String mCategory;
    /**
     * Attached to the card's root layout; btnMore and launchToolButton get their own listeners.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Set on btnMore.
     */
    @Bindable
    protected View.OnClickListener mOptionsClickListener;
    /**
     * True sets the divider view to GONE; false or null leaves it visible.
     */
    @Bindable
    protected Boolean mDelimiterVisibility;
    /**
     * Null unboxes to false, which hides launchToolButton.
     */
    @Bindable
    protected Boolean mShowLinkedTool;
    @Bindable
    protected String mLinkedToolTitle;
    @Bindable
    protected View.OnClickListener mToolsNavigationClickListener;
    /**
     * Views arrive in field order; the subclass picks them out of its mapped array.
     */
    protected EpoxyStandardCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnMore
        , ShapeableImageView imgMain
        , TextView launchToolButton
        , TextView txtBody
        , TextView txtTitle
        , TextView txtTopTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.imgMain = imgMain;
        this.launchToolButton = launchToolButton;
        this.txtBody = txtBody;
        this.txtTitle = txtTitle;
        this.txtTopTip = txtTopTip;
    }
    public abstract void setImgUrl(@Nullable String imgUrl);
    @Nullable
    public String getImgUrl() {
        // Returns the stored value, which can be ahead of the loaded image until the pending
        // rebind runs.
        return mImgUrl;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setBody(@Nullable String body);
    @Nullable
    public String getBody() {
        return mBody;
    }
    public abstract void setCategory(@Nullable String category);
    @Nullable
    public String getCategory() {
        return mCategory;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setOptionsClickListener(@Nullable View.OnClickListener optionsClickListener);
    @Nullable
    public View.OnClickListener getOptionsClickListener() {
        return mOptionsClickListener;
    }
    public abstract void setDelimiterVisibility(@Nullable Boolean delimiterVisibility);
    @Nullable
    public Boolean getDelimiterVisibility() {
        return mDelimiterVisibility;
    }
    public abstract void setShowLinkedTool(@Nullable Boolean showLinkedTool);
    @Nullable
    public Boolean getShowLinkedTool() {
        return mShowLinkedTool;
    }
    public abstract void setLinkedToolTitle(@Nullable String linkedToolTitle);
    @Nullable
    public String getLinkedToolTitle() {
        return mLinkedToolTitle;
    }
    public abstract void setToolsNavigationClickListener(@Nullable View.OnClickListener toolsNavigationClickListener);
    @Nullable
    public View.OnClickListener getToolsNavigationClickListener() {
        return mToolsNavigationClickListener;
    }
    @NonNull
    public static EpoxyStandardCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyStandardCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the card layout's binding is this type.
        return (EpoxyStandardCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_standard_card, root, attachToRoot, component);
    }
    @NonNull
    public static EpoxyStandardCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpoxyStandardCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no container layout params and is not attached; the
        // caller must add it.
        return (EpoxyStandardCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_standard_card, null, false, component);
    }
    public static EpoxyStandardCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpoxyStandardCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated epoxy_standard_card.
        return (EpoxyStandardCardBinding)bind(component, view, R.layout.epoxy_standard_card);
    }
}
