/*
 * Stages of renewing a connection: start, renewing, redirect, update, completion.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

enum class AccountRenewalState {
    INITIAL,
    RENEWING,
    REDIRECTING,
    UPDATING,
    COMPLETE,
}
