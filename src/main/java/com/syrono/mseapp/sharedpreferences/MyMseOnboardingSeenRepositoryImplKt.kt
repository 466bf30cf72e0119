/*
 * Preference key under which the onboarding-seen boolean is stored and read.
 */
package com.syrono.mseapp.sharedpreferences

const val myMseOnboardingSeenKey = "MyMseOnboardingSeenKey"
