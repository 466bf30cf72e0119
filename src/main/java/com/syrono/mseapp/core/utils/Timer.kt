/*
 * Contract for running one action after a delay in a coroutine, and cancelling it.
 */
package com.syrono.mseapp.core.utils

interface Timer {

    suspend fun startCoroutineTimer(delayMillis: Long, action: () -> Unit)

    suspend fun cancelCoroutineTimer()
}
