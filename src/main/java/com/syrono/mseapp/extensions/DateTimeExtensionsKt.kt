/*
 * Counts as expired once now reaches the time, or, with useTime false, once now reaches the start
 * of its day.
 */
package com.syrono.mseapp.extensions

import org.joda.time.DateTime
import org.joda.time.Instant

fun DateTime.hasExpired(now: Instant, useTime: Boolean): Boolean {
    return if (useTime) {
        !this.isAfter(now)
    } else {
        !this.withTimeAtStartOfDay().isAfter(now)
    }
}
