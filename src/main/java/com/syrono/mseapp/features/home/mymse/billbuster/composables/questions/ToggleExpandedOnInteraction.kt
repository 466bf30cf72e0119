package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that toggles the value of [isExpanded] every time an emission is collected.
 */
private class ToggleExpandedOnInteraction(
    private val isExpanded: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Each emission flips the current value, so two interactions in a row restore the original
        // state.
        isExpanded.value = isExpanded.value.not()
    }
}
