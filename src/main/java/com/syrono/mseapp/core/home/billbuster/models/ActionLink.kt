/*
 * A titled link that pairs display text with its target URL.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class ActionLink(
    val title: String,
    val url: String,
)
