/*
 * Handles picking a filtered option: it stores the choice only when options exist, then collapses
 * the menu and clears the error.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.runtime.MutableState

private class FilteredSelectionCallback(
        private val filteringOptions: List<String>,
        private val selected: MutableState<String>,
        private val isExpanded: MutableState<Boolean>,
        private val isError: MutableState<Boolean>
    ) : (String) -> Unit {
        override fun invoke(option: String) {
            // With an empty option list the selection is kept, yet the menu still closes.
            if (filteringOptions.isNotEmpty()) {
                selected.value = option
            }
            isExpanded.value = false
            isError.value = false
        }
    }
