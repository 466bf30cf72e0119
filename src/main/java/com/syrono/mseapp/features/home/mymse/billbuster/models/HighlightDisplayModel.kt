/*
 * Holds a highlight's text, visibility flag and links; actions default to an empty list.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.models

data class HighlightDisplayModel(
    val highlightType: AlertType,
    val display: Boolean,
    val title: String,
    val subtitle: String,
    val actions: List<DisplayActionLink> = emptyList(),
)
