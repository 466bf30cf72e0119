/*
 * Pairs a filter name with a selected flag that can change in place.
 */
package com.syrono.mseapp.features.home.tools.sections.start.models

data class ToolsFilter(
    val filterName: String,
    var isSelected: Boolean
)
