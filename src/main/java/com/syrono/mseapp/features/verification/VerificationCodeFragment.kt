/*
 * Shows the code entry screen and routes the view model's one-shot events into dialogs and
 * navigation. The email and password from the navigation arguments are handed to the view model
 * before any observer is attached. The events cover confirming a request for a new code, a failed
 * resend, a profile failure that sends the user to sign-in, a push notification notice whose done
 * tap reports back, and a final destination launched through the app navigator.
 */
package com.syrono.mseapp.features.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrono.mseapp.R
import com.syrono.mseapp.application.navigation.AppNavigator
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.notifications.initialprompt.PushNotificationsNoticeDialog
import com.syrono.mseapp.features.signup.AuthLauncherModeViewModel
import com.syrono.mseapp.features.verification.composables.VerifyCodeComposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Destination of sign_up_nav that asks for the emailed code. The email and password come from the
 * navigation arguments, so a verified user is signed in straight away.
 */
class VerificationCodeFragment : Fragment() {

    private val viewModel by viewModel<VerificationViewModel>()

    /**
     * Scoped to the activity rather than to this fragment, so its state outlives this screen.
     */
    private val authLauncherModeViewModel by sharedViewModel<AuthLauncherModeViewModel>()

    private val navigator by inject<AppNavigator>()

    /**
     * navArgs reads the fragment's arguments bundle the first time it is accessed, which here is
     * in onCreateView.
     */
    private val args: VerificationCodeFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MseTheme {
                    VerifyCodeComposable(viewModel, getAuthLauncherMode())
                }
            }
        }.also {
            // Both values are set before the ComposeView is returned and attached, so the first
            // composition already has them.
            viewModel.updateUserEmail(args.userEmail)
            viewModel.updateUserPassword(args.userPassword)
            observeModels()
        }

    private fun observeModels() {
        viewModel.showSendNewVerificationDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showConfirmNewCodeDialog()
            }
        }

        viewModel.onResendFailure.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The body is always the resend error message; the event's content is not used.
                AlertDialogFragment
                    .newInstance(bodyRes = VerificationError.RESEND_CODE_FAILED.errorMessage)
                    .show(parentFragmentManager, "resendCodeFailed")
            }
        }

        viewModel.showFailedProfileDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                showFailedProfileDialog(error)
            }
        }

        viewModel.showPushNotificationsNotice.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                PushNotificationsNoticeDialog
                    .newInstance(false, false)
                    .apply {
                        // The done tap is the only way back to the view model from the notice;
                        // nothing else here moves on from it.
                        setOnDoneTapped { viewModel.onDoneShowingPushNotificationsNotice() }
                    }
                    .show(parentFragmentManager)
            }
        }

        // activity?.let skips the launch when the fragment is no longer attached, so an event that
        // arrives late does nothing.
        viewModel.navigateToNextDestination.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { target ->
                activity?.let { navigator.launchToDestination(it, target) }
            }
        }
    }

    private fun showConfirmNewCodeDialog() {
        // Only the positive choice calls back, so a new code is asked for only after the user
        // confirms.
        AlertDialogFragment.newInstance(
            titleRes = R.string.new_code_dialog_title,
            bodyRes = R.string.new_code_dialog_content,
            negativeOption = true
        )
            .setPositiveEvent(
                positiveEvent = {
                    viewModel.onConfirmSendNewCodeTapped()
                }
            )
            .show(parentFragmentManager, "confirmNewCode")
    }

    /**
     * The account is verified by now, so the way on is to log in again.
     */
    private fun showFailedProfileDialog(error: VerificationError) {
        AlertDialogFragment.newInstance(bodyRes = error.errorMessage)
            .setPositiveEvent({
                findNavController().navigate(
                    VerificationCodeFragmentDirections.actionVerificationCodeFragmentToSignInFragment()
                )
            })
            .show(parentFragmentManager, "failedProfile")
    }

    /**
     * A null mode is passed on as an empty string.
     */
    private fun getAuthLauncherMode() = authLauncherModeViewModel.getAuthLauncherMode().orEmpty()
}
