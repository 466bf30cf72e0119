/*
 * Builds the settings screen in Jetpack Compose, passing view-model state and callbacks down to a
 * stateless content layout. SettingsScreen reads the signed-in flag from a LiveData, starts a
 * snackbar collector tied to the scaffold, and hands method references from three view models to
 * SettingsContent. SettingsContent decides which header and footer to show from that nullable
 * flag. The three previews render SettingsContent with fixed values and empty callbacks.
 */
package com.syrono.mseapp.features.settings.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.features.categories.LaunchCategoryFilterViewModel
import com.syrono.mseapp.features.closeaccount.CloseAccountLauncherViewModel
import com.syrono.mseapp.features.settings.SettingsLink
import com.syrono.mseapp.features.settings.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * Connects the view models to the UI; register and login come from the caller, while every other
 * action is a method reference on one of the three view models.
 */
@Composable
fun SettingsScreen(
    settingsViewModel: SettingsViewModel,
    categoryFilterViewModel: LaunchCategoryFilterViewModel,
    ssoCopyEnabled: Boolean,
    closeAccountViewModel: CloseAccountLauncherViewModel,
    register: () -> Unit,
    login: () -> Unit
) {

    // observeAsState has no initial value here, so isSignedIn is null until the LiveData first
    // emits; SettingsContent relies on that null to show neither header.
    val isSignedIn by settingsViewModel.isSignedInState.observeAsState()

    // The scaffold state supplies the snackbar host used by both the Scaffold below and the
    // collector started in the effect.
    val snackBarState = rememberScaffoldState()

    val context = LocalContext.current
    // Keyed on the snackbar host state, so the collector starts once when the screen enters
    // composition and is not restarted on recomposition; it is cancelled when the screen leaves
    // composition.
    LaunchedEffect(snackBarState.snackbarHostState) {
        // The collector runs in a child coroutine of the effect's scope, so its lifetime ends with
        // the effect.
        launch {
            SettingsScreenSnackbarCollector(settingsViewModel, snackBarState, context)
        }
    }

    // The custom snackbarHost shows each snackbar as plain message text, with no action button.
    Scaffold(scaffoldState = snackBarState, snackbarHost = {
        SnackbarHost(it) { data ->
            Snackbar {
                Text(text = data.message)
            }
        }
    }) { contentPadding ->
        SettingsContent(
            paddingValues = contentPadding,
            displaySignedInOptions = isSignedIn,
            onLinkedAccountsTapped = settingsViewModel::onLinkedAccountsTapped,
            onManageAppDataSharingTapped = settingsViewModel::onManageAppDataSharingTapped,
            onLaunchCategorySelectionTapped = categoryFilterViewModel::onLaunchCategorySelectionTapped,
            onPinAndBiometricsSettingsTapped = settingsViewModel::onPinAndBiometricsSettingsTapped,
            ssoCopyEnabled = ssoCopyEnabled,
            register = { register() },
            login = { login() },
            generalLinks = settingsViewModel.generalLinks.keys.toList(),
            onContactUsTapped = settingsViewModel::onContactUsTapped,
            onTappedToOpenContent = settingsViewModel::onTappedToOpenContent,
            onCookiesTapped = settingsViewModel::onCookiesTapped,
            closeAccount = closeAccountViewModel::onUserBeginsCloseAccount,
            logout = settingsViewModel::onSignOutTapped,
            onDebugTapped = {}
        )
    }
}

/**
 * Stateless layout that draws everything from its arguments, which is what lets the previews below
 * render it without view models.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SettingsContent(
    paddingValues: PaddingValues,
    displaySignedInOptions: Boolean?,
    onLinkedAccountsTapped: () -> Unit,
    onManageAppDataSharingTapped: () -> Unit,
    onLaunchCategorySelectionTapped: () -> Unit,
    onPinAndBiometricsSettingsTapped: () -> Unit,
    ssoCopyEnabled: Boolean,
    register: () -> Unit,
    login: () -> Unit,
    generalLinks: List<SettingsLink>,
    onContactUsTapped: () -> Unit,
    onTappedToOpenContent: (SettingsLink) -> Unit,
    onCookiesTapped: () -> Unit,
    closeAccount: () -> Unit,
    logout: () -> Unit,
    onDebugTapped: () -> Unit
) {
    // Scrolls vertically so the full list stays reachable on short screens; the white background
    // shows through between the navy spacer bands.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(color = colorResource(id = R.color.white))
    ) {
        // While the signed-in state is still unknown (null), the header block is skipped entirely
        // rather than briefly showing the signed-out header.
        if (displaySignedInOptions != null) {
            // Fades between the signed-in and signed-out headers whenever the flag flips between
            // true and false.
            AnimatedContent(displaySignedInOptions, transitionSpec = { fadeIn() with fadeOut() }) {
                Column {
                // Modifier order matters here: height fixes 24dp, padding then shrinks the inner
                // area by 16dp at the bottom, and the background paints only that inner area, so
                // the result is an 8dp navy band followed by a 16dp white gap.
                Spacer(
                    modifier = Modifier
                        .height(24.dp)
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .background(color = colorResource(id = R.color.light_navy_10))
                )

                // true shows the account and settings options; false shows the register and login
                // prompts, whose wording depends on ssoCopyEnabled.
                if (displaySignedInOptions) {
                    SettingsSignedInHeader(
                        onLinkedAccountsTapped = onLinkedAccountsTapped,
                        onManageAppDataSharingTapped = onManageAppDataSharingTapped,
                        onLaunchCategorySelectionTapped = onLaunchCategorySelectionTapped,
                        onPinAndBiometricsSettingsTapped = onPinAndBiometricsSettingsTapped
                    )
                } else {
                    SettingsSignedOutHeader(
                        ssoCopyEnabled = ssoCopyEnabled,
                        register = register,
                        login = login
                    )
                }
                }
            }
        }

        // A full 24dp navy band separates the header area from the general links, because this
        // spacer has no padding before its background.
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.light_navy_10))
        )

        // Shown in every state, including while the signed-in flag is null.
        SettingsGeneralLinks(
            generalLinks = generalLinks,
            onContactUsTapped = onContactUsTapped,
            onTappedToOpenContent = onTappedToOpenContent,
            onCookiesTapped = onCookiesTapped
        )

        // Comparing with true handles the nullable flag: both null and false hide the
        // close-account and logout footer.
        if (displaySignedInOptions == true) {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth()
                    .background(color = colorResource(id = R.color.light_navy_10))
            )

            SettingsSignedInFooter(closeAccount = closeAccount, logout = logout)
        }

        // The version text is passed in as a literal string, so it changes only when this call is
        // edited.
        SettingsVersionInfo(version = "1.19.0 (2364)")

        // A closing 24dp navy band sits below the version information.
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.light_navy_10))
        )
    }
}

/**
 * Preview of the signed-in layout: header options, links and the footer with close account and
 * logout.
 */
