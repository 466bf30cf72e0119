/*
 * Holds one highlight with an id and level, a display flag, title and subtitle text, and actions
 * that default to an empty list.
 */
package com.syrono.mseapp.core.home.billbuster.models

data class HighlightDataModel(
        val id: Int,
        val highlightLevel: Int,
        val display: Boolean,
        val title: String,
        val subtitle: String,
        val actions: List<ActionLink> = emptyList()
)
