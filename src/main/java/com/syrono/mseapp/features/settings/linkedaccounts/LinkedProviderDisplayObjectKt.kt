/*
 * Date pattern of day, full month name and four-digit year.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

const val LONG_FORM_DATE_FORMAT = "d MMMM yyyy"
