/*
 * Contract for asking for the PIN again after time spent in the background.
 */
package com.syrono.mseapp.core.authentication.pin

interface PinTimerUseCase {
    suspend fun onAppBackgrounded()
    suspend fun shouldLaunchPin(type: Class<out Any>): Boolean
}
