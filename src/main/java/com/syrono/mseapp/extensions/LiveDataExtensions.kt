package com.syrono.mseapp.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Creates a [MediatorLiveData] that calls [operation] with itself and every new value
 * emitted by this LiveData
 */
fun <T, R> LiveData<T>.mediate(
    operation: (MediatorLiveData<R>, T) -> Unit
): MediatorLiveData<R> {

    val liveData = MediatorLiveData<R>()

    // The source is observed only while the mediator has active observers. The mediator emits
    // nothing unless operation sets its value.
    liveData.addSource(this) { data: T ->

        operation.invoke(liveData, data)
    }

    return liveData
}

/**
 * Returns this MutableLiveData's value, or an empty string if null
 */
fun MutableLiveData<String>.valueOrEmpty(): String {
    // A null value gives "".
    return this.value ?: ""
}
