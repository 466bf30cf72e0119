/*
 * Sets a start margin on an item root inside a RecyclerView, truncating the Float, and reassigns
 * layoutParams so the change applies.
 */
package com.syrono.mseapp.utils.ui.bindingadapters

import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("marginStart")
fun setMarginStart(container: ViewGroup, marginStart: Float) {
    with(container.layoutParams as RecyclerView.LayoutParams) {
        this.marginStart = marginStart.toInt()
        container.layoutParams = this
    }
}
