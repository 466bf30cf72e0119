/*
 * Hands loading straight to the repository and computes featured cards and tags from sections the
 * caller passes in, with no further fetch. Featured cards keep their section title and are ordered
 * by position.
 */
package com.syrono.mseapp.core.home.toolscalculators.usecases

import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsSection
import com.syrono.mseapp.core.home.toolscalculators.repositories.ToolsCalculatorRepository

class ToolsCalculatorsUseCaseImpl(
    private val repository: ToolsCalculatorRepository
) : ToolsCalculatorsUseCase {
    override suspend fun getToolsAndCalculators() = repository.getToolsAndCalculators()

    /**
     * Cards with featuredPosition zero are skipped; the rest, negatives included, sort ascending
     * and stably, so positions 3 in section A and 1 in section B give (B, 1) then (A, 3).
     */
    override fun getFeaturedToolsAndCalculators(sections: List<ToolsCalculatorsSection>) =
        mutableListOf<Pair<String, ToolsCalculatorsData>>()
            .apply {
                sections.forEach { currentSection ->
                    currentSection.cards.forEach { card ->
                        if (card.featuredPosition != 0)
                            add(Pair(currentSection.title, card))
                    }
                }
            }.sortedBy { it.second.featuredPosition }

    /**
     * Titles come back in input order with duplicates and empty titles kept; no sections give an
     * empty list.
     */
    override fun getToolsAndCalculatorsTag(sections: List<ToolsCalculatorsSection>) =
        mutableListOf<String>().apply {
            sections.forEach { currentSection ->
                currentSection.title
                    .let { add(it) }
            }
        }
}
