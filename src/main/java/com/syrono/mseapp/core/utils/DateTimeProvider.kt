/*
 * Abstracts reading the clock, letting callers receive a substituted DateTime source.
 */
package com.syrono.mseapp.core.utils

import org.joda.time.DateTime

interface DateTimeProvider {
    fun nowLocal(): DateTime
    fun fourteenDaysAgo(): DateTime
}
