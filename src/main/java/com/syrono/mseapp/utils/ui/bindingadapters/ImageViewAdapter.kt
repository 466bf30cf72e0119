/*
 * Loads images from a URL into ImageViews with Coil's shared loader, showing a transparent color
 * on error or fallback.
 */
package com.syrono.mseapp.utils.ui.bindingadapters

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.imageview.ShapeableImageView

@BindingAdapter("imgUrl")
fun ImageView.setImageFromUrl(imgUrl: String) {
    this.context.let {
        val imageLoader = Coil.imageLoader(it)
        val request = ImageRequest.Builder(it)
            .data(imgUrl)
            .target(this)
            .error(android.R.color.transparent)
            .fallback(android.R.color.transparent)
            .build()

        // enqueue loads asynchronously, so the binding returns at once and the image appears
        // later.
        imageLoader.enqueue(request)
    }
}

/**
 * Same request for ShapeableImageView, so the imgUrl attribute also resolves for that view type.
 */
@BindingAdapter("imgUrl")
fun ShapeableImageView.setImageFromUrl(imgUrl: String) {
    this.context.let {
        val imageLoader = Coil.imageLoader(it)
        val request = ImageRequest.Builder(it)
                .data(imgUrl)
                .target(this)
                .error(android.R.color.transparent)
                .fallback(android.R.color.transparent)
                .build()

        imageLoader.enqueue(request)
    }
}
