/*
 * Data binding adapters for ImageView sources and view margins. The four android:src overloads are
 * chosen by the bound value's type: a String, Uri, Drawable or resource id. The margin adapters
 * cast the current layout params, so they need a parent whose params are MarginLayoutParams.
 */
package com.syrono.mseapp.utils.ui.bindingadapters

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("app:setSourceIcon")
fun setIcon(view: ImageView, iconId: Drawable) = view.setImageDrawable(iconId)

@BindingAdapter("android:src")
fun setImageUri(view: ImageView, imageUri: String?) {
    // A null string clears the image instead of being parsed into a Uri.
    if (imageUri == null) view.setImageURI(null)
    else view.setImageURI(Uri.parse(imageUri))
}

@BindingAdapter("android:src")
fun setImageUri(view: ImageView, imageUri: Uri?) {
    view.setImageURI(imageUri)
}

@BindingAdapter("android:src")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("android:layout_marginEnd")
fun View.setMarginEndValue(marginValue: Float) : ViewGroup.MarginLayoutParams {
    with(this.layoutParams as ViewGroup.MarginLayoutParams) {
        rightMargin = marginValue.toInt()
        return this
    }
}

@BindingAdapter("android:layout_marginBottom")
fun View.setMarginBottomValue(marginValue: Float) : ViewGroup.MarginLayoutParams {
    with(this.layoutParams as ViewGroup.MarginLayoutParams) {
        bottomMargin = marginValue.toInt()
        return this
    }
}
