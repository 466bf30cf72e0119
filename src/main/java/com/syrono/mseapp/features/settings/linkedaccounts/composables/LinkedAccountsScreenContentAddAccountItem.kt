/*
 * Renders the add-another-account button as a lazy list item and calls the supplied handler when
 * the button is tapped.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LinkedAccountsScreenContentAddAccountItem(
    private val onAddAccountTapped: () -> Unit
) {
    @Composable
    public fun invoke(item: LazyItemScope) {
        // Keyed on the handler, remember reuses the same wrapper across recompositions until a
        // different handler arrives.
        AddAnotherAccountButton(remember(onAddAccountTapped) { { onAddAccountTapped() } })
    }
}
