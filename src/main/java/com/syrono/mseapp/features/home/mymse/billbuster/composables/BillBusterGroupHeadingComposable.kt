/*
 * Draws a single heading row for a bill-buster group, showing an icon and a localized title that
 * both come from one BillBusterGroupHeading value. A companion function stacks eight such headings
 * in a column so they can be viewed together.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterGroupHeading

@Composable
fun BillBusterGroupHeading(title: BillBusterGroupHeading, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the title text beside it.
        Image(
            painter = painterResource(id = title.icon),
            contentDescription = null,
            modifier = Modifier.padding(end = 10.dp)
        )
        MseText(
            text = stringResource(id = title.title),
            style = mseTypography.h6
        )
    }
}

@Composable
fun PreviewBillBusterGroupHeading() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BillBusterGroupHeading(BillBusterGroupHeading.BROADBAND)
        BillBusterGroupHeading(BillBusterGroupHeading.MOBILE)
        BillBusterGroupHeading(BillBusterGroupHeading.CAR_INSURANCE)
        BillBusterGroupHeading(BillBusterGroupHeading.CREDIT_CARDS)
        BillBusterGroupHeading(BillBusterGroupHeading.ENERGY)
        BillBusterGroupHeading(BillBusterGroupHeading.HOME_INSURANCE)
        BillBusterGroupHeading(BillBusterGroupHeading.LOANS)
        BillBusterGroupHeading(BillBusterGroupHeading.MORTGAGE)
    }
}
