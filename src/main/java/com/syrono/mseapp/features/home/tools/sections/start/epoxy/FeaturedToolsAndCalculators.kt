/*
 * Adds the featured-tools block to an Epoxy controller: a single title model, then one card per
 * (label, tool) pair in list order. Each pair is either dropped, drawn as a highlighted card or
 * drawn as a plain card, depending on the view model's regular-payments flag and on whether the
 * tool has highlights for the current sign-in state. Both card kinds hand the whole pair back to
 * the view model's launchTool on tap. Button text and the highlight check come from setTextTag and
 * shouldShowTag.
 */
package com.syrono.mseapp.features.home.tools.sections.start.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.toolscalculators.models.ToolsCalculatorsData
import com.syrono.mseapp.features.home.tools.sections.start.ToolsStartViewModel
import com.syrono.mseapp.topMoneysavingsToolTitle
import com.syrono.mseapp.topMoneysavingsToolsCard
import com.syrono.mseapp.topMoneysavingsToolsCardNoHighlights

fun EpoxyController.buildFeaturedToolsAndCalculators(
    context: Context,
    model: ToolsStartViewModel,
    isSignedIn: Boolean,
    toolsAndCalculators: List<Pair<String, ToolsCalculatorsData>>
) {
    topMoneysavingsToolTitle {
        // A constant id keeps the title model stable across controller rebuilds.
        id("Top MoneySavings tools")
        title(context.getString(R.string.featured_tools_title))
        subTitle(context.getString(R.string.featured_tools_subtitle))
    }
    toolsAndCalculators.forEach { toolOrCalculator ->
        when {
            // This branch is checked first, so a disabled regular payments finder is dropped even
            // when it has highlights.
            toolOrCalculator.second.enhancedType == "regularPaymentsFinder"
                    && !model.isRegularPaymentsEnabled() -> {
                // don't add the model.
            }
            toolOrCalculator.second.shouldShowTag(isSignedIn) -> {
                topMoneysavingsToolsCard {
                    // The tool title is the model id, so two tools with the same title would share
                    // an id.
                    id(toolOrCalculator.second.title)
                    onClickListener { _ ->
                        model.launchTool(toolOrCalculator)
                    }
                    data(toolOrCalculator.second)
                    // In this branch the chosen highlights list is non-empty, so the button shows
                    // its first entry.
                    buttonText(toolOrCalculator.second.setTextTag(isSignedIn))
                    htmlTitle(
                        context.getString(
                            R.string.featured_tools_and_calculators,
                            toolOrCalculator.second.title
                        )
                    )
                }
            }
            else -> {
                topMoneysavingsToolsCardNoHighlights {
                    id(toolOrCalculator.second.title)
                    onClickListener { _ ->
                        model.launchTool(toolOrCalculator)
                    }
                    data(toolOrCalculator.second)
                    // Reaching here means the highlights list for this sign-in state is empty, so
                    // setTextTag yields an empty string.
                    buttonText(toolOrCalculator.second.setTextTag(isSignedIn))
                    htmlTitle(
                        context.getString(
                            R.string.featured_tools_and_calculators,
                            toolOrCalculator.second.title
                        )
                    )
                }
            }
        }
    }
}
