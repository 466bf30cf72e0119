/*
 * Draws a read-only summary card for one bill: the bill name as a heading, then two
 * label-and-value rows, each preceded by a thin divider. The three strings from the caller are
 * shown exactly as given, and the labels come from string resources. The composable keeps no
 * state, so it redraws only from its parameters.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.dividercomposables.HorizontalDivider
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithBold
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun BillBusterBillSummary(modifier: Modifier, billName: String, lastPaid: String, lastPaidOn: String) {
    // The caller's modifier comes first, so any size or padding it sets lies outside the rounded
    // clip. Clip runs before background so the light blue fill takes the 10dp corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(R.color.light_blue)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 8dp bottom padding keeps the heading apart from the first divider.
            MseText(
                text = billName,
                style = mseTypography.h5,
                modifier = Modifier
                    .padding(
                        bottom = 8.dp
                    )
            )
            // The 4dp start inset makes this divider begin in line with the labels below, which
            // also pad 4dp from the start.
            HorizontalDivider(
                color = colorResource(R.color.light_navy_20),
                height = .5.dp,
                modifier = Modifier
                    .padding(
                        start = 4.dp
                    )
            )
            // The label is measured first and keeps its natural width; the value then takes the
            // rest of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The top and bottom padding of 8dp set the row's height; the value beside it pads
                // only 4dp at the top, so it sits 4dp higher under top alignment.
                MseText(
                    text = stringResource(R.string.rename_bill_last_paid_key),
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            top = 8.dp,
                            bottom = 8.dp
                        )
                )
                // Filling the remaining width with end alignment pushes the value to the right
                // edge, 4dp in from the card's padding.
                MseTextWithBold(
                    text = lastPaid,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 4.dp,
                            end = 4.dp
                        )
                )
            }
            // Same inset divider as above, separating the two rows.
            HorizontalDivider(
                color = colorResource(R.color.light_navy_20),
                height = .5.dp,
                modifier = Modifier
                    .padding(
                        start = 4.dp
                    )
            )
            // Laid out like the first row, with the last-paid-on label and value.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                MseText(
                    text = stringResource(R.string.rename_bill_last_paid_on_key),
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            top = 8.dp,
                            bottom = 8.dp
                        )
                )
                MseTextWithBold(
                    text = lastPaidOn,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 4.dp,
                            end = 4.dp
                        )
                )
            }
        }
    }
}
/**
 * A design-time preview only, filled with sample strings.
 */
@Preview
@Composable
fun BillBusterBillSummaryPreview(){
    // A bare Modifier gives the card no size of its own, so it wraps its content.
    BillBusterBillSummary(
        modifier = Modifier,
        billName = "Hello world",
        lastPaid = "Hello paid",
        lastPaidOn = "Hello paid on"
    )
}
