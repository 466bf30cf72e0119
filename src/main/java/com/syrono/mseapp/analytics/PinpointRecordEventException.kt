/*
 * Wraps an Amplify recording error so Crashlytics reports it under its own type.
 */
package com.syrono.mseapp.analytics

data class PinpointRecordEventException(val error: Throwable): Exception(error)
