package com.syrono.mseapp.features.settings.linkedaccounts

private const val FIREBASE_NO_PROVIDER_ERROR = "No provider"

private const val FIREBASE_NO_PROVIDER_ID_ERROR = "No provider id"

/**
 * Same key the directions put the provider id under.
 */
const val RENEW_PROVIDER_ID_KEY = "providerId"
