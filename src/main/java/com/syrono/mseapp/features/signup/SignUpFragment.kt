/*
 * Shows the sign-up form as Compose content and reacts to the view model's one-shot results.
 * Success navigates to verification with the current texts of the email and password fields.
 * Failure shows a dialog whose body is chosen from the error. A URL request opens in the content
 * activity without its menu. The log-in callback goes back to sign-in, and the toolbar view model
 * is told sign-up was entered each time the view is created.
 */
package com.syrono.mseapp.features.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.signup.composables.SignUpScreen
import com.syrono.mseapp.features.verification.VerificationCodeFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Start destination of sign_up_nav. Hosts the sign-up form; a successful sign-up moves on to the
 * verification code screen with the email and password just entered.
 */
class SignUpFragment : Fragment() {

    private val viewModel by viewModel<SignUpViewModel>()

    /**
     * Scoped to the activity rather than to this fragment, so other fragments of the same activity
     * share this instance.
     */
    private val authFlowToolbarViewModel by sharedViewModel<AuthFlowToolbarViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MseTheme {
                    SignUpScreen(viewModel) {
                        // On log in tapped
                        navigateToSignIn()
                    }
                }
            }
        }.also {
            // The observers are registered while the view is being made, before it is first drawn,
            // and they are tied to the view's lifecycle so they end with the view.
            observeModels()
            authFlowToolbarViewModel.onEnteredSignUp()
        }

    private fun observeModels() {
        viewModel.onSignUpSuccess.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                navigateToVerification()
            }
        }

        viewModel.onSignUpFailure.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                showSignUpFailure(error)
            }
        }

        viewModel.launchWebContentForUrl.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { url ->
                ContentActivity.startContentActivity(context, url, shouldShowMenu = false)
            }
        }
    }

    private fun navigateToVerification() {
        // The field texts are read when success is observed and travel as navigation arguments,
        // because the verification screen needs both of them.
        findNavController().navigate(
            R.id.verificationCodeFragment,
            VerificationCodeFragmentArgs(
                userEmail = viewModel.emailData.text,
                userPassword = viewModel.passwordData.text
            ).toBundle()
        )
    }

    /**
     * Returns to the sign-in screen when sign-up was opened from it, otherwise opens sign-in on top.
     */
    private fun navigateToSignIn() {
        with(findNavController()) {
            // With inclusive set to false, popBackStack keeps sign-in and drops everything above
            // it. It returns false when sign-in is not on the back stack.
            if (!popBackStack(R.id.signInFragment, false)) {
                navigate(R.id.signInFragment)
            }
        }
    }

    /**
     * This when over the enum must be exhaustive, so a new SignUpError value will not compile
     * until it has a message here.
     */
    private fun toErrorBody(error: SignUpError) = when (error) {
        SignUpError.ALREADY_EXISTS -> R.string.sign_up_error_already_exists
        SignUpError.TOO_MANY_ATTEMPTS -> R.string.sign_up_error_too_many_attempts
        SignUpError.GENERIC -> R.string.sign_up_error_generic
    }

    private fun showSignUpFailure(error: SignUpError) {
        AlertDialogFragment
            .newInstance(
                titleRes = R.string.sign_up_error_header,
                bodyRes = toErrorBody(error)
            )
            .show(parentFragmentManager, "SignUpError")
    }
}
