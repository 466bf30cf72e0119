/*
 * Binding adapter for the android:src attribute that takes an Int drawable resource ID and sets it
 * on the ImageView.
 */
package com.syrono.mseapp.features.signup.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter

//region GENERAL BINDING
@BindingAdapter("android:src")
fun setImage(view: ImageView, iconId: Int) {
    view.setImageResource(iconId)
}
