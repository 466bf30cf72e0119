/*
 * Request body that sends an update code together with its provider id.
 */
package com.syrono.mseapp.backend.linkedaccounts

internal data class RenewUpdateInfo(
    val code: String,
    val providerId: String
)
