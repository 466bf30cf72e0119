/*
 * Holds when notification permission was last configured, or null when nothing is stored.
 */
package com.syrono.mseapp.core.notifications

import org.joda.time.DateTime

interface LastConfiguredNotificationsRepository {
    var lastConfiguredPermissionTimestamp: DateTime?
}
