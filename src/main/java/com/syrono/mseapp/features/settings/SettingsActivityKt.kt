/*
 * Key strings shared by the settings activity: code and error are read from deep-link URIs, and
 * linkedAccountError names the argument passed to the linked accounts screen.
 */
@file:JvmName("SettingsActivityKt")

package com.syrono.mseapp.features.settings

private const val MENU_EXTRA_KEY = "menu"

internal const val SETTING_ACTIVITY_UPDATED_CODE_KEY = "code"
internal const val TRUELAYER_ERROR_KEY = "error"
internal const val SETTING_ACTIVITY_ERROR_KEY = "linkedAccountError"
private const val obCodeParameter = "code"
