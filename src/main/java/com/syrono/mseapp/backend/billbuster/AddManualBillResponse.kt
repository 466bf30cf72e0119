/*
 * Holds the id string returned when a manual bill is added.
 */
package com.syrono.mseapp.backend.billbuster

data class AddManualBillResponse(
    val id: String
)
