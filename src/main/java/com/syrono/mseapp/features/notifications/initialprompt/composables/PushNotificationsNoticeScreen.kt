/*
 * Renders a full-screen notice that asks the user to allow push notifications, with its layout and
 * copy chosen by a NotificationsABVariant. PushNotificationsNoticeScreen wraps everything in a
 * navy Scaffold with a back navbar. It puts the variant-specific details in a scrollable area that
 * takes the spare height, and pins the accept and alternative action buttons underneath.
 * PushNotificationsNoticeDetails picks a header helper for the variant, then adds bullet points
 * and, for VariantC, an alert prompt. All taps are handed back through callbacks, so these
 * composables keep no state of their own.
 */
package com.syrono.mseapp.features.notifications.initialprompt.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.MseAlertPrompt
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.SecondaryCTAButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.MseUnderlinedTextButton
import com.syrono.mseapp.core_ui.composables.navbars.MseBackNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.notifications.initialprompt.NotificationsABVariant

@Composable
fun PushNotificationsNoticeScreen(
    backButtonEnabled: Boolean,
    onBackPressed: () -> Unit,
    onPrimaryActionTapped: () -> Unit,
    onSecondaryActionTapped: () -> Unit,
    showSSOCopyChange: Boolean,
    variant: NotificationsABVariant,
) {
    // The navy background is set on the Scaffold, so the scrolling details and the pinned buttons
    // share one colour.
    Scaffold(topBar = { MseBackNavbar(shouldShowBackArrow = backButtonEnabled, true, onBackTapped =  onBackPressed)},
        backgroundColor = colorResource(id = R.color.mse_navy),
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).padding(bottom = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // weight(1f) lets the list take only the height left after the action buttons are
            // measured. Long copy then scrolls while the buttons stay visible at the bottom;
            // without it the list could take all the height and leave no room for the buttons.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // The whole details column is one item, so it is composed as a single block rather
                // than lazily piece by piece.
                item { PushNotificationsNoticeDetails(showSSOCopyChange, variant) }
            }
            PushNotificationNoticeActions(onPrimaryActionTapped, onSecondaryActionTapped, variant)
        }
    }
}

@Composable
private fun PushNotificationNoticeActions(
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
    variant: NotificationsABVariant,
) {
    // Only VariantC draws a divider above the buttons; it is also the only variant whose details
    // end with an alert prompt.
    if (variant == NotificationsABVariant.VariantC) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            color = colorResource(id = R.color.light_navy),
            thickness = 1.dp,
        )
    }

    // The accept button comes first for every variant.
    NotificationsNoticePrimaryButton(onPrimaryClicked)
    // BaselineA gets a full-width secondary button, while VariantB and VariantC fall to the else
    // branch and get an underlined text button. Both branches use the same label and the same
    // callback.
    if (variant == NotificationsABVariant.BaselineA) {
        SecondaryCTAButton(
            stringResource(id = R.string.notifications_onboarding_alter_button),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            onClick = onSecondaryClicked
        )
    } else {
        MseUnderlinedTextButton(
            text = stringResource(id = R.string.notifications_onboarding_alter_button),
            onSecondaryClicked = onSecondaryClicked
        )
    }
}

@Composable
private fun NotificationsNoticePrimaryButton(onPrimaryClicked: () -> Unit) {

    // The only padding here is 16dp on each side; the secondary button adds 8dp vertically as
    // well.
    val mod = Modifier
        .padding(start = 16.dp, end = 16.dp)
        .fillMaxWidth()

    PrimaryCTAButton(
        text = stringResource(id = R.string.notifications_onboarding_accept_button),
        modifier = mod,
        onClick = onPrimaryClicked)

}

