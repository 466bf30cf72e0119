/*
 * Holds the request code used for the notification permission.
 */
@file:JvmName("AuthFlowActivityKt")

package com.syrono.mseapp.features.signup

const val NOTIFICATIONS_REQUEST = 123
