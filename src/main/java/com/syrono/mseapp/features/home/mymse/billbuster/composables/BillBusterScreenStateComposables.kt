/*
 * Renders the bill buster screen from the view model's observed screen state, switching between
 * loading, error, not-ready, feed and landing layouts. View model events are observed as state and
 * handed to invokeOnEventValueChanged by small composables, which start the open banking flow,
 * open web content, compose a feedback email or launch the add-a-bill activity. An OK result from
 * that activity goes back to the view model. The feed layout puts a Scaffold inside a modal bottom
 * sheet, and a bill tap records the selected group and bill indices the sheet reads before it
 * toggles the sheet. The card state then picks between the success callback and an error snackbar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.syrono.mseapp.features.home.mymse.billbuster.composables

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.invokeOnEventValueChanged
import com.syrono.mseapp.extensions.launchEmailIntent
import com.syrono.mseapp.features.home.mymse.billbuster.AddABillActivity
import com.syrono.mseapp.features.home.mymse.billbuster.BillBusterViewModel
import com.syrono.mseapp.features.home.mymse.billbuster.composables.bottomsheet.BillBusterBottomSheet
import com.syrono.mseapp.features.home.mymse.billbuster.composables.models.BillBusterScreenState
import com.syrono.mseapp.features.home.mymse.billbuster.composables.models.CardState
import com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables.BillBusterRemoveCardErrorSnackbar
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.openbanking.OpenBankingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onBillBusterAction defaults to a no-op, so callers that omit it leave feed and sheet actions
 * unhandled.
 */
@Composable
fun BillBusterScreenContent(
    viewModel: BillBusterViewModel,
    onBillBusterAction: (BillBusterAction) -> Unit = {},
    showSuccessSnackbar: () -> Unit,
    onLaunchContentFragment: (String) -> Unit
) {
    // The launcher is registered during composition and passed to ObserveGetStartedEvent below.
    // Only Activity.RESULT_OK reports completion; a cancelled or other result code is ignored.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onManualBillFlowCompleted()
            }
        }

    val context = LocalContext.current

    // These observers run on every composition before the when below, so their subscriptions stay
    // active whichever screen state is shown.
    run {
        ObserveLaunchOpenBankingEvent(viewModel = viewModel, context = context)

        ObserveLaunchContentFragmentEvent(
            viewModel = viewModel,
            onOpenContentFragment = onLaunchContentFragment
        )

        ObserveContactViaEmailEvent(viewModel = viewModel, context = context)

        ObserveGetStartedEvent(
            launcher = launcher,
            viewModel = viewModel,
            context = context
        )
    }

    // animateTo and hide are suspend functions, so sheet changes are launched in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    // Created above the when, so the sheet state, starting Hidden, is kept while the screen state
    // changes branch.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val screenState = viewModel.screenState.observeAsState()
    // remember keeps the first object returned by bottomSheetContentState; its value is read later
    // inside the sheet content.
    val bottomSheetContentState = remember { viewModel.bottomSheetContentState }
    val cardState = viewModel.cardState.observeAsState()
    val scaffoldState = rememberScaffoldState()

    // Expands the sheet whenever displayBottomSheetDialog changes, even when the CONTENT branch
    // that holds the sheet layout is not shown.
    ObserveNewBillAddedDialog(
        model = viewModel,
        scope = scope,
        state = sheetState
    )

    // The observed value is null until the LiveData has one, which falls to the empty null branch.
    when (val state = screenState.value) {
        is BillBusterScreenState.LOADING -> BillBusterLoadingState()
        is BillBusterScreenState.ERROR -> BillBusterErrorState(onRetryTapped = viewModel::onRetryTapped)
        is BillBusterScreenState.NOTREADY -> BillBusterNoFeedYetError()
        is BillBusterScreenState.CONTENT -> {
            // The Unit key sends the screen view once each time this branch enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.onSendingScreenViewEvent("bill_buster")
            }

            // Both indices live here so the feed's tap callback and the sheet content share them.
            // They reset to 0 whenever the CONTENT branch leaves composition.
            var selectedGroupIndex: Int by remember {
                mutableStateOf(0)
            }

            var selectedBillIndex: Int by remember {
                mutableStateOf(0)
            }

            ModalBottomSheetLayout(
                sheetContent = {
                    BillBusterBottomSheet(
                        bottomSheetContentState.value,
                        onBillBusterAction,
                        selectedGroupIndex,
                        selectedBillIndex,
                        scope,
                        sheetState,
                        viewModel
                    )
                },
                sheetState = sheetState,
                content = {
                    Scaffold(
                        scaffoldState = scaffoldState,
                        snackbarHost = { BillBusterRemoveCardErrorSnackbar(it) },
                        content = {
                            BillBusterFeedState(
                                state.groups,
                                state.pendingGroups,
                                { viewModel.onWelcomeTapped(false) },
                                onBillBusterAction,
                                viewModel::onHyperlinkTapped,
                                viewModel::onDealsAlertTapped,
                                { viewModel.onHyperlinkTapped(it) },
                                viewModel::onYourBillsInfoClicked,
                                { viewModel.onGetStartedTapped(false) },
                                { groupIndex, billIndex ->
                                    selectedGroupIndex = groupIndex
                                    selectedBillIndex = billIndex
                                    // The tap toggles the sheet. For example, tapping group 1,
                                    // bill 2 while hidden stores 1 and 2, calls
                                    // onModifyBottomSheet and expands. Tapping again while visible
                                    // stores the new indices and only hides.
                                    scope.launch {
                                        with(sheetState) {
                                            if (isVisible) {
                                                hide()
                                            } else {
                                                // Runs before the expansion animation starts.
                                                viewModel.onModifyBottomSheet()
                                                animateTo(ModalBottomSheetValue.Expanded)
                                            }
                                        }
                                    }
                                },
                                state.showBanner,
                                viewModel.showBBResetRemoveMenu.value,
                                viewModel.manualBillEntry.value,
                                { viewModel.onEarlyVersionBannerTapped() },
                                viewModel.openBankingConnected.value,
                                state.scrollToBill
                            )

                            when (cardState.value) {
                                // Called directly in composition, so it runs again on every
                                // recomposition while the card state stays SUCCESS.
                                CardState.SUCCESS -> showSuccessSnackbar()
                                CardState.ERROR -> {
                                    // The key is the remembered scaffold's snackbarHostState,
                                    // which does not change, so the snackbar is shown once while
                                    // ERROR persists. It is shown again only after this branch
                                    // leaves and re-enters composition.
                                    LaunchedEffect(key1 = scaffoldState.snackbarHostState) {
                                        launch {
                                            scaffoldState.snackbarHostState.showSnackbar(
                                                context.resources.getString(R.string.bb_reset_remove_card_error)
                                            )
                                        }
                                    }
                                }
                                else -> Unit
                            }
                        }
                    )
                }
            )
        }
        is BillBusterScreenState.LANDING -> {
            // Uses a separate screen name from the feed and follows the same Unit-keyed
            // once-per-entry rule.
            LaunchedEffect(Unit) {
                viewModel.onSendingScreenViewEvent("bill_buster_info")
            }
            BillBusterLandingScreen(
                viewModel.manualBillEntry.value,
                onConnectOpenBankingTapped = viewModel::onConnectBankTapped,
                onHyperlinkClicked = viewModel::onHyperlinkTapped,
                manualBillEntryPrimary = {
                    viewModel.onGetStartedTapped(true)
                },
                manualBillEntrySecondary = {
                    viewModel.onWelcomeTapped(true)
                }
            )
        }
        // Renders nothing, both before the first value and for any state type not matched above.
        null -> {}
        else -> {}
    }
}

