/*
 * Holds the single sign-in flag that the manual bill advert shows.
 */
package com.syrono.mseapp.features.home.manualbillentrymodal

data class ManualBillAdvertState(val isSignedIn: Boolean)
