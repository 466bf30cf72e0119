/*
 * Fetches the tools and calculators catalogue through Retrofit and converts its Gson models into
 * the core section and card models. getToolsAndCalculators calls the service, unwraps the
 * Response, then maps each section and, inside it, each card field by field through two
 * toDataObject overloads.
 */
package com.syrono.mseapp.backend.toolscalculators

import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsSection
import com.syrono.mseapp.core.home.toolscalculators.repositories.ToolsCalculatorRepository
import com.lanvevel.retrofitauthentication.extensions.unwrap

import retrofit2.Retrofit

class ToolsCalculatorsRepositoryImpl(private val retrofit: Retrofit) : ToolsCalculatorRepository {
    /**
     * Built on first use, so Retrofit creates the service proxy once per repository instance.
     */
    private val service: ToolsCalculatorsService by lazy {
        retrofit.create(ToolsCalculatorsService::class.java)
    }

    override suspend fun getToolsAndCalculators(): List<ToolsCalculatorsSection> {
        return service.fetchToolsCalculators()
            .unwrap()
            .categories
            .map { toDataObject(it) }
    }

    /**
     * Kotlin chooses between the two toDataObject overloads by argument type, so the nested cards
     * map here reaches the card version below.
     */
    private fun toDataObject(section: ApiToolsCalculatorsSection): ToolsCalculatorsSection {
        return ToolsCalculatorsSection(
            title = section.title,
            cards = section.cards.map { toDataObject(it) }
        )
    }

    private fun toDataObject(card: ApiToolsCalculatorsData): ToolsCalculatorsData {
        return ToolsCalculatorsData(
            title = card.title,
            description = card.description,
            signedInHighlights = card.signedInHighlights,
            signedOutHighlights = card.signedOutHighlights,
            featuredPosition = card.featuredPosition,
            enhancedType = card.enhancedType,
            toolURL = card.toolURL,
            category = card.category,
            imageURL = card.imageURL
        )
    }
}
