/*
 * Builds the cookie consent settings screen in Compose and connects a CookieConsentViewModel to
 * the UI and to the caller's close callbacks. User taps are passed to the view model, which
 * replies through LiveData events. Four observer composables, run on every composition, turn those
 * events into actions through invokeOnEventValueChanged: closing with an update, closing with
 * cancel, showing an abandon-changes dialog, or opening the cookie policy page. The dialog flag is
 * remembered state shared by the abandon observer, which sets it, and the dialog buttons, which
 * clear it.
 */
package com.syrono.mseapp.features.cookieconsent.composables

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core.cookieconsent.Cookie
import com.syrono.mseapp.core.cookieconsent.CurrentCookiesConsented
import com.syrono.mseapp.core.utils.invokeOnEventValueChanged
import com.syrono.mseapp.core_ui.composables.dialogcomposables.SimpleAlertDialog
import com.syrono.mseapp.core_ui.composables.navbars.MseCloseTransparentNavbar
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.cookieconsent.CookieConsentViewModel

/**
 * Both categories off, used as the consentedState fallback when the observed state is null.
 */
val defaultCookiesState = CurrentCookiesConsented(analytics = false, functional = false)

@Composable
fun CookieConsentScreen(
    viewModel: CookieConsentViewModel,
    closeWithCookiesUpdate: () -> Unit,
    closeWithCancel: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps the flag across recompositions, so the dialog stays open until a button
    // clears it.
    val openDialog = remember { mutableStateOf(false) }
    // This is null until the LiveData first emits, so the settings content is not drawn before the
    // view model supplies a state.
    val initialCookiesState = viewModel.initialCookieState.observeAsState()

    // These are called unconditionally before Scaffold, so their observations are kept on every
    // recomposition.
    ObserveCookiesUpdatedEvent(viewModel, closeWithCookiesUpdate)
    ObserveCloseSettingsEvent(viewModel, closeWithCancel)
    ObserveConfirmAbandonChangesEvent(viewModel, openDialog)
    ObserveLaunchCookiePolicyEvent(viewModel, context)

    Scaffold(
        topBar = { MseCloseTransparentNavbar(onDismissTapped = { viewModel.onCloseTapped() }) },
        content = { padding ->
            if (initialCookiesState.value != null) {
                // Shadows the outer State with its current value for the call below.
                val initialCookiesState = initialCookiesState.value
                CookieSettingsContentState(
                    padding = padding,
                    consentedState = initialCookiesState ?: defaultCookiesState,
                    onCookiePolicyTapped = { viewModel.onCookiePolicyTapped() },
                    onAnalyticsCookieUpdated = { shouldAccept -> viewModel.onCookieUpdated(cookie = Cookie.ANALYTICS, shouldAccept) },
                    onFunctionalCookieUpdated = { accept -> viewModel.onCookieUpdated(cookie = Cookie.FUNCTIONAL, accept) },
                    onConfirmChoicesTapped = { viewModel.onConfirmChoicesTapped() })
            }

            /**
             * This dialog should appear if the user of the settings screen changes cookie states but
             * has not tapped the confirm button (ie. saved them) before tapping the x button.
             */
            if (openDialog.value) {
                SimpleAlertDialog(
                    title = stringResource(R.string.cookie_confirm_close_title),
                    body = stringResource(R.string.cookie_confirm_close_description),
                    onConfirmTapped = { closeWithCancel(); openDialog.value = false },
                    onDismissTapped = { openDialog.value = false }
                )
            }
        }
    )

}

@Composable
private fun ObserveConfirmAbandonChangesEvent(
    viewModel: CookieConsentViewModel,
    openDialog: MutableState<Boolean>
) {
    val confirmAbandonChangeEvent = viewModel.confirmAbandonChanges.observeAsState()
    // This only opens the dialog. Closing it is left to the dialog's own buttons.
    confirmAbandonChangeEvent.invokeOnEventValueChanged { openDialog.value = true }
}


@Composable
private fun ObserveCloseSettingsEvent(
    viewModel: CookieConsentViewModel,
    closeWithCancel: () -> Unit
) {
    val closeSettingsEvent = viewModel.onUserClosesSettings.observeAsState()
    closeSettingsEvent.invokeOnEventValueChanged { closeWithCancel() }
}

@Composable
private fun ObserveCookiesUpdatedEvent(
    viewModel: CookieConsentViewModel,
    closeWithCookiesUpdate: () -> Unit
) {
    val cookiesUpdatedEvent = viewModel.onUserCookiesUpdated.observeAsState()
    cookiesUpdatedEvent.invokeOnEventValueChanged { closeWithCookiesUpdate() }
}

@Composable
private fun ObserveLaunchCookiePolicyEvent(
    viewModel: CookieConsentViewModel,
    context: Context
) {
    val launchCookiePolicyEvent = viewModel.launchCookiePolicy.observeAsState()
    launchCookiePolicyEvent.invokeOnEventValueChanged {
        // Uses the composition's LocalContext to launch ContentActivity on the cookie policy page.
        ContentActivity.startContentActivity(
            context,
            contentUrl = "https://www.savings-site.example/site/cookies-qa/"
        )
    }
}

@Preview
@Composable
fun CookieConsentScreenPreview() {
    // Shows only the settings content, with analytics on and functional off, with no view model or
    // navbar and with every callback a no-op.
    CookieSettingsContentState(
        padding = PaddingValues(0.dp),
        consentedState = CurrentCookiesConsented(
            analytics = true,
            functional = false
        ),
        onCookiePolicyTapped = {},
        onAnalyticsCookieUpdated = {},
        onFunctionalCookieUpdated = {},
        onConfirmChoicesTapped = {},
    )
}
