/*
 * Shows the reset password screen as a Compose view and turns the view model's one-shot events
 * into alert dialogs. When the view is created, the email from the navigation arguments is passed
 * to the view model and three observers are registered. Each dialog then calls back into the view
 * model or the navigation controller. Success leads back to the sign-in screen, failure maps a
 * ForgotPasswordError to a message, and a new-code request needs the user to confirm first.
 */
package com.syrono.mseapp.features.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.features.forgotpassword.ForgotPasswordError
import com.syrono.mseapp.features.resetpassword.composables.ResetPasswordComposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : Fragment() {

    private val viewModel: ResetPasswordViewModel by viewModel()

    /**
     * A missing userEmail argument becomes an empty string, following
     * ResetPasswordFragmentArgs.fromBundle.
     */
    private val args: ResetPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ResetPasswordComposable(
                    viewModel = viewModel
                )
            }
        }.also {
            // This runs on every view creation, so the email is pushed to the view model again
            // whenever the view is recreated.
            viewModel.updateUserEmail(args.userEmail)
            observeModels()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen view on every resume, including a return from the background.
        viewModel.onSendingScreenViewEvent("reset_password")
    }

    private fun observeModels() {
        // Observers are tied to the view lifecycle and act only when getContentIfNotHandled
        // returns a value.
        viewModel.confirmSendNewCodeEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showConfirmNewCodeDialog()
            }
        }

        viewModel.onResetPasswordSuccess.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showResetPasswordSuccessDialog()
            }
        }

        viewModel.onResetPasswordFailure.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                showResetPasswordFailureDialog(buildVerificationErrorBody(error))
            }
        }
    }

    private fun showConfirmNewCodeDialog() {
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

    private fun showResetPasswordSuccessDialog() {
        AlertDialogFragment.newInstance(
            titleRes = if (viewModel.showSSOCopyChange.value!!)
                R.string.reset_password_success_title_post_sso
            else
                R.string.reset_password_success_title,
            bodyRes =
            if (viewModel.showSSOCopyChange.value!!)
                R.string.reset_password_success_body_post_sso
            else
                R.string.reset_password_success_body
        )
            .setPositiveEvent(
                positiveEvent = ::onContinueToSignInTapped,
                positiveText = R.string.continue_prompt
            )
            .show(parentFragmentManager, "resetPasswordSuccess")
    }

    /**
     * Pops back to signInFragment and keeps it on top; popBackStack returns false if it is not in
     * the back stack.
     */
    private fun onContinueToSignInTapped(): Boolean {
        return findNavController().popBackStack(R.id.signInFragment, inclusive = false)
    }

    private fun buildVerificationErrorBody(error: ForgotPasswordError): Int {
        // The when is exhaustive over ForgotPasswordError, so any new error value needs a message
        // here before this compiles.
        return when (error) {
            ForgotPasswordError.GENERIC -> R.string.forgot_password_error_body
            ForgotPasswordError.CODE_MISMATCH -> R.string.mismatch_verification_code_body
            ForgotPasswordError.CODE_EXPIRED -> R.string.expired_verification_code_body
            ForgotPasswordError.LIMIT_EXCEEDED -> R.string.too_many_attempts_body
            ForgotPasswordError.NO_INTERNET -> R.string.reset_password_no_internet_error_body
        }
    }

    private fun showResetPasswordFailureDialog(@StringRes errorMessage: Int) {
        AlertDialogFragment.newInstance(
            titleRes = R.string.reset_password_error_title,
            bodyRes = errorMessage
        )
            .setPositiveEvent(
                positiveEvent = {},
                positiveText = R.string.ok
            )
            .show(parentFragmentManager, "resetPasswordFailure")
    }
}
