/*
 * Narrows a stream of UI interactions to presses, so a collector reacts once per press rather than
 * also on release or cancel.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [Interaction] that filters out all interactions except [PressInteraction.Press]
 * interactions.
 */
private class PressInteractionFlow(
    private val source: Flow<Interaction>
) : Flow<Interaction> {
    override suspend fun collect(collector: FlowCollector<Interaction>) {
        // Each collect reads the source anew, and emit runs inline, so a slow collector delays the
        // source.
        source.collect { interaction ->
            if (interaction is PressInteraction.Press) {
                collector.emit(interaction)
            }
        }
    }
}
