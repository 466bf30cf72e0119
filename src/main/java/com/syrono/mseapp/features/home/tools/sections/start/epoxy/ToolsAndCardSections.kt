/*
 * Emits every tools section as a title model followed by one card per tool, skipping the regular
 * payments finder while the view model reports it disabled. Unlike the featured list, all cards
 * share one model type and signal highlights through showTag. A tap rebuilds a (section title,
 * tool) pair, so launchTool receives the same shape as from the featured list.
 */
package com.syrono.mseapp.features.home.tools.sections.start.epoxy

import com.airbnb.epoxy.EpoxyController
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsSection
import com.syrono.mseapp.features.home.tools.sections.start.ToolsStartViewModel
import com.syrono.mseapp.toolCalculatorCard
import com.syrono.mseapp.toolsCalculatorTitle

fun EpoxyController.buildToolsAndCardSections(
    model: ToolsStartViewModel,
    isSignedIn: Boolean,
    toolsAndCalculatorsSections: List<ToolsCalculatorsSection>
) {
    toolsAndCalculatorsSections.forEach { section ->
        toolsCalculatorTitle {
            // Section titles are ids here and tool titles are card ids, so a section named like a
            // tool would share its id.
            id(section.title)
            title(section.title)
        }
        section.cards.forEach { toolOrCalculator ->
            when {
                toolOrCalculator.enhancedType == "regularPaymentsFinder"
                        && !model.isRegularPaymentsEnabled() -> {
                    // don't add the model.
                }
                else -> {
                    toolCalculatorCard {
                        id(toolOrCalculator.title)
                        data(toolOrCalculator)
                        onClickListener { _ ->
                            model.launchTool(
                                Pair(
                                    section.title,
                                    toolOrCalculator
                                )
                            )
                        }
                        buttonText(toolOrCalculator.setTextTag(isSignedIn))
                        // showTag and buttonText read the same sign-in list, so the tag only shows
                        // when the text is non-empty.
                        showTag(toolOrCalculator.shouldShowTag(isSignedIn))
                    }
                }
            }
        }
    }
}
