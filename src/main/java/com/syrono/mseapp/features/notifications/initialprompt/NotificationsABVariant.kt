/*
 * Closed set of the three notification opt-in variants used for analytics.
 */
package com.syrono.mseapp.features.notifications.initialprompt

sealed class NotificationsABVariant {
    object BaselineA: NotificationsABVariant()
    object VariantB: NotificationsABVariant()
    object VariantC: NotificationsABVariant()
}
