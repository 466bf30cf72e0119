/*
 * Binds the iconUrl attribute to an ImageView by queuing an asynchronous Coil load through the
 * shared image loader.
 */
package com.syrono.mseapp.features.home.tools.sections.start.epoxy

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.syrono.mseapp.R

@BindingAdapter("iconUrl")
fun ImageView.setImageFromUrl(iconUrl: String) {
    val request = ImageRequest.Builder(context)
        .data(iconUrl)
        .target(this)
        .error(R.drawable.ic_tools_generic_icon)
        .fallback(R.drawable.ic_tools_generic_icon)
        .build()
    val imageLoader = Coil.imageLoader(context)
    imageLoader.enqueue(request)
}
