/*
 * Pairs a link with the optional referer that is passed on to article screens.
 */
package com.syrono.mseapp.core.launch

data class LinkedDestination(
    val link: String,
    val referer: String?
)
