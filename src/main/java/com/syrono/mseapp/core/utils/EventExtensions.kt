/*
 * Wraps values in single-use Event objects and posts them to LiveData, and lets Compose State
 * consume an Event once; JvmName variants give Java callers distinct trigger names.
 */
package com.syrono.mseapp.core.utils

import androidx.compose.runtime.State
import androidx.lifecycle.MutableLiveData

/**
 * A EventExtensions to Trigger Event observer.
 * */

fun MutableLiveData<Event<Unit>>.trigger() {
    postValue(Event(Unit))
}

fun <T> MutableLiveData<Event<T>>.trigger(newValue: T) = postValue(Event(newValue))

@JvmName("triggerUnit")
fun trigger(liveData: MutableLiveData<Event<Unit>>) = liveData.trigger()

@JvmName("triggerValue")
fun <T> trigger(liveData: MutableLiveData<Event<T>>, newValue: T) = liveData.trigger(newValue)

fun <T> State<Event<T>?>.invokeOnEventValueChanged(onValueChanged: (value: T) -> Unit) {
    // Consuming marks the Event handled, so recomposing with the same Event skips the callback.
    this.value?.getContentIfNotHandled()?.let { eventValue -> onValueChanged(eventValue) }
}
