/*
 * Shows the open banking verification screen in Compose and turns one-shot view model events into
 * navigation: opening the home activity, starting PIN setup, showing a cancel confirmation dialog,
 * going back to the connect screen, or launching the connect URL. The code from the navigation
 * arguments goes to the view model when the fragment is first created. Back presses are routed to
 * the view model rather than popping the stack. Observers and the back callback are bound to
 * viewLifecycleOwner, so they go away with each view and are added again when it is recreated.
 */
package com.syrono.mseapp.features.openbanking.verification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.home.HomeActivity
import com.syrono.mseapp.features.openbanking.launchOpenConnectUrl
import com.syrono.mseapp.features.openbanking.verification.composeables.OpenBankingVerificationScreen
import com.syrono.mseapp.features.pin.SetPinActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpenBankingVerificationFragment : Fragment() {

    private val args: OpenBankingVerificationFragmentArgs by navArgs()
    /**
     * Exposed as internal because the fragment body uses it and it is also passed into the Compose
     * screen.
     */
    internal val verificationViewModel: OpenBankingVerificationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when the fragment is first created, so the code is passed to the view model once.
        if (savedInstanceState == null) {
            verificationViewModel.onEnteredVerificationWithCode(args.obCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the default back behaviour so the view model decides what closing means, for
        // example showing the cancel alert; the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            verificationViewModel.onCloseTapped()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                MseTheme {
                    OpenBankingVerificationScreen(viewModel = verificationViewModel)
                }
            }
            // Called while building the view, so each new view gets its own observers.
            observeViewModel()
        }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the externally launched connect URL,
        // before the screen-view event is sent.
        verificationViewModel.onResume()
        verificationViewModel.onSendingScreenViewEvent("open_banking_connected")
    }

    private fun observeViewModel() {
        verificationViewModel.navigateToHomeScreen.observe(viewLifecycleOwner) {
            // Only unhandled content goes on, so a re-delivered value after a configuration change
            // does not navigate twice.
            it.getContentIfNotHandled()?.let {
                requireActivity().apply {
                    startActivity(Intent(this, HomeActivity::class.java))
                    // Finishing the host activity keeps back from home from returning to this
                    // flow.
                    finish()
                }
            }
        }

        verificationViewModel.navigateToSetPin.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                requireActivity().apply {
                    // Unlike the home case, the host activity stays open, so leaving PIN setup
                    // comes back here.
                    startActivity(SetPinActivity.buildActivity(this))
                }
            }
        }

        verificationViewModel.showCancelFlowAlert.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Only the positive button reaches the view model, through
                // onConfirmAbortFlowTapped; the negative option just closes the dialog.
                AlertDialogFragment.newInstance(
                    titleRes = R.string.open_banking_cancel_alert_header,
                    bodyRes = R.string.open_banking_cancel_alert_body,
                    negativeOption = true,
                ).setPositiveEvent({ verificationViewModel.onConfirmAbortFlowTapped() })
                    .show(parentFragmentManager, "AbortFlowDialog")
            }
        }

        verificationViewModel.returnUserToStartOfOpenBankingFlow.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().navigate(
                    OpenBankingVerificationFragmentDirections.actionOpenBankingVerificationFragmentToOpenBankingConnectFragment(),
                )
            }
        }

        verificationViewModel.goToOpenBankingConnect.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The view model is told about the launch before the URL opens, so its state is
                // updated before the app leaves the foreground.
                verificationViewModel.onConnectBankAccountLaunched()

                requireContext().launchOpenConnectUrl(it)
            }
        }
    }
}
