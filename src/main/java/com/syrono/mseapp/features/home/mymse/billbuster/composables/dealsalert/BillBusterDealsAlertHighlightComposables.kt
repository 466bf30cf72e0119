/*
 * Draws a small rounded badge that summarises a deals-alert priority: a 20dp icon beside a title,
 * on a background coloured by priority. The icon, background, title text and title colour each
 * come from their own private lookup keyed on the same priority. That means one priority's look is
 * spread over four when expressions, which must change together. MEDIUM and OUT_OF_CONTRACT share
 * an icon and a background but have different title text. HIGH alone pairs a white title with a
 * red fill.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.dealsalert

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertPriority

@Composable
fun BillBusterDealsAlertHighlight(
    priority: BillBusterDealsAlertPriority
) {
    // Background comes before padding in the chain, so the coloured rounded shape also covers the
    // 8dp by 4dp padding around the content.
    Row(
        modifier = Modifier
            .background(
                color = colorResource(id = backgroundColorRes(priority)),
                shape = RoundedCornerShape(CornerSize(4.dp))
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility relies on the
        // title text for the meaning.
        Image(
            painter = painterResource(id = iconRes(priority)),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        MseText(
            text = stringResource(id = titleStringRes(priority)),
            style = mseTypography.subtitle2,
            color = colorResource(id = titleColorRes(priority))
        )
    }
}

@DrawableRes
private fun iconRes(
    priority: BillBusterDealsAlertPriority
): Int {
    // NONE gets a checkmark and every other priority gets a bell. MEDIUM and OUT_OF_CONTRACT use
    // the same red bell.
    return when(priority) {
        BillBusterDealsAlertPriority.NONE -> R.drawable.icon_checkmark_circle
        BillBusterDealsAlertPriority.LOW -> R.drawable.icon_bell_yellow
        BillBusterDealsAlertPriority.MEDIUM -> R.drawable.icon_bell_red
        BillBusterDealsAlertPriority.HIGH -> R.drawable.icon_bell_exclamation
        BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.drawable.icon_bell_red
    }
}

@ColorRes
private fun backgroundColorRes(
    priority: BillBusterDealsAlertPriority
): Int {
    // HIGH's mse_red fill is matched to the white title in titleColorRes. Change the two together
    // to keep the title readable.
    return when(priority) {
        BillBusterDealsAlertPriority.NONE -> R.color.teal_10
        BillBusterDealsAlertPriority.LOW -> R.color.sunshine_yellow_20
        BillBusterDealsAlertPriority.MEDIUM -> R.color.coral_10
        BillBusterDealsAlertPriority.HIGH -> R.color.mse_red
        BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.color.coral_10
    }
}

@StringRes
private fun titleStringRes(
    priority: BillBusterDealsAlertPriority
): Int {
    // Unlike the icon and background lookups, each priority here has its own title, so MEDIUM and
    // OUT_OF_CONTRACT can still be told apart.
    return when(priority) {
        BillBusterDealsAlertPriority.NONE -> R.string.bill_buster_deals_alert_highlight_none
        BillBusterDealsAlertPriority.LOW -> R.string.bill_buster_deals_alert_highlight_low
        BillBusterDealsAlertPriority.MEDIUM -> R.string.bill_buster_deals_alert_highlight_medium
        BillBusterDealsAlertPriority.HIGH -> R.string.bill_buster_deals_alert_highlight_high
        BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.string.bill_buster_deals_alert_highlight_out_of_contract
    }
}

@ColorRes
private fun titleColorRes(
    priority: BillBusterDealsAlertPriority
): Int {
    // Only HIGH returns white, to contrast with its mse_red background. The other four priorities
    // use navy on their backgrounds.
    return when(priority) {
        BillBusterDealsAlertPriority.NONE -> R.color.mse_navy
        BillBusterDealsAlertPriority.LOW -> R.color.mse_navy
        BillBusterDealsAlertPriority.MEDIUM -> R.color.mse_navy
        BillBusterDealsAlertPriority.HIGH -> R.color.white
        BillBusterDealsAlertPriority.OUT_OF_CONTRACT -> R.color.mse_navy
    }
}
