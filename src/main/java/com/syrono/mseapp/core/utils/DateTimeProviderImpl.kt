/*
 * Reads the device clock in the default zone; fourteenDaysAgo subtracts from nowLocal.
 */
package com.syrono.mseapp.core.utils

import org.joda.time.DateTime

internal class DateTimeProviderImpl : DateTimeProvider {
    override fun nowLocal() = DateTime.now()

    override fun fourteenDaysAgo(): DateTime = nowLocal().minusDays(14)
}
