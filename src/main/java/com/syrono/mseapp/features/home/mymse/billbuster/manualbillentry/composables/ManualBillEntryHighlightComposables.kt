package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.cardcomposables.MseTooltip

@Composable
fun ManualBillEntryHighlight(
    onTryTapped: () -> Unit
) {
    // onTryTapped is passed only to the got-it button; the trailing content lambda is left empty.
    MseTooltip(
        text = stringResource(id = R.string.manual_bill_entry_highlight_tooltip),
        buttonText = stringResource(id = R.string.got_it_prompt),
        onButtonClick = onTryTapped
    ) {
    }
}

@Composable
fun PreviewManualBillEntryHighlight() {
    ManualBillEntryHighlight {}
}