@Preview
@Composable
fun SettingsContentSignedInPreview() {
    SettingsContent(
        paddingValues = PaddingValues(),
        displaySignedInOptions = true,
        onLinkedAccountsTapped = {},
        onManageAppDataSharingTapped = {},
        onLaunchCategorySelectionTapped = {},
        onPinAndBiometricsSettingsTapped = {},
        ssoCopyEnabled = true,
        register = {},
        login = {},
        generalLinks = ArrayList<SettingsLink>().apply {
            // All three previews use the same seven links in the same order, so only the header
            // and footer differ between them.
            add(SettingsLink.ABOUT)
            add(SettingsLink.EDITORIAL_CODE)
            add(SettingsLink.MSE_FUNDING)
            add(SettingsLink.HOME_MSE_WORKS)
            add(SettingsLink.MODERN_SLAVERY_STATEMENT)
            add(SettingsLink.TS_AND_CS)
            add(SettingsLink.PRIVACY_POLICY)
        },
        onTappedToOpenContent = {},
        onContactUsTapped = {},
        onCookiesTapped = {},
        closeAccount = {},
        logout = {},
        onDebugTapped = {}
    )
}

/**
 * Preview of the signed-out layout with ssoCopyEnabled set to true; the footer is hidden because
 * the flag is false.
 */
@Preview
@Composable
fun SettingsContentSignedOutPreview() {
    SettingsContent(
        paddingValues = PaddingValues(),
        displaySignedInOptions = false,
        onLinkedAccountsTapped = {},
        onManageAppDataSharingTapped = {},
        onLaunchCategorySelectionTapped = {},
        onPinAndBiometricsSettingsTapped = {},
        ssoCopyEnabled = true,
        register = {},
        login = {},
        generalLinks = ArrayList<SettingsLink>().apply {
            add(SettingsLink.ABOUT)
            add(SettingsLink.EDITORIAL_CODE)
            add(SettingsLink.MSE_FUNDING)
            add(SettingsLink.HOME_MSE_WORKS)
            add(SettingsLink.MODERN_SLAVERY_STATEMENT)
            add(SettingsLink.TS_AND_CS)
            add(SettingsLink.PRIVACY_POLICY)
        },
        onTappedToOpenContent = {},
        onContactUsTapped = {},
        onCookiesTapped = {},
        closeAccount = {},
        logout = {},
        onDebugTapped = {}
    )
}

/**
 * Same as the signed-out preview except that ssoCopyEnabled is false, so the two can be compared
 * for the header wording.
 */
@Preview
@Composable
fun SettingsContentSignedOutWithoutSSOPreview() {
    SettingsContent(
        paddingValues = PaddingValues(),
        displaySignedInOptions = false,
        onLinkedAccountsTapped = {},
        onManageAppDataSharingTapped = {},
        onLaunchCategorySelectionTapped = {},
        onPinAndBiometricsSettingsTapped = {},
        ssoCopyEnabled = false,
        register = {},
        login = {},
        generalLinks = ArrayList<SettingsLink>().apply {
            add(SettingsLink.ABOUT)
            add(SettingsLink.EDITORIAL_CODE)
            add(SettingsLink.MSE_FUNDING)
            add(SettingsLink.HOME_MSE_WORKS)
            add(SettingsLink.MODERN_SLAVERY_STATEMENT)
            add(SettingsLink.TS_AND_CS)
            add(SettingsLink.PRIVACY_POLICY)
        },
        onTappedToOpenContent = {},
        onContactUsTapped = {},
        onCookiesTapped = {},
        closeAccount = {},
        logout = {},
        onDebugTapped = {}
    )
}