@Composable
fun PushNotificationsNoticeDetails(showSSOCopyChange: Boolean, variant: NotificationsABVariant) {

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // White is used for both headings and body text in every variant and is passed down to
        // each helper.
        val titleColor = colorResource(id = R.color.white)

        // Only BaselineA uses showSSOCopyChange; VariantB and VariantC ignore it and share the
        // bordered bullet cluster.
        when (variant) {
            NotificationsABVariant.BaselineA -> {
                VariantAHeaderBody(titleColor)
                BulletPointsCluster(
                    textColor = titleColor,
                    showSSOCopyChange = showSSOCopyChange
                )
            }
            NotificationsABVariant.VariantB -> {
                VariantBHeaderBody(titleColor)
                BulletPointsClusterBordered(textColor = titleColor)
            }
            NotificationsABVariant.VariantC -> {
                VariantCHeaderBody(titleColor)
                BulletPointsClusterBordered(textColor = titleColor)
                // The prompt gets a string resource id rather than resolved text, with light navy
                // as its background.
                MseAlertPrompt(
                    textColor = titleColor,
                    backgroundColor = colorResource(R.color.light_navy),
                    text = R.string.notifications_onboarding_screen_alert_prompt_variant_c,
                )
            }
        }
    }
}

@Composable
fun VariantAHeaderBody(textColor: Color) {
    // The title has no bottom padding; the body's 16dp on all sides supplies the gap between them.
    val headlinePaddingModifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp)
    MseText(
        modifier = headlinePaddingModifier,
        text = stringResource(id = R.string.notifications_onboarding_screen_title),
        style = mseTypography.h3,
        color = textColor
    )

    MseText(
        modifier = Modifier.padding(16.dp),
        text = stringResource(id = R.string.notifications_onboarding_screen_description),
        style = mseTypography.body1,
        color = textColor
    )
}

@Composable
fun VariantBHeaderBody(textColor: Color) {
    // The title is inset 24dp at the start, 8dp more than the body below it.
    val headlinePaddingModifier = Modifier.padding(start = 24.dp, end = 16.dp, top = 8.dp)
    // The full title and its highlighted portion come from separate string resources, and light
    // navy is passed as the background colour.
    MseSplitLineText(
        text = stringResource(id = R.string.notifications_onboarding_screen_title_variant_b),
        modifier = headlinePaddingModifier,
        style = mseTypography.h3,
        highlightedPortion = stringResource(id = R.string.notifications_onboarding_screen_title_variant_b_highlighted),
        backgroundColour = colorResource(id = R.color.light_navy),
        textColour = textColor
    )

    // The VariantB body uses the h6 style, while the A and C bodies use body1.
    MseText(
        modifier = Modifier.padding(16.dp),
        text = stringResource(id = R.string.notifications_onboarding_screen_description_variant_b),
        style = mseTypography.h6,
        color = textColor
    )
}

/**
 * Declared on ColumnScope because align(Alignment.CenterHorizontally) is only available inside a
 * Column. It is called from the Column in PushNotificationsNoticeDetails, which lets the image
 * centre while the text stays start-aligned.
 */
@Composable
fun ColumnScope.VariantCHeaderBody(textColor: Color) {
    val notificationImageModifier = Modifier
        .width(216.dp)
        .height(168.dp)
        .align(Alignment.CenterHorizontally)

    // FillHeight scales the drawable to the full 168dp height and keeps its aspect ratio, so it
    // may not fill the 216dp width exactly.
    Image(
        painter = painterResource(id = R.drawable.ic_notification_permissions),
        contentDescription = stringResource(id = R.string.notification_variant_c_content_description),
        modifier = notificationImageModifier,
        contentScale = ContentScale.FillHeight,
    )

    // A larger 20dp top gap separates the title from the image above it.
    val headlinePaddingModifier = Modifier.padding(start = 24.dp, end = 16.dp, top = 20.dp)
    MseSplitLineText(
        text = stringResource(id = R.string.notifications_onboarding_screen_title_variant_c),
        modifier = headlinePaddingModifier,
        style = mseTypography.h3,
        highlightedPortion = stringResource(id = R.string.notifications_onboarding_screen_title_variant_c_highlighted),
        backgroundColour = colorResource(id = R.color.light_navy),
        textColour = textColor
    )

    MseText(
        modifier = Modifier.padding(16.dp),
        text = stringResource(id = R.string.notifications_onboarding_screen_description_variant_c),
        style = mseTypography.body1,
        color = textColor
    )
}

@Preview
@Composable
fun PreviewPushNotificationsNoticeScreen() {
    // Shows VariantC with the back arrow and SSO copy enabled and no-op callbacks; VariantC never
    // reads the SSO flag.
    PushNotificationsNoticeScreen(
        true,
        {},
        {},
        {},
        true,
        NotificationsABVariant.VariantC,
    )
}
