/*
 * Builds the manual bill entry landing page from three composables: a banner of caption, title and
 * body text, a bordered card of three icon bullet points, and a pair of call-to-action buttons.
 * ManualBillEntryLandingScreen places the banner and card in a scrolling area above the buttons
 * and draws a two-tone backdrop. Its two click callbacks are passed unchanged to the button
 * cluster, so the caller owns all navigation. The four previews call each piece with no-op
 * callbacks.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.MseUnderlinedTextButton
import com.syrono.mseapp.core_ui.composables.textcomposables.BulletPointWithSubtitle
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Emits two sibling Columns into the caller's layout, a backdrop and the content. They overlap
 * only if that layout stacks its children, as a Box does; a Column parent would place the content
 * below the backdrop.
 */
@Composable
fun ManualBillEntryLandingScreen(
    primaryCta: () -> Unit,
    secondaryCta: () -> Unit,
) {
    Column {
        // A fixed 180dp navy band sits behind the top of the banner, whose body text is drawn in
        // white.
        Box(
            Modifier
                .background(colorResource(id = R.color.mse_navy))
                .height(180.dp)
                .fillMaxWidth(),
        ) {}
        // fillMaxHeight takes whatever height the backdrop Column has left below the 180dp band,
        // so the light blue colour fills the rest of the screen.
        Box(
            Modifier
                .background(colorResource(id = R.color.light_blue))
                .fillMaxHeight()
                .fillMaxWidth(),
        ) {}
    }

    Column {
        // weight(1f) gives this Column the height left after the CTA cluster is measured. The
        // buttons stay pinned at the bottom while only the banner and card scroll, and
        // verticalScroll gets the bounded height it needs.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            ManualBillEntryBanner()

            ManualBillEntryBulletPointsClusterBordered()
        }
        ManualBillEntryCtaClusterVertical(primaryCta, secondaryCta)
    }
}

@Composable
fun ManualBillEntryBanner() {
    // Caption on a red highlight; the title and body below use an 8dp top gap instead of 24dp.
    MseSplitLineText(
        text = stringResource(id = R.string.manual_bill_entry_banner_caption),
        modifier = Modifier.padding(
            start = 24.dp,
            top = 24.dp,
        ),
        style = mseTypography.caption,
        backgroundColour = colorResource(id = R.color.mse_red),
    )
    MseSplitLineText(
        text = stringResource(id = R.string.bb_intro_title),
        modifier = Modifier.padding(
            start = 24.dp,
            top = 8.dp,
        ),
        backgroundColour = colorResource(
            id = R.color.light_navy,
        ),
    )
    MseText(
        text = stringResource(id = R.string.welcome_to_bb_body),
        modifier = Modifier.padding(
            start = 24.dp,
            top = 8.dp,
            end = 16.dp,
        ),
        color = colorResource(
            id = R.color.white,
        ),
    )
}

@Composable
fun ManualBillEntryCtaClusterVertical(
    primaryCta: () -> Unit,
    secondaryCta: () -> Unit,
) {
    // The white background gives the buttons a solid strip over the light blue backdrop instead of
    // letting it show through.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white)),
    ) {
        // The lambda is a new wrapper on each recomposition that forwards to the caller's
        // callback; any side effects stay with the caller.
        PrimaryCTAButton(
            text = stringResource(id = R.string.manual_bill_entry_cta_primary),
            onClick = { primaryCta() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
        )
        MseUnderlinedTextButton(
            text = stringResource(id = R.string.manual_bill_entry_cta_secondary),
            color = colorResource(id = R.color.mse_link_blue),
            onSecondaryClicked = { secondaryCta() },
        )
    }
}

@Composable
fun ManualBillEntryBulletPointsClusterBordered() {
    // Order matters: padding comes first so the border and clip are inset by 16dp. Clip comes
    // before the inner white background, so that background gets the same 10dp rounded corners as
    // the hairline border.
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            )
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = Dp.Hairline,
                color = colorResource(id = R.color.light_navy_20),
                shape = RoundedCornerShape(10.dp),
            )
            .fillMaxWidth(),
    ) {
        // The asymmetric padding, 8dp at the start against 16dp at the end, leaves room for the
        // bullet icons.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.white))
                .padding(
                    start = 8.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 20.dp,
                )
                .fillMaxWidth(),
        ) {
            BulletPointWithSubtitle(
                bulletText = stringResource(id = R.string.manual_bill_entry_bullet_one_title),
                subtitleText = stringResource(id = R.string.manual_bill_entry_bullet_one_body),
                icon = R.drawable.ic_manual_bill_entry_wallet,
            )
            Divider()
            BulletPointWithSubtitle(
                bulletText = stringResource(id = R.string.manual_bill_entry_bullet_two_title),
                subtitleText = stringResource(id = R.string.manual_bill_entry_bullet_two_body),
                icon = R.drawable.ic_manual_bill_entry_piggybank,
            )
            Divider()
            BulletPointWithSubtitle(
                bulletText = stringResource(id = R.string.manual_bill_entry_bullet_three_title),
                subtitleText = stringResource(id = R.string.manual_bill_entry_bullet_three_body),
                icon = R.drawable.ic_manual_bill_entry_notification_bell,
            )
            // A divider follows every bullet, including the last, so a line is drawn above the
            // card's 20dp bottom padding.
            Divider()
        }
    }
}

/**
 * Previews
 */

@Preview
@Composable
fun ManualBillEntryBannerPreview() {
    ManualBillEntryBanner()
}

@Preview
@Composable
fun ManualBillEntryCtaClusterVerticalPreview() {
    ManualBillEntryCtaClusterVertical(
        {},
        {},
    )
}

@Preview
@Composable
fun ManualBillEntryBulletPointsClusterBorderedPreview() {
    ManualBillEntryBulletPointsClusterBordered()
}

@Preview
@Composable
fun ManualBillEntryLandingScreenPreview() {
    // No-op callbacks, so the buttons render in the preview but clicking them does nothing.
    ManualBillEntryLandingScreen(
        {},
        {},
    )
}
