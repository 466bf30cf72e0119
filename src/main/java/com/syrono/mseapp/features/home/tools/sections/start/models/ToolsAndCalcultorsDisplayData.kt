/*
 * Bundles sections, filters, featured tools as string-keyed pairs, and sign-in state into one
 * value.
 */
package com.syrono.mseapp.features.home.tools.sections.start.models

import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsSection

/**
 * Of these fields, only sections can be reassigned after construction.
 */
data class ToolsAndCalcultorsDisplayData(
    var sections: List<ToolsCalculatorsSection>,
    val filters: List<ToolsFilter>,
    val featuredTools: List<Pair<String, ToolsCalculatorsData>>,
    val isSignedIn: Boolean
)
