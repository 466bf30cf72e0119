/*
 * Stores an option, opens the menu and clears the error on each call.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.runtime.MutableState

private class SelectAndExpandCallback(
        private val selected: MutableState<String>,
        private val isExpanded: MutableState<Boolean>,
        private val isError: MutableState<Boolean>
    ) : (String) -> Unit {
        override fun invoke(option: String) {
            // Unlike the filtered callback, there is no empty-list check, so every option is
            // stored.
            selected.value = option
            isExpanded.value = true
            isError.value = false
        }
    }
