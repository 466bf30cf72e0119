/*
 * Draws the pieces of a card's action list: a title in the h6 style, and full-width tappable rows
 * that each hold a status icon followed by link-coloured text. The caller owns the read state and
 * the tap handler. The row only reflects hasRead and reports clicks.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * The caller's modifier goes straight to the text, so the caller sets any spacing around the
 * title.
 */
@Composable
fun HotTopicsActionsTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    MseText(
        text = title,
        style = mseTypography.h6,
        modifier = modifier
    )
}

/**
 * One suggested article of a card. The leading icon switches between unchecked and checked once
 * the article has been read.
 */
@Composable
fun HotTopicsActionItem(
    title: String,
    hasRead: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole padded band, 12 dp above and below the text,
    // takes the tap and not just the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // AnimatedContent animates the swap only when hasRead changes; a recomposition with the
        // same value keeps the current icon without any transition.
        AnimatedContent(targetState = hasRead) { isChecked ->
            if (isChecked) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_circle_green),
                    contentDescription = "",
                    tint = colorResource(R.color.dark_teal),
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_unchecked_action),
                    contentDescription = "",
                    tint = colorResource(R.color.light_navy_40),
                )
            }
        }
        // 12 dp of start padding spaces the text from the icon. The text colour is a fixed
        // resource, so it does not follow the theme's text colour.
        MseText(
            text = title,
            modifier = Modifier.padding(start = 12.dp),
            color = colorResource(R.color.mse_link_blue)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun HotTopicsActionItemPreview() {
    HotTopicsActionItem(title = "Check if you could switch and save", hasRead = true) { }
}
