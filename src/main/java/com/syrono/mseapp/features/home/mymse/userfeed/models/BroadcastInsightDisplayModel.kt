/*
 * Holds one broadcast insight's title, article link and highlights, plus a visibility flag.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.models

data class BroadcastInsightDisplayModel(
    val id: String,
    val title: String,
    val articleUrl: String,
    val highlights: List<String>,
    val shouldShowUser : Boolean
)
