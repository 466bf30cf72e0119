/*
 * Runs an add-a-bill flow in Compose, with a chooser route and a manual-entry route that share one
 * activity-scoped view model. The screen feeds view model state into a Scaffold that holds a
 * navbar, a snackbar host and a NavHost. The back-arrow visibility is a state object from the view
 * model, so the navbar and both routes read and write the same value. Choosing automatic starts
 * open banking and finishes this activity, while choosing manual navigates to the entry route. The
 * activity finishes with RESULT_OK when the view model reports the flow complete.
 */
package com.syrono.mseapp.features.home.mymse.billbuster

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.navbars.MseNavbar
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.AddABillViewModel
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables.AddABillContent
import com.syrono.mseapp.features.home.mymse.billbuster.manualbillentry.composables.AddManualBill
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import com.syrono.mseapp.features.pin.BaseTimerActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddABillActivity : BaseTimerActivity() {
    /**
     * Koin scopes this view model to the activity, and it is passed on to AddManualBill, so both
     * routes work on the same state.
     */
    val viewModel: AddABillViewModel by viewModel()

    companion object {
        // Builds an explicit intent with no extras, and this activity sets RESULT_OK only when the
        // flow completes.
        fun createLaunchIntent(context: Context): Intent {
            return Intent(context, AddABillActivity::class.java)
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AddABillScreen()
        }
    }

    @Composable
    private fun AddABillScreen() {
        val context = LocalContext.current
        val scaffoldState = rememberScaffoldState()
        // remember keeps the same state object across recompositions, so setting its value in the
        // handlers below redraws the navbar arrow.
        val showBackButton = remember { viewModel.showTopBarBackButton }
        val navController = rememberNavController()

        // Keyed on the snackbar host state, so one collector runs per host. collectLatest cancels
        // a snackbar that is still showing when a newer failure arrives, and null emissions show
        // nothing. The message is always the same generic string, whatever error value is emitted.
        LaunchedEffect(scaffoldState.snackbarHostState) {
            launch {
                viewModel.onSendNewBillFailure
                    .collectLatest {
                        if (it != null) {
                            val error = context.resources.getString(R.string.manual_bill_entry_add_manual_error_generic)
                            scaffoldState.snackbarHostState.showSnackbar(
                                    message = error,
                                    duration = SnackbarDuration.Long
                            )
                        }
                    }
            }
        }

        LaunchedEffect(key1 = Unit) {
            // repeatOnLifecycle restarts collection each time the activity reaches STARTED and
            // cancels it below that state, so a completion is not acted on while the activity is
            // stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isFlowComplete.collectLatest {
                        if (it) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }

        // The navbar back action repeats the manual route's BackHandler: it hides the arrow, pops
        // back to the chooser and clears selections. Close notifies the view model and then
        // finishes without setting a result.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                MseNavbar(
                        shouldShowBackArrow = showBackButton.value,
                        onBackTapped = {
                            showBackButton.value = false
                            navController.navigateUp()
                            viewModel.clearSelectedOptions()
                        },
                        onCloseTapped = {
                            viewModel.onCloseTapped()
                            finish()
                        }
                )
            },
            snackbarHost = { SnackbarHost(it) }
        ) {
            val openBankingConnectState = remember { viewModel.openBankingConnected }

            NavHost(
                    navController = navController,
                    startDestination = "addBill",
                    modifier = Modifier.padding(it)
            ) {
                composable("addBill") {
                    // The automatic path finishes right after launching open banking, so it sets
                    // no result. The manual path shows the back arrow before it navigates.
                    AddABillContent(
                            hasOpenBankingConnection = openBankingConnectState.value,
                            onAutomaticallyTapped = {
                                viewModel.onAutomaticallyTapped()
                                OpenBankingActivity.startOpenBankingFlow(this@AddABillActivity)
                                finish()
                            },
                            onManualTapped = {
                                viewModel.onManualTapped()
                                showBackButton.value = true
                                navController.navigate("manualEntry")
                            }
                    )
                }
                composable("manualEntry") {
                    // Because it is enabled, system back is intercepted only while this route is
                    // composed, so back returns to the chooser instead of closing the activity.
                    BackHandler(true) {
                        showBackButton.value = false
                        navController.navigateUp()
                        viewModel.clearSelectedOptions()
                    }

                    // Bill entries made here go through the shared view model, whose failure and
                    // completion flows are collected above.
                    AddManualBill(
                            modifier = Modifier,
                            viewModel = viewModel
                    )
                }
            }
        }
    }
}
