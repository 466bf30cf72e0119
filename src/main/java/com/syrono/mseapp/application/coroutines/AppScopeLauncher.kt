/*
 * Runs suspend tasks on one IO-dispatched scope shared by every launch, with a single call that
 * cancels them all.
 */
package com.syrono.mseapp.application.coroutines

import com.syrono.mseapp.core.coroutines.ScopeLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AppScopeLauncher : ScopeLauncher {

    private var currentJob: Job? = null
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun launch(task: suspend () -> (Unit)) {
        // Each launch overwrites currentJob, so only the latest job is tracked.
        currentJob = scope.launch {
            task()
        }
    }

    override fun cancel() {
        // Cancelling the scope itself means later launches are cancelled at once instead of
        // running.
        scope.cancel()
    }
}
