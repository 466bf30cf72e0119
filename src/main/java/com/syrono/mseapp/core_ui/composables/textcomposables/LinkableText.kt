package com.syrono.mseapp.core_ui.composables.textcomposables

/**
 * A class to define text to be clickable (hyperlinked)
 *
 * @property linkText The text making the link, if existing in the textToAmend it will be hyperlinked
 * @property url The URL of the page to lead the user to
 */
data class LinkableText(val linkText: String, val url: String)
