/*
 * Declares a suspending fetch that returns every tools section together with its cards.
 */
package com.syrono.mseapp.core.home.toolscalculators.repositories

import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsSection

interface ToolsCalculatorRepository {
    suspend fun getToolsAndCalculators(): List<ToolsCalculatorsSection>
}
