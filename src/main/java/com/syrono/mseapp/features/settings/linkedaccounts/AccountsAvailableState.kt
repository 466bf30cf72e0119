/*
 * Result of loading providers: not loaded yet, loaded with display objects, or failed; only
 * SUCCESS carries data.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

sealed class AccountsAvailableState {
    object INITIAL : AccountsAvailableState()
    class SUCCESS(val providers: List<LinkedProviderDisplayObject>) : AccountsAvailableState()
    object ERROR : AccountsAvailableState()
}
