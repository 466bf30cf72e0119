/*
 * Steps of an account removal: not started, in progress, succeeded, failed.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

enum class AccountRemovedState {
    INITIAL,
    REMOVING,
    SUCCESS,
    ERROR;
}
