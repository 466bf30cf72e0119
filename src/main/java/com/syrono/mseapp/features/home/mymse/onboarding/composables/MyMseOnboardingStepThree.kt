/*
 * Renders the third onboarding step, a screen that asks the user to connect a bank account. The
 * public entry point turns the view model's two actions into plain callbacks. The hoisted layout
 * below it therefore never touches the view model, and previews can drive it with empty lambdas. A
 * Scaffold pins the two-button group in its bottom bar. Its content is a scrolling column with an
 * image, headings, two bordered bullet lists and a disclaimer. The only state kept here is the
 * column's scroll position.
 */
package com.syrono.mseapp.features.home.mymse.onboarding.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.GroupedButtonsBackgrounded
import com.syrono.mseapp.core_ui.composables.textcomposables.MseImageBulletPointsClusterBordered
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingConnectStepViewModel

/**
 * Test tag placed on the scrolling column, so UI tests find this screen by its content container.
 */
const val MY_MSE_ONBOARDING_STEP_THREE_SCREEN = "MyMseOnboardingStepThreeScreen"

@Composable
fun MyMseOnboardingStepThreeScreen(viewModel: MyMseOnboardingConnectStepViewModel) {
    // The primary button routes to onTapConnectBankAccount and the secondary button to
    // onNotNowTapped. Each lambda captures the view model passed in here.
    MyMseOnboardingStepThreeHoist(
        onImInterestedTapped = { viewModel.onTapConnectBankAccount() },
        onNotNowTapped = { viewModel.onNotNowTapped() }
    )
}

@Composable
private fun MyMseOnboardingStepThreeHoist(
    onImInterestedTapped: () -> Unit,
    onNotNowTapped: () -> Unit,
) {
    // The Scaffold lays out the button group as its bottom bar and hands its inner padding to the
    // content lambda.
    Scaffold(
        bottomBar = { MyMseButtonGroup(onImInterestedTapped, onNotNowTapped) },
        content = { paddingValues -> MyMseContent(paddingValues) }
    )
}

@Composable
fun MyMseContent(paddingValues: PaddingValues) {
    // The horizontal padding comes before verticalScroll, so the 16dp side insets sit outside the
    // scrolling area and do not move with it.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .verticalScroll(rememberScrollState())
            .testTag(MY_MSE_ONBOARDING_STEP_THREE_SCREEN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The image box is fixed at 72dp by 200dp, and FillWidth scales the drawable to that 200dp
        // width. It is centred on its own, while every other child keeps the column's Start
        // alignment.
        Image(
            painter = painterResource(id = R.drawable.ic_mse_ob_step_three),
            contentDescription = stringResource(R.string.ob_onboarding_step_three_image_content_description),
            modifier = Modifier
                .height(72.dp)
                .width(200.dp)
                .align(alignment = Alignment.CenterHorizontally),
            contentScale = ContentScale.FillWidth,
        )

        MseText(
            text = stringResource(R.string.open_banking_connect_title),
            style = mseTypography.h5,
            modifier = Modifier.padding(top = 16.dp)
        )

        MseText(
            text = stringResource(R.string.mymse_onboarding_confirmation_description),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
        )

        MseText(
            text = stringResource(R.string.open_banking_connect_subtitle_1),
            style = mseTypography.h6,
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
        )

        // The bullet list is rebuilt from string resources on each recomposition, and the order of
        // the add calls sets the display order. Each of the three bullets uses the tick drawable.
        MseImageBulletPointsClusterBordered(
            image = R.drawable.ic_mse_ob_step_three_tick,
            textColor = colorResource(R.color.mse_navy),
            content = mutableListOf<String>().apply {
                add(stringResource(R.string.reason_1_open_banking_connect_screen))
                add(stringResource(R.string.reason_2_open_banking_connect_screen))
                add(stringResource(R.string.reason_3_open_banking_connect_screen_step_three))
            }
        )

        MseText(
            text = stringResource(R.string.open_banking_connect_subtitle_2),
            style = mseTypography.h6,
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
        )

        // The second bordered list holds four bullets that share the lock drawable, again shown in
        // the order they are added.
        MseImageBulletPointsClusterBordered(
            image = R.drawable.ic_mse_ob_step_three_lock,
            textColor = colorResource(R.color.mse_navy),
            content = mutableListOf<String>().apply {
                add(stringResource(R.string.renew_connection_bullet1))
                add(stringResource(R.string.renew_connection_bullet2))
                add(stringResource(R.string.reason_6_open_banking_connect_screen))
                add(stringResource(R.string.reassurance_3_open_banking_connect_screen))
            }
        )

        MseText(
            text = stringResource(R.string.truelayer_disclaimer),
            style = mseTypography.caption,
            modifier = Modifier.padding(top = 16.dp)
        )

        // Adds 140dp of empty scrollable space after the disclaimer, so the last text can be
        // scrolled up past the space the bottom bar takes.
        Spacer(modifier = Modifier
            .height(140.dp)
            .fillMaxWidth())
    }
}

@Composable
private fun MyMseButtonGroup(
    onImInterestedTapped: () -> Unit,
    onNotNowTapped: () -> Unit,
) {
    // The primary button is the "interested" action and the secondary button is "not now". The
    // string resources set their labels.
    GroupedButtonsBackgrounded(
        primaryButtonText = stringResource(R.string.ok_button_open_banking_connect_screen_primary),
        secondaryButtonText = stringResource(id = R.string.ok_button_open_banking_connect_screen_secondary),
        onPrimaryTapped = onImInterestedTapped,
        onSecondaryTapped = onNotNowTapped
    )
}

/**
 * Previews the whole screen with no-op callbacks, so tapping either button does nothing.
 */
@Preview
@Composable
fun MyMseOnboardingStepThreeScreenPreview() {
    MyMseOnboardingStepThreeHoist(
        onImInterestedTapped = { },
        onNotNowTapped = { },
    )
}

/**
 * Shows the bottom button group alone, with no-op callbacks.
 */
@Preview
@Composable
fun MyMseButtonGroupPreview() {
    MyMseButtonGroup(
        onImInterestedTapped = { },
        onNotNowTapped = { },
    )
}

/**
 * Shows only the disclaimer text in caption style, without the surrounding screen.
 */
@Preview
@Composable
fun TrueLayerDisclaimerPreview() {

    MseText(
        text = stringResource(R.string.truelayer_disclaimer),
        style = mseTypography.caption
    )
}
