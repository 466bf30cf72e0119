/*
 * Builds the add-a-bill section, which offers an automatic route and a manual route for adding a
 * bill, with the wording chosen by whether an open banking connection already exists.
 * AddABillContent stacks a section header, the automatic card, a text divider and the manual card
 * in a column padded 16dp on each side. The two private helpers return string resource ids, which
 * the composable then resolves with stringResource. Taps are not handled here but passed out
 * through the two callbacks, and the two previews render the connected and unconnected states.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.MseSectionHeader
import com.syrono.mseapp.core_ui.composables.cardcomposables.MseCardWithCta
import com.syrono.mseapp.core_ui.composables.dividercomposables.MseTextDivider

@Composable
fun AddABillContent(
    hasOpenBankingConnection: Boolean,
    onAutomaticallyTapped: () -> Unit,
    onManualTapped: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MseSectionHeader(
            stringResource(id = R.string.manual_bill_entry_add_a_bill_title),
            stringResource(id = R.string.manual_bill_entry_add_a_bill_subtitle)
        )

        // The automatic card carries the open banking drawable and uses secondaryButton = false,
        // while the manual card has no drawable and uses secondaryButton = true, so the two
        // actions get different button styles.
        MseCardWithCta(
            modifier = Modifier.padding(top = 16.dp),
            drawableId = R.drawable.ic_open_banking_bg,
            secondaryButton = false,
            headerText = stringResource(id = R.string.manual_bill_entry_add_a_bill_automatic_title),
            subtitleText = if (hasOpenBankingConnection) {
                // This subtitle is picked inline, while the button text below goes through a
                // helper; both follow the same flag, so true gives the _ob subtitle together with
                // the _ob_connected button text.
                stringResource(id = R.string.manual_bill_entry_add_a_bill_automatic_subtitle_ob)
            } else {
                stringResource(id = R.string.manual_bill_entry_add_a_bill_automatic_subtitle)
            },
            buttonText = stringResource(id = getAddAutomaticAccountButtonText(hasOpenBankingConnection)),
            tapped = onAutomaticallyTapped
        )

        // The divider and the manual card both use 22dp top padding, against 16dp above the first
        // card.
        MseTextDivider(
            modifier = Modifier
                .padding(top = 22.dp),
            text = stringResource(R.string.manual_bill_entry_add_a_bill_divider)
        )

        MseCardWithCta(
            modifier = Modifier
                .padding(top = 22.dp),
            secondaryButton = true,
            headerText = stringResource(id = R.string.manual_bill_entry_add_a_bill_manual_title),
            subtitleText = stringResource(id = getManualBillText(hasOpenBankingConnection)),
            buttonText = stringResource(id = R.string.manual_bill_entry_add_a_bill_manual_button),
            tapped = onManualTapped
        )
    }
}

/**
 * Returns a resource id rather than text, so it needs no composition context; the caller resolves
 * it, for example false gives manual_bill_entry_add_a_bill_manual_subtitle.
 */
private fun getManualBillText(hasOpenBankingConnection: Boolean): Int =
    if (hasOpenBankingConnection) {
        R.string.manual_bill_entry_add_a_bill_manual_subtitle_ob_connected
    } else {
        R.string.manual_bill_entry_add_a_bill_manual_subtitle
    }

private fun getAddAutomaticAccountButtonText(hasOpenBankingConnection: Boolean): Int =
    if (hasOpenBankingConnection) {
        R.string.manual_bill_entry_add_a_bill_automatic_button_ob_connected
    } else {
        R.string.manual_bill_entry_add_a_bill_automatic_button
    }


/**
 * The previews pass no-op lambdas, so tapping a card in a preview does nothing.
 */
@Composable
@Preview(showBackground = true)
fun AddABillPreviewWithOb() {
    AddABillContent(
        hasOpenBankingConnection = true,
        onAutomaticallyTapped = {},
        onManualTapped = {}
    )
}

@Composable
@Preview(showBackground = true)
fun AddABillPreviewWithoutOb() {
    AddABillContent(
        hasOpenBankingConnection = false,
        onAutomaticallyTapped = {},
        onManualTapped = {}
    )
}
