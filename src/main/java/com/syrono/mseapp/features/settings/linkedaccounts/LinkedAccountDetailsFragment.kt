package com.syrono.mseapp.features.settings.linkedaccounts

/**
 * Matches the "providerId" key used by the navigation argument bundles.
 */
const val PROVIDER_ID_KEY = "providerId"
