/*
 * Holds one broadcast insight: an id, a title, highlight lines and an article link.
 */
package com.syrono.mseapp.core.home.mymse.usecase

data class BroadcastInsight(
    val id: String,
    val title: String,
    val highlights: List<String>,
    val articleUrl: String
)
