/*
 * Starts a timer (60 s by default) when the app is backgrounded. On return, the PIN is asked for
 * only when a PIN exists, the timer fired, and the class is not excluded.
 */
package com.syrono.mseapp.core.authentication.pin

import com.syrono.mseapp.core.utils.Timer

class PinTimerUseCaseImpl(
    private val excluded: List<Class<out Any>>,
    private val timer: Timer,
    private val timerDelayInMillis: Long = 60000,
    private val hasPinUseCase: HasPinUseCase
) : PinTimerUseCase {

    private var timerWentOff = false
    override suspend fun onAppBackgrounded() =
        timer.startCoroutineTimer(timerDelayInMillis) { timerWentOff = true }

    override suspend fun shouldLaunchPin(type: Class<out Any>): Boolean {
        timer.cancelCoroutineTimer()
        val hasPin = hasPinUseCase.hasPin()
        return if (hasPin) {
            (timerWentOff && (!excluded.contains(type))).also {
                // The flag is used up whatever the result, so the next check needs a new timeout.
                timerWentOff = false
            }
        } else {
            false
        }
    }
}
