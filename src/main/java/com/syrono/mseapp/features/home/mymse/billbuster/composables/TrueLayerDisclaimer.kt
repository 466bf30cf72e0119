/*
 * Shows a legal disclaimer as a bold caption title above a caption-style body, with both texts
 * read from string resources.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseCaptionBold
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Takes no parameters, so the text, styles and spacing are fixed and callers can only place it,
 * not restyle it.
 */
@Composable
fun TrueLayerDisclaimer(){
    // The column pads 16dp on each side and 32dp above and below, and the body adds its own 16dp
    // top padding to sit apart from the title.
    Column(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 32.dp)
        , horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
    ){
        // Title
        MseText(text = stringResource(id = R.string.truelayer_legal_stuff_title), style = mseCaptionBold)
        // Body
        MseText(text = stringResource(id = R.string.truelayer_legal_details), modifier = Modifier.padding(top = 16.dp), style = mseTypography.caption)
    }
}
