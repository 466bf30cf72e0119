/*
 * Declares the suspending domain entry point for closing the user's account.
 */
package com.syrono.mseapp.core.closeaccount

interface CloseAccountUseCase {
    suspend fun closeUserAccount()
}
