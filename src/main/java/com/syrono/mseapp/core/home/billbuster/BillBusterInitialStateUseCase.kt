/*
 * Reports whether the user has a connected account.
 */
package com.syrono.mseapp.core.home.billbuster

interface BillBusterInitialStateUseCase {
    fun doesUserHaveConnectedAccount(): Boolean
}
