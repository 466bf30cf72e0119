/*
 * Groups cards under a section title, which the use case also reads as a tag.
 */
package com.syrono.mseapp.core.home.toolscalculators.models

data class ToolsCalculatorsSection(
    val title: String,
    val cards: List<ToolsCalculatorsData>
)
