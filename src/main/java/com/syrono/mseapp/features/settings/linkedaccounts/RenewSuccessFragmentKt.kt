package com.syrono.mseapp.features.settings.linkedaccounts

// Firebase Errors
internal const val FIREBASE_NO_UPDATE_CODE_SUPPLIED_ERROR = "No code supplied"
