package com.syrono.mseapp.core.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

// Returns null when the timeout elapses before the continuation is resumed.
suspend inline fun <T> suspendCoroutineWithTimeout(
    timeout: Long,
    crossinline block: (cont: CancellableContinuation<T?>) -> Unit
): T? {

    // Stays null on timeout, and a continuation resumed with null looks the same.
    var result: T? = null
    withTimeoutOrNull(timeout){
        // The timeout cancels this continuation, so block may register invokeOnCancellation
        // cleanup.
        result = suspendCancellableCoroutine { block.invoke(it)}
    }
    return result
}

// Throws TimeoutCancellationException when the timeout elapses.
suspend inline fun <T> noReturnSuspendCoroutineWithTimeout(timeout: Long, crossinline block: (cont: CancellableContinuation<T?>) -> Unit) = withTimeout(timeout) {
    suspendCancellableCoroutine {block.invoke(it)}
}