@Composable
private fun ObserveNewBillAddedDialog(
    model: BillBusterViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
) {
    // This observer only ever expands the sheet; hiding it is left to the bill-tap toggle.
    model.displayBottomSheetDialog.observeAsState().invokeOnEventValueChanged {
        scope.launch {
            state.animateTo(ModalBottomSheetValue.Expanded)
        }
    }
}

@Composable
private fun ObserveNewBillQuestionsDialog(
    model: BillBusterViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
) {
    // Same expand-on-event behaviour as ObserveNewBillAddedDialog, observing the same
    // displayBottomSheetDialog source.
    model.displayBottomSheetDialog.observeAsState().invokeOnEventValueChanged {
        scope.launch {
            state.animateTo(ModalBottomSheetValue.Expanded)
        }
    }
}

@Composable
private fun ObserveLaunchOpenBankingEvent(
    viewModel: BillBusterViewModel,
    context: Context,
) {
    viewModel.launchOpenBankingFlow.observeAsState().invokeOnEventValueChanged {
        // The context is the composition's LocalContext, passed in from BillBusterScreenContent.
        OpenBankingActivity.startOpenBankingFlow(context)
    }
}

@Composable
private fun ObserveLaunchContentFragmentEvent(
    viewModel: BillBusterViewModel,
    onOpenContentFragment: (url: String) -> Unit,
) {
    // The URL carried by the event is handed straight to the caller's onLaunchContentFragment
    // callback.
    viewModel.launchWebContentForUrl.observeAsState().invokeOnEventValueChanged { url ->
        onOpenContentFragment(url)
    }
}

@Composable
private fun ObserveContactViaEmailEvent(
    viewModel: BillBusterViewModel,
    context: Context,
) {
    viewModel.launchContactUsViaEmail.observeAsState().invokeOnEventValueChanged {
        // Only the subject is supplied, taken from a string resource.
        context.launchEmailIntent(
            emailSubject = context.getString(R.string.bb_feedback_subject)
        )
    }
}

@Composable
private fun ObserveGetStartedEvent(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    viewModel: BillBusterViewModel,
    context: Context,
) {
    // The activity's result returns to the launcher callback in BillBusterScreenContent, which
    // calls onManualBillFlowCompleted on RESULT_OK.
    viewModel.getStartedFlow.observeAsState().invokeOnEventValueChanged {
        launcher.launch(
            input = AddABillActivity.createLaunchIntent(
                context = context
            )
        )
    }
}
