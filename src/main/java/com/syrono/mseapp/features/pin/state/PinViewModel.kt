/*
 * Declares PIN entry state as a list of dot states, with digit entry and delete events and a
 * one-off delete signal.
 */
package com.syrono.mseapp.features.pin.state

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.core.utils.Event

interface PinViewModel {
    /**
     * state
     */
    var dots: MutableLiveData<List<PinDotState>>
    val onDeleteDigit: MutableLiveData<Event<Unit>>

    /**
     * events
     */
    fun onEnterDigit(number: Int)
    fun onDelete()

    companion object {
        const val DOTS_UPDATE_DELAY = 100L
    }
}
