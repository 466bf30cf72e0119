/*
 * Renders the open banking verification screen in Jetpack Compose and switches between three
 * layouts based on a LiveData state held by the view model. OpenBankingVerificationScreen observes
 * that state and picks one of three layouts: the success content, a loading view or an error view.
 * Each layout holds no state of its own and passes user taps back to the view model as lambdas.
 * The success layout puts a scrollable list (navbar, image and text) above a fixed button column.
 * The preview functions draw each layout with empty callbacks.
 */
package com.syrono.mseapp.features.openbanking.verification.composeables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.core_ui.composables.FullScreenLoadingView
import com.syrono.mseapp.core_ui.composables.buttoncomposables.OutlinedCTAButton
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.navbars.MseCloseSolidDarkNavbar
import com.syrono.mseapp.core_ui.composables.navbars.MseNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.openbanking.verification.OpenBankingVerificationScreenState
import com.syrono.mseapp.features.openbanking.verification.OpenBankingVerificationViewModel

/**
 * One test tag is shared by the close control in all three layouts, so a UI test can find it with
 * the same tag whatever state is showing.
 */
internal const val OPEN_BANKING_VERIFICATION_CLOSE_BUTTON = "open_banking_verification_close_button"

@Composable
fun OpenBankingVerificationScreen(viewModel: OpenBankingVerificationViewModel) {
    // observeAsState gives null until the LiveData holds a value, and triggers recomposition each
    // time a new value is posted.
    val screenState = viewModel.screenState.observeAsState()
    when (screenState.value) {
        OpenBankingVerificationScreenState.SUCCESS ->
            OpenBankingVerificationContent(
                onCloseTapped = { viewModel.onCloseTapped() },
                onTapConnectBankAccount = { viewModel.onTapConnectBankAccount() },
                onSkipTapped = { viewModel.onSkipTapped() }
            )
        OpenBankingVerificationScreenState.LOADING ->
            OpenBankingVerificationLoadingState(
                onCloseTapped = { viewModel.onCloseTapped() }
            )
        OpenBankingVerificationScreenState.ERROR ->
            OpenBankingVerificationErrorState(
                onRetryTapped = { viewModel.onRetryTapped() },
                onCloseTapped = { viewModel.onCloseTapped() }
            )
        // While no state has been posted yet, the screen draws nothing. The else branch also draws
        // nothing for any other value.
        null -> {}
        else -> {}
    }
}

@Composable
fun OpenBankingVerificationContent(onCloseTapped: () -> Unit = {}, onTapConnectBankAccount: () -> Unit, onSkipTapped: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.mse_navy)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the list only the height left over after the button column is measured.
        // This keeps the buttons pinned to the bottom, and only the list scrolls when the screen
        // is short.
        LazyColumn(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                MseCloseSolidDarkNavbar(
                    testTag = OPEN_BANKING_VERIFICATION_CLOSE_BUTTON,
                    onDismissTapped = onCloseTapped
                )
            }
            item {
                OpenBankingVerificationImage()
            }
            item {
                // Calling with no arguments selects the text-only overload by its parameter list,
                // so this is not a recursive call into the outer function.
                OpenBankingVerificationContent()
            }
        }
        OpenBankingVerificationButtons(onTapConnectBankAccount, onSkipTapped)
    }
}

@Composable
fun OpenBankingVerificationImage() {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(id = R.drawable.img_account_connected),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 70.dp)
            .size(192.dp)
    )
}

@Composable
fun OpenBankingVerificationContent() {
    // The three text blocks are emitted straight into the caller's scope with no wrapping layout.
    // Their top paddings are 32, 5 and 10 dp.
    MseText(
        modifier = Modifier.padding(top = 32.dp),
        text = stringResource(id = R.string.connected_open_banking_header),
        style = mseTypography.h4,
        color = colorResource(id = R.color.white),
        textAlign = TextAlign.Center
    )
    MseText(
        modifier = Modifier.padding(top = 5.dp),
        text = stringResource(id = R.string.connect_another_account_header),
        style = mseTypography.h4,
        color = colorResource(id = R.color.white),
        textAlign = TextAlign.Center
    )
    MseText(
        modifier = Modifier
            .padding(top = 10.dp)
            .padding(horizontal = 20.dp),
        text = stringResource(id = R.string.connect_another_account_para),
        style = mseTypography.subtitle1,
        color = colorResource(id = R.color.white),
        textAlign = TextAlign.Center
    )
}

@Composable
fun OpenBankingVerificationButtons(onTapConnectBankAccount: () -> Unit, onSkipTapped: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 31.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The filled button triggers the connect-account callback, and the outlined button below
        // it triggers the skip callback.
        PrimaryCTAButton(
            text = stringResource(R.string.connect_another_account_prompt),
            modifier = Modifier.fillMaxWidth(),
            onClick = onTapConnectBankAccount,
        )
        OutlinedCTAButton(
            text = stringResource(R.string.continue_from_open_banking_connect_prompt),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            borderStrokeColor = colorResource(id = R.color.light_teal),
            buttonTextColor = colorResource(id = R.color.mse_navy),
            buttonBackgroundColor = colorResource(id = R.color.white),
            onClick = onSkipTapped,
        )
    }
}

@Composable
fun OpenBankingVerificationLoadingState(onCloseTapped: () -> Unit) {
    // The loading and error layouts share the same light blue Column and close navbar and differ
    // only in their body. This Column does not fill the width or height itself.
    Column(modifier = Modifier.background(colorResource(id = R.color.light_blue)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MseNavbar(testTag = OPEN_BANKING_VERIFICATION_CLOSE_BUTTON, onCloseTapped = onCloseTapped)
        // FullScreenLoadingView receives strings that are already resolved, while FullScreenError
        // below receives resource ids.
        FullScreenLoadingView(
            title = stringResource(id = R.string.open_banking_loading_title),
            body = stringResource(id = R.string.open_banking_loading_body),
        )
    }
}

@Composable
fun OpenBankingVerificationErrorState(onRetryTapped: () -> Unit, onCloseTapped: () -> Unit) {
    Column(modifier = Modifier.background(colorResource(id = R.color.light_blue)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MseNavbar(testTag = OPEN_BANKING_VERIFICATION_CLOSE_BUTTON, onCloseTapped = onCloseTapped)
        FullScreenError(
            title = R.string.open_banking_verification_failed_header,
            body = R.string.open_banking_verification_failed_body,
            actionText = R.string.retry_prompt,
            onRetryTapped = onRetryTapped,
        )
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun OpenBankingVerificationScreenPreview() {
    Surface(color = colorResource(id = R.color.mse_navy)) {
        // Only the two required callbacks are passed here, so onCloseTapped keeps its empty
        // default.
        OpenBankingVerificationContent(onTapConnectBankAccount = { }, onSkipTapped = { })
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun OpenBankingVerificationErrorScreenPreview() {
    // Both arguments are positional no-ops, in the order retry then close.
    OpenBankingVerificationErrorState({}, {})
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun OpenBankingVerificationLoadingScreenPreview() {
    // The single empty lambda is the close callback.
    OpenBankingVerificationLoadingState({})
}
