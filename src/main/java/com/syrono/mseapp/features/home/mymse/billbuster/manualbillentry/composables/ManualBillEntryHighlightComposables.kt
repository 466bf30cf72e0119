package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.cardcomposables.MseTooltip

@Composable
fun ManualBillEntryHighlight(
    onTryTapped: () -> Unit
) {
    // onTryTapped is passed only to the got-it button; the trailing lambda leaves the secondary tap
    // a no-op.
    MseTooltip(
        bodyText = stringResource(id = R.string.manual_bill_entry_highlight_tooltip),
        primaryButtonText = stringResource(id = R.string.got_it_prompt),
        onPrimaryTapped = onTryTapped
    ) {
    }
}

@Composable
fun PreviewManualBillEntryHighlight() {
    ManualBillEntryHighlight {}
}
