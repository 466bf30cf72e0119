/*
 * Converts FinancialProvider records into display objects, formatting start and expiry dates as
 * day, full month name and year, and flagging expired ones. A provider whose dates fail to parse
 * is logged and dropped, and the rest of the list is kept.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.util.Log

import com.syrono.mseapp.core.settings.linkedaccounts.FinancialProvider
import com.syrono.mseapp.extensions.hasExpired

import org.joda.time.DateTime
import org.joda.time.Instant
import org.joda.time.format.DateTimeFormat

/**
 * Both dates are parsed before the object is built, so one bad date yields null for the whole
 * provider; a null account number becomes an empty string.
 */
fun FinancialProvider.mapToDisplayModel(): LinkedProviderDisplayObject? {
    val formatter = DateTimeFormat.forPattern("d MMMM YYYY")
    return try {
        with(this) {
            val expiry = DateTime.parse(expiryDate)
            val start = DateTime.parse(startDate)
            LinkedProviderDisplayObject(
                providerId,
                provider,
                iconUrl,
                start.toString(formatter),
                expiry.toString(formatter),
                expiry.hasExpired(Instant.now(), false),
                accounts.map { linkedAccount ->
                    DisplayableAccountDetails(
                        linkedAccount.name,
                        linkedAccount.displayAccountNumber ?: ""
                    )
                }
            )
        }
    } catch (e: IllegalArgumentException) {
        Log.d("FinancialProvider", "Failed to parse date while mapping to DisplayModel")
        null
    }
}

/**
 * Keeps the input order and skips providers that map to null, so three providers where one has a
 * bad date give a list of two.
 */
fun List<FinancialProvider>.mapToDisplayModel(): List<LinkedProviderDisplayObject> {
    val providers = ArrayList<LinkedProviderDisplayObject>()
    forEach { provider ->
        provider.mapToDisplayModel()?.let {
            providers.add(it)
        }
    }
    return providers
}
