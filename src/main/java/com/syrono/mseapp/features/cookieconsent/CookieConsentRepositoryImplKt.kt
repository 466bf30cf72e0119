/*
 * Preference keys for saved consent; changing a value strands choices stored under the old one.
 */
@file:JvmName("CookieConsentRepositoryImplKt")

package com.syrono.mseapp.features.cookieconsent

const val consentDate = "consentDate"

const val hasStoredCookies = "hasStoredCookies"

const val analyticsTracking = "analyticsTracking"

const val functional = "functional"
