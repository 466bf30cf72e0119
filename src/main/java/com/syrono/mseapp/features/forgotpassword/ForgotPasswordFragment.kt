/*
 * Hosts the forgot-password Compose screen in a fragment and connects it to a Koin-provided view
 * model. When the view is created, the fragment sets the Compose content, starts observing the
 * instructions-sent event and passes the email from the navigation arguments to the view model. A
 * continue tap asks for instructions only after the email passes validation. When the success
 * event arrives, the fragment navigates to reset password with the email it carries.
 */
package com.syrono.mseapp.features.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.forgotpassword.composables.ForgotPasswordScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : Fragment() {

    private val viewModel: ForgotPasswordViewModel by viewModel()

    private val args: ForgotPasswordFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MseTheme {
                    ForgotPasswordScreen(
                        viewModel = viewModel,
                        onContinueTapped = {
                            // Send instructions only when the email is valid
                            if (viewModel.validateEmail()) {
                                viewModel.onSendInstructionsTapped()
                            }
                        }
                    )
                }
            }
        }.also {
            observeModels()
            // Passes the email from the navigation arguments to the view model each time the view
            // is created.
            viewModel.setUserEmail(args.userEmail)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so coming back to this screen reports the view again.
        viewModel.onSendingScreenViewEvent("forgot_password")
    }

    private fun observeModels() {
        with(viewModel) {
            // Hands the email carried by the event on to the reset password destination.
            observeEvent(instructionsSentSuccessEvent) { email -> navigateToResetPassword(email) }
        }
    }

    private fun navigateToResetPassword(email: String) {
        val action = ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToResetPasswordFragment(email)
        findNavController().navigate(action)
    }
}
