/*
 * Top-level wrapper whose scheduledPayments JSON key holds the grouped payment lists.
 */
package com.syrono.mseapp.backend.regularpayments

import com.google.gson.annotations.SerializedName

data class ApiScheduledPaymentsResponse(
    @SerializedName("scheduledPayments")
    val scheduledPayments: ApiScheduledPayments
)
