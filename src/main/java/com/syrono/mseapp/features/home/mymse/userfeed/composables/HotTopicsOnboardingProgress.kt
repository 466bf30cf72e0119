/*
 * Renders an onboarding progress panel: a header with a percentage label, a progress bar and an
 * expand/collapse chevron, then a carousel of three onboarding action cells shown only when the
 * display state is FULL. HotTopicsOnboardingProgress works out the header's expanded flag from the
 * display state and passes the tap callbacks on. Neither composable holds state, so the caller
 * must change displayState in response to onExpandTapped for the panel to open or close. The two
 * previews render the FULL and PARTIAL states with the same model.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.OnboardingProgressDisplayState
import com.syrono.mseapp.features.home.mymse.composables.ConnectBankAccountCell
import com.syrono.mseapp.features.home.mymse.composables.OnboardingCarousel
import com.syrono.mseapp.features.home.mymse.composables.PreferencesCell
import com.syrono.mseapp.features.home.mymse.composables.SignedInCell
import com.syrono.mseapp.features.home.mymse.userfeed.models.UserOnboardingProgressDisplayModel

/**
 * The header sits outside AnimatedContent, so it is drawn in every state, HIDDEN included. Only
 * FULL counts as expanded, so PARTIAL and HIDDEN both show the down chevron.
 */
@Composable
fun HotTopicsOnboardingProgress(
    displayState: OnboardingProgressDisplayState,
    progressDisplayModel: UserOnboardingProgressDisplayModel,
    onExpandTapped: () -> Unit,
    onConnectOpenBankingTapped: () -> Unit,
    onLaunchCategorySelectionTapped: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HotTopicsOnboardingPercentage(
            percentComplete = progressDisplayModel.percentageComplete,
            isExpanded = displayState == OnboardingProgressDisplayState.FULL,
            onExpandTapped = onExpandTapped
        )

        // AnimatedContent animates each change of displayState. Only FULL produces content here.
        // PARTIAL has no branch, so it shows nothing below the header, just as HIDDEN does.
        AnimatedContent(targetState = displayState) { targetState ->
            if (targetState == OnboardingProgressDisplayState.FULL) {
                // The array order sets the carousel order: bank connection, then preferences, then
                // signed-in. The cells are passed as composable lambdas rather than composed here,
                // so OnboardingCarousel controls where they are placed.
                val onboardingActions = arrayOf<@Composable () -> Unit>(
                    { ConnectBankAccountCell(progressDisplayModel, onConnectOpenBankingTapped) },
                    { PreferencesCell(progressDisplayModel, onLaunchCategorySelectionTapped) },
                    { SignedInCell() }
                )

                OnboardingCarousel(composableItems = onboardingActions)
            } else if (targetState == OnboardingProgressDisplayState.HIDDEN) {
                // We don't show anything for Hidden
            }
        }
    }
}

/**
 * A stateless header: the caller supplies the percentage and the expanded flag and reacts to taps.
 */
@Composable
fun HotTopicsOnboardingPercentage(
    percentComplete: Int,
    isExpanded: Boolean,
    onExpandTapped: () -> Unit
) {
    // TopEnd alignment places the chevron button at the top-right corner, over the padded column.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // percentComplete is passed as the format argument of the your_progress string
            // resource.
            MseText(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.your_progress, percentComplete),
                style = mseTypography.caption,
                color = colorResource(R.color.mse_link_blue)
            )

            // Dividing by 100f forces floating-point division. 33 gives 0.33, where integer
            // division would give 0 and an empty bar.
            LinearProgressIndicator(
                progress = percentComplete / 100f,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(RoundedCornerShape(4.dp)),
                color = colorResource(R.color.light_teal),
                backgroundColor = colorResource(R.color.sky_blue_10)
            )

        }

        // Both icons share the same onClick. The button only reports the tap, and the caller
        // decides whether to expand or collapse.
        AnimatedContent(targetState = isExpanded) { expanded ->
            IconButton(onClick = onExpandTapped) {
                if (expanded) {
                    // When expanded, the up chevron uses the "contract" content description for
                    // accessibility.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_blue_up),
                        contentDescription = stringResource(R.string.contract_onboarding_button_content_description),
                        tint = colorResource(id = R.color.mse_link_blue)
                    )
                } else {
                    // When collapsed, the down chevron uses the "expand" content description.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_blue_down),
                        contentDescription = stringResource(R.string.expand_onboarding_button_content_description),
                        tint = colorResource(id = R.color.mse_link_blue)
                    )
                }
            }
        }
    }

}

@Preview
@Composable
fun HotTopicsOnboardingProgressExpandedPreview() {
    // The trailing empty lambda fills onLaunchCategorySelectionTapped. The third model argument,
    // 33, is the percentage shown in the header.
    HotTopicsOnboardingProgress(
        displayState = OnboardingProgressDisplayState.FULL,
        progressDisplayModel = UserOnboardingProgressDisplayModel(false, true, 33),
        onExpandTapped = {},
        onConnectOpenBankingTapped = {}
    ) {

    }
}

@Preview
@Composable
fun HotTopicsOnboardingProgressCotractedPreview() {
    // PARTIAL renders only the header with a down chevron and no carousel.
    HotTopicsOnboardingProgress(
        displayState = OnboardingProgressDisplayState.PARTIAL,
        progressDisplayModel = UserOnboardingProgressDisplayModel(false, true, 33),
        onExpandTapped = {},
        onConnectOpenBankingTapped = {}
    ) {

    }
}
