/*
 * Draws a heading and a body, both from string resources, in a left-aligned Column with 16dp side
 * padding, 32dp above the heading and 8dp between heading and body. It has no parameters, state or
 * actions.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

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
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Introduces the pending groups below the tracked bills: bill types Bill Buster cannot track yet,
 * each with guides to cut them.
 */
@Composable
fun FindBillsCard() {
    // There is no bottom padding, so the space below the body comes from whatever the caller
    // places next.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MseText(
            text = stringResource(R.string.bb_find_bills_title),
            style = mseTypography.h5
        )
        MseText(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.bb_find_bills_body),
            style = mseTypography.body1
        )
    }
}

@Preview
@Composable
fun FindBillsCardPreview() {
    // The preview renders the card without MseTheme or a background.
    FindBillsCard()
}
