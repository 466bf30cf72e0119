/*
 * Declares the suspending data-layer call that closes the user's account.
 */
package com.syrono.mseapp.core.closeaccount

interface CloseAccountRepo {
    suspend fun closeUserAccount()
}
