/*
 * Renders a full-width yellow banner for the early-version Bill Buster feature: a string resource
 * with one phrase coloured red and another underlined in link blue, beside an illustration. The
 * whole text is one clickable element that forwards taps to the caller's onClick, and a preview
 * shows it with an empty handler.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.extensions.highlightString
import com.syrono.mseapp.core_ui.extensions.underlineString
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun BillBusterEarlyVersionBanner(onClick: () -> Unit) {
    // The highlight call runs first and the underline call is made on its result, so both phrases
    // are styled in one text.
    val text = stringResource(R.string.bb_banner_text).highlightString(
        stringResource(R.string.bb_banner_highlight),
        colorResource(R.color.mse_red)
    ).underlineString(
        stringResource(R.string.bb_banner_feedback),
        colorResource(R.color.mse_link_blue)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.sunshine_yellow_20)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the image leaves, and the missing end padding
        // lets the text run up to the image.
        MseClickableText(
            Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp), text, mseTypography.subtitle1
        ) {
            onClick()
        }
        // Bottom alignment overrides the row's vertical centring, so the illustration sits on the
        // banner's lower edge. The null content description marks it as decorative for
        // accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_bill_buster_banner),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Bottom)
        )
    }
}

@Preview
@Composable
fun BillBusterEarlyVersionBannerPreview() {
    BillBusterEarlyVersionBanner {}
}
