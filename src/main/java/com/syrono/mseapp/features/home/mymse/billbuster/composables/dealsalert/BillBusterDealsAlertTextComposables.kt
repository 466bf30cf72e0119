/*
 * Shows the title and body text of a bill-buster deals alert by turning the alert's type and
 * priority into Android string resource ids. Each composable asks a private lookup for an id,
 * resolves it with stringResource and draws it with MseText in a fixed style. The title lookup
 * uses only type and priority. The message lookup also takes the threshold flag, which gives
 * MEDIUM and HIGH an over and an under variant. Nothing is stored; every recomposition resolves
 * the id again from its arguments.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.dealsalert

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertPriority
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertType

/**
 * Resolves the heading text from the type and priority alone, so alerts that differ only in
 * threshold share one title.
 */
@Composable
fun BillBusterDealsAlertTitle(
    priority: BillBusterDealsAlertPriority,
    type: BillBusterDealsAlertType
) {
    MseText(
        text = stringResource(titleRes(priority, type)),
        style = mseTypography.h5
    )
}

/**
 * Unlike the title, the text here can change with isOverThreshold, but only for MEDIUM and HIGH
 * priorities.
 */
@Composable
fun BillBusterDealsAlertMessage(
    priority: BillBusterDealsAlertPriority,
    type: BillBusterDealsAlertType,
    isOverThreshold: Boolean
) {
    MseText(
        text = stringResource(messageRes(priority, type, isOverThreshold)),
        style = mseTypography.body1
    )
}

/**
 * Maps each type and priority pair to its own title string: two types by five priorities gives ten
 * ids.
 */
private fun titleRes(
    priority: BillBusterDealsAlertPriority,
    type: BillBusterDealsAlertType
): Int {
    // Both whens are exhaustive with no else branch, so a new type or priority value will not
    // compile until it is given a string here.
    return when (type) {
        BillBusterDealsAlertType.MOBILE -> when (priority) {
            BillBusterDealsAlertPriority.NONE -> R.string.bill_buster_deals_alert_title_mobile_none
            BillBusterDealsAlertPriority.LOW -> R.string.bill_buster_deals_alert_title_mobile_low
            BillBusterDealsAlertPriority.MEDIUM -> R.string.bill_buster_deals_alert_title_mobile_medium
            BillBusterDealsAlertPriority.HIGH -> R.string.bill_buster_deals_alert_title_mobile_high
            BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_title_mobile_out_of_contract
        }

        BillBusterDealsAlertType.BROADBAND -> when (priority) {
            BillBusterDealsAlertPriority.NONE -> R.string.bill_buster_deals_alert_title_broadband_none
            BillBusterDealsAlertPriority.LOW -> R.string.bill_buster_deals_alert_title_broadband_low
            BillBusterDealsAlertPriority.MEDIUM -> R.string.bill_buster_deals_alert_title_broadband_medium
            BillBusterDealsAlertPriority.HIGH -> R.string.bill_buster_deals_alert_title_broadband_high
            BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_title_broadband_out_of_contract
        }
    }
}

/**
 * Resolves the body text; isOverThreshold is ignored for NONE, LOW and OUT_OF_CONTRACT.
 */
private fun messageRes(
    priority: BillBusterDealsAlertPriority,
    type: BillBusterDealsAlertType,
    isOverThreshold: Boolean
): Int {
    return when (type) {
        BillBusterDealsAlertType.MOBILE -> when (priority) {
            BillBusterDealsAlertPriority.NONE -> R.string.bill_buster_deals_alert_message_mobile_none
            BillBusterDealsAlertPriority.LOW -> R.string.bill_buster_deals_alert_message_mobile_low
            // For example, MOBILE with HIGH and isOverThreshold false gives
            // bill_buster_deals_alert_message_mobile_high_under.
            BillBusterDealsAlertPriority.MEDIUM -> if (isOverThreshold)
                R.string.bill_buster_deals_alert_message_mobile_medium_over
            else
                R.string.bill_buster_deals_alert_message_mobile_medium_under

            BillBusterDealsAlertPriority.HIGH -> if (isOverThreshold)
                R.string.bill_buster_deals_alert_message_mobile_high_over
            else
                R.string.bill_buster_deals_alert_message_mobile_high_under

            BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_message_mobile_out_of_contract
        }

        // Mirrors the MOBILE branch, so the two types must be kept in step when priorities change.
        BillBusterDealsAlertType.BROADBAND -> when (priority) {
            BillBusterDealsAlertPriority.NONE -> R.string.bill_buster_deals_alert_message_broadband_none
            BillBusterDealsAlertPriority.LOW -> R.string.bill_buster_deals_alert_message_broadband_low
            BillBusterDealsAlertPriority.MEDIUM -> if (isOverThreshold)
                R.string.bill_buster_deals_alert_message_broadband_medium_over
            else
                R.string.bill_buster_deals_alert_message_broadband_medium_under

            BillBusterDealsAlertPriority.HIGH -> if (isOverThreshold)
                R.string.bill_buster_deals_alert_message_broadband_high_over
            else
                R.string.bill_buster_deals_alert_message_broadband_high_under

            BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_message_broadband_out_of_contract
        }
    }
}
