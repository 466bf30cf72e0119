/*
 * Pairs a link's visible title with the URL it opens.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class DisplayActionLink(
    val title: String,
    val url: String,
)
