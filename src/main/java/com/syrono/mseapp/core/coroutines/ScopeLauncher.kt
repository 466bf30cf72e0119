/*
 * Declares a contract that exposes a coroutine scope, launches suspend tasks and cancels.
 */
package com.syrono.mseapp.core.coroutines

import kotlinx.coroutines.CoroutineScope

interface ScopeLauncher {
    val scope: CoroutineScope
    fun launch(task: suspend (() -> Unit))
    fun cancel()
}
