package com.syrono.mseapp.extensions

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Scrolls an [EpoxyRecyclerView] to the very bottom of itself (always).
 * This is to anticipate the number of items being large, sizeable etc
 * If by chance using this funciton in an unstable fashion, such as not
 * wanting smooth scroll, then simple a simple recyclerView.scrollToPosition(Int.MAX_VALUE) will
 * also work.
 */
fun EpoxyRecyclerView.scrollToBottom() {
    // Int.MAX_VALUE aims past the last item whatever the count. Without a layout manager nothing
    // happens.
    layoutManager?.smoothScrollToPosition(this, RecyclerView.State(), Int.MAX_VALUE)
}
