/*
 * Draws one linked-account row: an icon, the provider title, the linked-on date, and either the
 * connection end date or an expired notice, with a trailing arrow and a divider beneath. The whole
 * row is one tap target that hands the title to the caller's callback. A private helper lays out
 * each label and value pair, and a preview renders one active and one expired cell with dates
 * built from Joda DateTime.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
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
import com.syrono.mseapp.core_ui.composables.dividercomposables.HorizontalDivider
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

import org.joda.time.DateTime

@Composable
fun ConnectionDetailsCell(
    title: String,
    iconUrl: String?,
    linkedOn: String,
    connectionEnds: String,
    expired: Boolean,
    onProviderTapped: (providerName: String) -> Unit,
) {
    val interactionSource = MutableInteractionSource()
    // The clickable covers the whole column, so taps on the icon, the text, the arrow or the
    // divider all fire the same callback.
    Column(
        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
            // The callback gets the display title as its providerName argument, so callers
            // identify the provider by that text.
            onProviderTapped(title)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ConnectionDetailsIcon(iconUrl = iconUrl, expired = expired)
            // weight(1f) gives this text column all the width the icon and arrow leave, which
            // keeps the arrow pinned to the end edge.
            Column(
                modifier = Modifier
                    .padding(start = 18.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                MseText(text = title, style = mseTypography.h6)
                ConnectionDetailRow(
                    description = stringResource(id = R.string.linked_banks_linked_on),
                    value = linkedOn
                )
                // When expired is true, connectionEnds is never shown; a red expired label takes
                // the place of the end-date row.
                if (expired) {
                    MseText(
                        text = stringResource(id = R.string.connection_expired),
                        style = mseTypography.subtitle2,
                        color = colorResource(id = R.color.mse_red)
                    )
                } else {
                    ConnectionDetailRow(
                        description = stringResource(id = R.string.linked_banks_connection_ends),
                        value = connectionEnds
                    )
                }
            }
            // contentDescription is null, so accessibility services treat the arrow as decoration.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_no_padding),
                contentDescription = null,
                tint = colorResource(id = R.color.mse_link_blue)
            )
        }
        // The divider sits inside each cell, so stacked cells are separated without extra spacing
        // from the caller.
        HorizontalDivider()
    }
}

@Composable
private fun ConnectionDetailRow(description: String, value: String) {
    // The label and value sit side by side, 4dp apart, with the value in a heavier style than the
    // label.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        MseText(text = description, style = mseTypography.body2)
        MseText(text = value, style = mseTypography.subtitle2)
    }
}

@Preview
@Composable
fun ConnectionDetailsCellPreview() {
    Surface(color = colorResource(id = R.color.white)) {
        // Joda's toString(pattern) formats both preview dates with this pattern.
        val dateFormat = "dd MMMM YYYY"

        Column {
            // Active case: linked 10 weeks before now, ending 26 weeks after now, so the end-date
            // row is shown.
            ConnectionDetailsCell(
                title = "Active Bank",
                iconUrl = null,
                linkedOn = DateTime.now().minusWeeks(10).toString(dateFormat),
                connectionEnds = DateTime.now().plusWeeks(26).toString(dateFormat),
                expired = false,
                onProviderTapped = { },
            )
            // Expired case: the end date is a week in the past, but because expired is true the
            // cell shows the expired label instead of that date.
            ConnectionDetailsCell(
                title = "Expired Bank",
                iconUrl = null,
                linkedOn = DateTime.now().minusWeeks(10).toString(dateFormat),
                connectionEnds = DateTime.now().minusWeeks(1).toString(dateFormat),
                expired = true,
                onProviderTapped = { },
            )
        }
    }
}
