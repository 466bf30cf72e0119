/*
 * Finds the LifecycleOwner behind a View's context and switches views between VISIBLE and GONE,
 * with null views ignored.
 */
package com.syrono.mseapp.extensions

import android.content.ContextWrapper
import android.view.View

import androidx.lifecycle.LifecycleOwner

fun View.getLifeCycleOwner(): LifecycleOwner? {
    var context = context
    // Views often get a wrapper around the Activity, so the baseContext chain is walked; a context
    // that is not a ContextWrapper ends the search with null.
    while (context is ContextWrapper) {
        if (context is LifecycleOwner) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun View.updateViewState(shouldShowView: Boolean) {
    if (shouldShowView) {
        show()
    } else {
        hide()
    }
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}
