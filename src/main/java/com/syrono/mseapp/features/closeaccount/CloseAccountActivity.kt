/*
 * Runs the close-account flow: an activity renders a Compose screen driven by the view model's
 * screen state and reacts to one-shot navigation events from it. onCreate sets the content,
 * notifies the view model that the activity was entered, then observes two events: navigate back
 * finishes the activity, and proceed to home launches the home screen. The composable observes
 * screenState, picks the top bar from it and crossfades between loading, success and error views.
 * Back presses are routed to the view model instead of the default handling.
 */
package com.syrono.mseapp.features.closeaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.syrono.mseapp.features.home.HomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.material.composethemeadapter.MdcTheme
import com.syrono.mseapp.R
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.core_ui.composables.FullScreenLoadingView
import com.syrono.mseapp.core_ui.composables.navbars.MseTitleNavbar

class CloseAccountActivity : AppCompatActivity() {
    /**
     * Resolved lazily through Koin, so it is created on first access inside onCreate.
     */
    val viewModel: CloseAccountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CloseAccountScreenComposable(viewModel)
        }
        // This sits in onCreate, so it runs again whenever the activity is recreated, for example
        // after a configuration change.
        viewModel.onEnterCloseAccountActivity()

        viewModel.navigateBackEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                finish()
            }
        }

        viewModel.proceedToHomePageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                HomeActivity.launchAsNavigationStart(this)
            }
        }
    }
}

@Composable
fun CloseAccountScreenComposable(viewModel: CloseAccountViewModel) {
    // With no initial value, this is null until the LiveData emits, and the content below shows
    // the error view for null.
    val state = viewModel.screenState.observeAsState()

    MdcTheme {
        // Enabled is always true, so every system back press goes to the view model and never to
        // the activity's default finish.
        BackHandler(true) {
            viewModel.onBackPressed()
        }

        // A title bar appears only in the ERROR state, and its back arrow calls the cancel handler
        // rather than onBackPressed.
        Scaffold(
            topBar = {
                if (state.value == ScreenState.ERROR)
                    MseTitleNavbar(
                        title = stringResource(id = R.string.close_account_title),
                        onBackTapped = { viewModel.onCancelCloseAccountTapped() })
            }
        ) { padding ->
            CloseAccountContent(
                state,
                viewModel.showSSOCopyChange.value,
                { viewModel.onContinueTapped() },
                { viewModel.onTryAgainTapped() },
                padding
            )
        }
    }
}

@Composable
fun CloseAccountContent(
    screenState: State<ScreenState?>,
    showSSOCopyChange: Boolean,
    onContinueTapped: () -> Unit,
    onRetryTapped: () -> Unit,
    padding: PaddingValues
) {
    Surface(
        modifier = Modifier
            .padding(paddingValues = padding)
            .fillMaxWidth()
            .fillMaxHeight(),
        color = colorResource(id = R.color.white)
    ) {

        // The crossfade is keyed on the current screen state, so each state change animates from
        // the old view to the new one.
        Crossfade(
            targetState = screenState.value
        )
        { loginState ->
            when (loginState) {
                // Before the first emission the value is null, so the user sees the error view
                // with retry, not a blank screen.
                null -> {
                    CloseAccountErrorState(onRetryTapped)
                }
                ScreenState.LOADING -> {
                    FullScreenLoadingView(
                        stringResource(id = R.string.close_account_loading_title),
                        stringResource(id = R.string.close_account_loading_body)
                    )
                }
                ScreenState.SUCCESS -> {
                    CloseAccountSuccessState(showSSOCopyChange, onContinueTapped)
                }
                ScreenState.ERROR -> {
                    CloseAccountErrorState(onRetryTapped)
                }
            }
        }
    }
}

/**
 * These two previews render the success state without and with the SSO copy change.
 */
@Preview("close account success state")
@Composable
fun CloseAccountSuccessStatePreview() {
    MdcTheme {
        CloseAccountSuccessState(false, { })
    }
}

@Preview("close account success state")
@Composable
fun CloseAccountSuccessStateSSOPreview() {
    MdcTheme {
        CloseAccountSuccessState(true, { })
    }
}
