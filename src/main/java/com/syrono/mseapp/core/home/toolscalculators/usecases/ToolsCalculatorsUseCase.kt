/*
 * Defines a suspending fetch of sections and two plain functions that derive featured cards and
 * section tags from sections already loaded.
 */
package com.syrono.mseapp.core.home.toolscalculators.usecases

import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsSection

interface ToolsCalculatorsUseCase {
    suspend fun getToolsAndCalculators(): List<ToolsCalculatorsSection>
    fun getFeaturedToolsAndCalculators(sections: List<ToolsCalculatorsSection>): List<Pair<String, ToolsCalculatorsData>>
    fun getToolsAndCalculatorsTag(sections: List<ToolsCalculatorsSection>): List<String>
}
