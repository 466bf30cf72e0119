/*
 * Request body holding the API bill type string for addManualBill.
 */
package com.syrono.mseapp.backend.billbuster

data class NewManualCard(
    val billType: String
)
