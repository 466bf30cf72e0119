/*
 * Declares the state and tap event for a screen that can be closed.
 */
package com.syrono.mseapp.features.pin.state

import androidx.lifecycle.MutableLiveData

interface CloseViewModel {
    /**
     * state
     */
    var canClose: MutableLiveData<Boolean>

    /**
     * events
     */
    fun onCloseTapped()
}
