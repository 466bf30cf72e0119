/*
 * Renders the open banking info sheet body. It passes on the scope and sheet state given at
 * construction without changing them, and routes hyperlink taps to the view model.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedAccountsViewModel
import com.syrono.mseapp.features.settings.openbanking.OpenBankingInfoBottomSheetContent
import kotlinx.coroutines.CoroutineScope

class LinkedAccountsScreenBottomSheetContent(
    private val viewModel: LinkedAccountsViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) {
    @Composable
    public fun invoke() {
        // The bound reference keeps this view model as the receiver, so each hyperlink tap reaches
        // the instance held here.
        OpenBankingInfoBottomSheetContent(coroutineScope, modalSheetState,
            viewModel::onHyperlinkTapped)
    }
}
