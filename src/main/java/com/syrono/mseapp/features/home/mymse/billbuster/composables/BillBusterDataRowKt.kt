/*
 * Turns a bill card's contents into the label-and-value rows shown on the card, reading label text
 * from Android string resources through the given Context. The full mapping builds up to three
 * rows and drops any row whose value is empty. The basic mapping always returns the same two rows
 * with no filtering.
 */
@file:JvmName("BillBusterDataRowKt")

package com.syrono.mseapp.features.home.mymse.billbuster.composables

import android.content.Context
import com.syrono.mseapp.R
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDefaultContents

/**
 * Only the second row can be removed by the filter, because the other two values start with a
 * pound sign and so are never empty. An empty lastPaid therefore leaves two rows.
 */
fun mapFullContentsToRows(
    context: Context,
    cardInfo: BillBusterCardDefaultContents
): List<BillBusterDataRow> {
    return listOf(
        BillBusterDataRow(
            firstLineLabel = context.getString(cardInfo.getLastPaidTitleForCard()),
            firstLineValue = "£${cardInfo.amount}"
        ),
        BillBusterDataRow(
            firstLineLabel = context.getString(R.string.bill_buster_last_paid_on),
            firstLineValue = cardInfo.lastPaid
        ),
        BillBusterDataRow(
            firstLineLabel = context.getString(R.string.bill_buster_estimated_annual_cost),
            firstLineValue = "£${cardInfo.yearlyCost}",
            secondLineLabel = String.format(context.getString(R.string.bill_buster_if_you_pay), cardInfo.amount)
        )
    ).filter { it.firstLineValue.isNotEmpty() }
}

fun mapBasicContentsToRows(
    context: Context,
    cardInfo: BillBusterCardDefaultContents,
    ): List<BillBusterDataRow> {
    return listOf(
        BillBusterDataRow(
            firstLineLabel = context.getString(R.string.bill_buster_last_paid),
            firstLineValue = "£${cardInfo.amount}"
        ),
        BillBusterDataRow(
            firstLineLabel = context.getString(R.string.bill_buster_last_paid_on),
            firstLineValue = cardInfo.lastPaid
        )
    )
}

/**
 * An open-banking bill gets the last paid label, and every other bill source gets the monthly cost
 * label.
 */
private fun BillBusterCardDefaultContents.getLastPaidTitleForCard() =
    when (billSource) {
        BillSource.OPEN_BANKING -> {
            R.string.bill_buster_last_paid
        }
        else -> {
            R.string.bill_buster_monthly_cost
        }
    }
