/*
 * Counts how often the user has denied notifications, increasing by one.
 */
package com.syrono.mseapp.core.notifications

interface NotificationDeniedRepository {

    val counter: Int

    fun incrementCounter()
}
