/*
 * Registers lifecycle-bound LiveData observers: observeEvent delivers each Event's content at most
 * once, while observeModel passes every value through. Fragment overloads bind to
 * viewLifecycleOwner, so observers stop when the fragment's view is destroyed rather than the
 * fragment itself.
 */
package com.syrono.mseapp.core.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * An extensions to observe registered observers in the view to receive UI changes events
 * */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<Event<T>>, observer: (t: T) -> Unit) {
    liveData.observe(
        this,
        { it.getContentIfNotHandled()?.let(observer) }
    )
}

fun <T> LifecycleOwner.observeModel(liveData: LiveData<T>, observer: (t: T) -> Unit) {
    liveData.observe(
        this,
        { observer(it) }
    )
}

/**
 * Being more specific than the LifecycleOwner overload, this one is chosen for fragments, avoiding
 * stacked observers when a view is recreated.
 */
fun <T> Fragment.observeEvent(liveData: LiveData<Event<T>>, observer: (t: T) -> Unit) {
    liveData.observe(
        viewLifecycleOwner,
        { it.getContentIfNotHandled()?.let(observer) }
    )
}

fun <T> Fragment.observeModel(liveData: LiveData<T>, observer: (t: T) -> Unit) {
    liveData.observe(
        viewLifecycleOwner,
        { observer(it) }
    )
}

fun <T> AppCompatActivity.observeEvent(liveData: LiveData<Event<T>>, observer: (t: T) -> Unit) {
    liveData.observe(
        this,
        { it.getContentIfNotHandled()?.let(observer) }
    )
}

fun <T> AppCompatActivity.observeModel(liveData: LiveData<T>, observer: (t: T) -> Unit) {
    liveData.observe(
        this,
        { observer(it) }
    )
}
