/*
 * Declares the one event raised when a forgotten PIN is reported.
 */
package com.syrono.mseapp.features.pin.state

interface ForgotPinViewModel {
    /**
     * events
     */
    fun onForgotPin()
}
