/*
 * Holds one card's display data; every field defaults to empty text, an empty list or zero.
 */
package com.syrono.mseapp.core.home.toolscalculators.models

data class ToolsCalculatorsData(
    val title: String = "",
    val description: String = "",
    val signedInHighlights: List<String> = listOf(),
    val signedOutHighlights: List<String> = listOf(),
    val featuredPosition: Int = 0,
    val enhancedType: String = "",
    val toolURL: String = "",
    val category: String = "",
    val imageURL: String = ""
)
