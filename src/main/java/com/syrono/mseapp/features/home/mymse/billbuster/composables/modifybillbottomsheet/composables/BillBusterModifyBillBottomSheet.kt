/*
 * Renders a white, full-width card holding a column of tappable action rows: reset, an optional
 * rename, a red remove, and an outlined cancel button. No state is kept here. Each tap is handed
 * straight to the matching caller lambda, and the caller's showRenameBill flag decides whether the
 * rename row appears. The tag constants let UI tests find the card and each button, and two
 * previews render the layout with and without the rename row.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.ModalButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton

/**
 * Tags read by UI tests: the first marks the whole card and the other four mark one button each,
 * so renaming any constant means updating the test lookups that use it.
 */
const val BILL_BUSTER_CARD_RESET_REMOVE_MODAL = "bill_buster_card_reset_remove_modal"
const val BILL_BUSTER_CARD_RESET_REMOVE_MODAL_RESET_BUTTON = "bill_buster_card_reset_remove_modal_reset_button"
const val BILL_BUSTER_CARD_RESET_REMOVE_MODAL_RENAME_BUTTON = "bill_buster_card_reset_remove_modal_rename_button"
const val BILL_BUSTER_CARD_RESET_REMOVE_MODAL_REMOVE_BUTTON = "bill_buster_card_reset_remove_modal_remove_button"
const val BILL_BUSTER_CARD_RESET_REMOVE_MODAL_CANCEL_BUTTON = "bill_buster_card_reset_remove_modal_cancel_button"

/**
 * The sheet never closes itself; every onClick just calls the lambda passed in, so hiding the
 * sheet on any choice, cancel included, is the caller's job.
 */
@Composable
fun BillBusterModifyBillBottomSheet(
    showRenameBill: Boolean,
    onResetClicked: () -> Unit,
    onRenameClicked: () -> Unit,
    onRemoveClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(BILL_BUSTER_CARD_RESET_REMOVE_MODAL),
        backgroundColor = colorResource(R.color.white)
    ) {
        // Only top padding is set here; the bottom gap comes from the cancel button's own 16dp
        // bottom padding.
        Column(
            modifier = Modifier
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row fires onResetClicked but shows the edit strings and the ic_edit icon.
            ModalButton(
                modifier = Modifier.testTag(BILL_BUSTER_CARD_RESET_REMOVE_MODAL_RESET_BUTTON),
                text = stringResource(id = R.string.bb_reset_remove_modal_edit_text),
                subText = stringResource(id = R.string.bb_reset_remove_modal_edit_subtext),
                iconId = R.drawable.ic_edit,
                onClick = onResetClicked
            )
            // The 18dp horizontal inset matches the cancel button's start and end padding, so
            // dividers and button line up.
            Divider(
                modifier = Modifier.padding(horizontal = 18.dp)
            )
            // The divider sits inside the same branch as the rename row, so with showRenameBill
            // false exactly one divider separates reset from remove rather than two stacked lines.
            if(showRenameBill) {
                ModalButton(
                    modifier = Modifier.testTag(BILL_BUSTER_CARD_RESET_REMOVE_MODAL_RENAME_BUTTON),
                    text = stringResource(id = R.string.bb_reset_remove_modal_rename_text),
                    subText = stringResource(id = R.string.bb_reset_remove_modal_rename_subtext),
                    iconId = R.drawable.ic_rename_bill,
                    onClick = onRenameClicked
                )
                Divider(
                    modifier = Modifier.padding(horizontal = 18.dp)
                )
            }
            // Remove is the only row with red text and icon, and no divider follows it; the cancel
            // button comes directly after.
            ModalButton(
                modifier = Modifier.testTag(BILL_BUSTER_CARD_RESET_REMOVE_MODAL_REMOVE_BUTTON),
                text = stringResource(id = R.string.bb_reset_remove_modal_remove_text),
                subText = stringResource(id = R.string.bb_reset_remove_modal_remove_subtext),
                iconId = R.drawable.ic_bin,
                textColor = colorResource(id = com.syrono.mseapp.core_ui.R.color.mse_red),
                iconColor = colorResource(id = com.syrono.mseapp.core_ui.R.color.mse_red),
                onClick = onRemoveClicked
            )
            // The cancel button spans the full width, with 18dp side padding and a 16dp bottom
            // margin that closes the card.
            OutlinedCTAButton(
                text = stringResource(R.string.bb_reset_remove_modal_remove_cancel_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp, start = 18.dp, end = 18.dp)
                    .testTag(BILL_BUSTER_CARD_RESET_REMOVE_MODAL_CANCEL_BUTTON),
                buttonTextColor = colorResource(id = com.syrono.mseapp.core_ui.R.color.mse_navy),
                borderStrokeColor = colorResource(id = com.syrono.mseapp.core_ui.R.color.light_teal),
                onClick = onCancelClicked
            )
        }
    }
}

/**
 * Preview with rename hidden: reset, divider, remove, cancel.
 */
@Composable
@Preview
fun BillBusterBillBottomSheetPreview() {
    BillBusterModifyBillBottomSheet(
        showRenameBill = false,
        onResetClicked = {},
        onRenameClicked = {},
        onRemoveClicked = {},
        onCancelClicked = {}
    )
}

/**
 * Preview with rename shown, covering the second divider branch.
 */
@Composable
@Preview
fun BillBusterBillBottomSheetRenamePreview() {
    BillBusterModifyBillBottomSheet(
        showRenameBill = true,
        onResetClicked = {},
        onRenameClicked = {},
        onRemoveClicked = {},
        onCancelClicked = {}
    )
}
