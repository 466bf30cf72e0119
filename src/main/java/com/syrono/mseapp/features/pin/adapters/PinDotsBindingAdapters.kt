/*
 * Maps a PinDotState to the drawable shown by one PIN dot ImageView through the "dotDrawableSrc"
 * data binding attribute.
 */
package com.syrono.mseapp.features.pin.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.syrono.mseapp.R
import com.syrono.mseapp.features.pin.state.PinDotState

@BindingAdapter("dotDrawableSrc")
fun setImageResource(imageView: ImageView, state: PinDotState) {
    // GREEN and RED get filled icons, and any other state falls back to the empty dot.
    val icon = when (state) {
        PinDotState.GREEN -> R.drawable.icon_pin_filled_green
        PinDotState.RED -> R.drawable.icon_pin_filled_red
        else -> R.drawable.icon_pin_empty
    }
    imageView.setImageResource(icon)
}
