/*
 * Builds Compose pieces for a linked provider's details: a logo with a status overlay, a header
 * with the provider title and its two connection dates, and one row per account.
 * ProviderDetailsHeader stacks ConnectionDetailsIcon above a title and two private
 * ConnectionDetailRow lines. A single expired flag drives both the overlay chosen by the icon and
 * the label shown before the end date. AccountDetailsRow stands apart and is driven only by a name
 * and a number. The preview functions feed sample values into each piece on a white Surface.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.iconcomposables.CircularIconFromUrlWithOverlay
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.settings.linkedaccounts.DisplayableAccountDetails
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedProviderDisplayObject

/**
 * iconUrl is nullable and is passed through unchanged. The logo is always 50dp and the overlay is
 * always 20dp, whatever the state.
 */
@Composable
fun ConnectionDetailsIcon(iconUrl: String?, expired: Boolean) {

    // expired picks the alert icon and the "expired" accessibility text; otherwise the tick icon
    // and "active" text. The same drawable serves as both placeholder and error image.
    CircularIconFromUrlWithOverlay(
        iconUrl = iconUrl,
        iconContentDescription = R.string.content_description_bank_logo,
        overlay = if (expired) R.drawable.ic_alert else R.drawable.icon_tick_circle_fill_no_padding,
        overlayContentDescription = if (expired) R.string.content_description_expired else R.string.content_description_active,
        placeholder = R.drawable.ic_go_strongbox_light_navy,
        error = R.drawable.ic_go_strongbox_light_navy,
        iconSize = 50.dp,
        overlaySize = 20.dp
    )
}

/**
 * Shows one account as a check icon followed by its name. A caption ending in the account number
 * is added beneath the name only when number is non-empty.
 */
@Composable
fun AccountDetailsRow(name: String, number: String ) {

    Column(
        modifier = Modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = { }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The 12dp vertical padding on each row spaces stacked account rows apart without any
            // extra divider.
            Row(
                Modifier.padding(vertical = (12).dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Image(
                    painter = painterResource(R.drawable.icon_check),
                    contentDescription = stringResource(R.string.content_description_bullet_point),
                    modifier = Modifier
                        .padding(all = 0.dp)
                        .align(Alignment.Top))
                // The 8dp start padding separates the text from the check image. spacedBy(4dp)
                // puts a gap between the name and the caption only when the caption exists.
                Column(
                    modifier = Modifier.padding(start = (8).dp),
                    verticalArrangement = Arrangement.spacedBy((4).dp),
                    horizontalAlignment = Alignment.Start) {
                    MseText(text = name, style = mseTypography.subtitle1)
                    // The ends_in resource serves as the format pattern, with number as its single
                    // argument. "1235" produces a caption built from that pattern, while "" skips
                    // the caption, leaving just the name.
                    if (number.isNotEmpty()) {
                        MseText(text = String.format(
                            stringResource(R.string.ends_in), number),
                            style = mseTypography.caption
                        )
                    }
                }
            }
        }
    }
}
/**
 * Lays out a label and its value on one line with a 4dp gap. The label uses body2 and the value
 * uses the stronger subtitle2.
 */
@Composable
private fun ConnectionDetailRow(description: String, value: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top) {
        MseText(text = description, style = mseTypography.body2)
        MseText(
            text = value,
            style = mseTypography.subtitle2,
        )
    }
}



/**
 * Takes the date texts as ready-made strings and shows them exactly as given. expired changes both
 * the logo overlay and the wording in front of connectionEnds.
 */
@Composable
fun ProviderDetailsHeader(
    title: String,
    iconUrl: String?,
    linkedOn: String,
    connectionEnds: String,
    expired: Boolean
) {
    // The same 16dp inset pads the start, top and end of the inner column. The inner Row adds it
    // above and below the text, which supplies the header's bottom spacing.
    val padding = 16.dp
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

            // Header
            Column(
                modifier = Modifier.padding(
                    start = padding,
                    top = padding,
                    end = padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // BankIcon
                ConnectionDetailsIcon(iconUrl, expired)
                Row(
                    modifier = Modifier.padding(vertical = padding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) lets the text column fill whatever width remains in the Row. This
                    // allows long titles and dates to wrap instead of overflowing.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start) {
                        MseText(text = title, style = mseTypography.h4)
                        ConnectionDetailRow(stringResource(R.string.linked_banks_linked_on),
                            linkedOn)
                        // For example, expired = true shows the "connection ended" label with
                        // connectionEnds, and false shows the "connection ends" label with it.
                        ConnectionDetailRow(getConnectionStatusText(expired), connectionEnds)
                    }
                }
            }
        }
}

@Composable
private fun getConnectionStatusText(expired: Boolean): String {
    return stringResource(
        if (expired) R.string.linked_banks_connection_ended
        else R.string.linked_banks_connection_ends
    )
}


@Preview
@Composable
fun ProviderDetailsHeaderPreview() {

    // The sample account list is passed into the display object, but ProviderDetailsHeader reads
    // only five of that object's fields. None of these accounts appear in this preview.
    val accounts = listOf(DisplayableAccountDetails("Current Account", "1235"),
        DisplayableAccountDetails("Savings Account", "5676"),
        DisplayableAccountDetails("High Interest Account", "2343"),
        DisplayableAccountDetails("Rainy Day Account", "2423"),
        DisplayableAccountDetails("Joint Account", "4534"),
        DisplayableAccountDetails("Kids Account", "4124"),
        DisplayableAccountDetails("ISA Account", "6134"),
        DisplayableAccountDetails("Slush Fund Account", "7544"),
        DisplayableAccountDetails("Emergency Fund Account", "7341"))

    val providerInfo = LinkedProviderDisplayObject("ob_hsbc","HSBC", null, "10/12/23", "12/12/23", false, accounts)
    Surface(
        color = colorResource(R.color.white)
    ) {
        // The arguments are taken from the display object by name in the order the header expects.
        // The mapping is title, iconUrl, linkedOn, connectionEnds and then expired.
        ProviderDetailsHeader(
            providerInfo.providerName,
            providerInfo.iconUrl,
            providerInfo.startDate,
            providerInfo.expiryDate,
            providerInfo.expired
        )
    }
}

/**
 * Renders a single account row that has a number, so both the name and the caption are shown.
 */
@Preview
@Composable
fun AccountDetailsRowsPreview() {
    Surface(
        color = colorResource(R.color.white),
    ) {

        AccountDetailsRow("Current Account", "1235")
    }
}

/**
 * The expired and active previews load the same remote image. They differ only in the flag, so the
 * two overlays and descriptions can be compared side by side.
 */
@Preview
@Composable
fun ConnectionDetailsIconExpiredPreview() {
    Surface(
        color = colorResource(R.color.white),
    ) {
        ConnectionDetailsIcon(iconUrl = "https://cms.markets.mu/uploads/134006995_Credit_Card_on_Dutch_Bookkeeping_Note_b4c89b199f.jpg",
            expired = true)
    }
}
@Preview
@Composable
fun ConnectionDetailsIconActivePreview() {
    Surface(
        color = colorResource(R.color.white),
    ) {
        ConnectionDetailsIcon(iconUrl = "https://cms.markets.mu/uploads/134006995_Credit_Card_on_Dutch_Bookkeeping_Note_b4c89b199f.jpg",
            expired = false)
    }
}
