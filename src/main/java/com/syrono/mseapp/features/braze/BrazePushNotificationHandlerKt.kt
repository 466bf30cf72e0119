/*
 * Holds the log tag used when fetching the push token fails.
 */
@file:JvmName("BrazePushNotificationHandlerKt")

package com.syrono.mseapp.features.braze

const val TAG = "BRAZE_ANALYTICS"
