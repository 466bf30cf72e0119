/*
 * Declares one suspending clear operation that takes no arguments and returns nothing, so callers
 * must run it from a coroutine.
 */
package com.syrono.mseapp.core.signin

interface ClearUserDataUseCase {
    suspend fun clear()
}
