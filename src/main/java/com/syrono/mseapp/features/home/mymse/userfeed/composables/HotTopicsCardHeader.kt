/*
 * Draws the header of a hot-topics card from its parameters alone, holding no state of its own.
 * The header is a vertical stack on a diagonal navy gradient. At the top is a row with an optional
 * round logo, the logo name and an optional info button. Below it come the title, the description
 * and a horizontally scrolling row of highlight chips. The only way back to the caller is
 * onInfoButtonTapped, which runs when the info button is tapped.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.iconcomposables.CircularIconWithBorder
import com.syrono.mseapp.core_ui.composables.textcomposables.MseChipText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseCaptionBold
import com.syrono.mseapp.core_ui.theme.mseTypography

@Composable
fun HotTopicsCardHeader(
    title: String,
    description: String,
    imageUrl: String?,
    showImage: Boolean,
    logoName: String,
    showInfoButton: Boolean,
    highlights: List<String>,
    onInfoButtonTapped: () -> Unit,
) {
    // The column pads only its start and bottom. Each child adds its own 16dp end padding instead,
    // so the top row can sit flush against the card's top and right edges.
    Column(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        colorResource(R.color.mse_navy),
                        colorResource(R.color.card_gradient_end),
                    )
                )
            )
            .padding(start = 16.dp, end = 0.dp, bottom = 16.dp, top = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The logo needs both a non-null URL and showImage set to true. For example, the
            // preview passes null with false, so the logo name starts right at the column's 16dp
            // start padding.
            if (imageUrl != null && showImage) {
                CircularIconWithBorder(
                    iconUrl = imageUrl,
                    iconContentDescription = logoName,
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    iconSize = 32.dp
                )
            }
            // weight(1f) lets the name fill whatever width the logo and button leave over. This
            // pushes the info button to the far end of the row. A long name wraps or clips inside
            // that space rather than squeezing the button out.
            MseText(
                text = logoName,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 0.dp, end = 16.dp, bottom = 0.dp, top = 0.dp),
                style = mseCaptionBold,
                color = colorResource(R.color.white)
            )
            if (showInfoButton) {
                // The test tag gives UI tests a fixed handle for finding and clicking this button.
                IconButton(
                        onClick = { onInfoButtonTapped() },
                        modifier = Modifier.testTag("HotTopics-Card-MoreInfo")
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info_white),
                        contentDescription = "Info button",
                        tint = colorResource(R.color.white),
                    )
                }
            }
        }
        // The title and description each set their own bottom gap, 16dp and 24dp. That spacing
        // separates the sections, because the column uses Arrangement.Top with no spacing of its
        // own.
        MseText(
            text = title,
            style = mseTypography.h5,
            modifier = Modifier.padding(start = 0.dp, end = 16.dp, bottom = 16.dp, top = 0.dp),
            color = colorResource(R.color.white)
        )
        MseText(
            text = description,
            style = mseTypography.body2,
            modifier = Modifier.padding(start = 0.dp, end = 16.dp, bottom = 24.dp, top = 0.dp),
            color = colorResource(R.color.white)
        )
        // LazyRow composes chips only as they scroll into view, so a long highlights list stays
        // cheap. If the list is empty, the row has no items.
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = 16.dp, bottom = 0.dp, top = 0.dp)) {
            // Items are built by index, so each chip reads highlights[idx]. Every chip, including
            // the last, gets 8dp of trailing padding, which lies inside the row's own 16dp end
            // padding.
            items(highlights.size) { idx ->
                val highlight: String = highlights[idx]
                MseChipText(
                    text = highlight,
                    chipColor = colorResource(R.color.mse_navy),
                    textColor = colorResource(R.color.light_blue),
                    modifier = Modifier.padding(start = 0.dp, end = 8.dp, bottom = 0.dp, top = 0.dp)
                )
            }
        }
    }
}

/**
 * Renders the header in the IDE preview without a logo and with the info button shown. The
 * callback passed in does nothing.
 */
@Preview
@Composable
fun HotTopicsCardHeaderPreview() {
    HotTopicsCardHeader("BT will hike prices 9.3% from April. Jane, you could be affected.",
        "Description text goes here.  Description text goes here.  Description text goes here.",
    null, false, "You're a BT customer", true, listOf("Could save £100's per year", "Seriously, loooads of money"), {})
}
