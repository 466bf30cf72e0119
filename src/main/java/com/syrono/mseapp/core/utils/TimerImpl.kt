/*
 * Runs an action after a delay in a child coroutine on the given context, which defaults to
 * Dispatchers.Default. It stores the Job so the pending action can be cancelled, and each start
 * replaces the stored Job.
 */
package com.syrono.mseapp.core.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TimerImpl(
    private val context: CoroutineContext = Dispatchers.Default
) : Timer {

    private var job: Job? = null

    override suspend fun startCoroutineTimer(delayMillis: Long, action: () -> Unit) {
        // withContext returns only after its launched child finishes, so this call suspends until
        // the action runs or is cancelled. Cancelling must therefore come from another coroutine.
        withContext(context) {
            job = launch {
                delay(delayMillis)
                action()
            }
        }
    }

    override suspend fun cancelCoroutineTimer() {
        job?.cancelAndJoin()
    }
}
