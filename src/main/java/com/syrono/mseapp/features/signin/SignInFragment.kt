/*
 * Hosts the sign-in screen as a Compose view and turns one-shot events from SignInViewModel into
 * navigation, dialogs or activity launches. The Compose screen forwards the sign-in tap to the
 * view model along with the launcher mode read from the activity-scoped AuthLauncherModeViewModel.
 * The view model then emits events that observeModels routes to the private handlers here.
 * Observers are tied to the view lifecycle and are registered once per view creation, right after
 * the ComposeView is built. The companion holds dialog helpers that other screens can call without
 * creating this fragment.
 */
package com.syrono.mseapp.features.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.syrono.mseapp.R
import com.syrono.mseapp.application.navigation.AppNavigator
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.notifications.initialprompt.PushNotificationsNoticeDialog
import com.syrono.mseapp.features.pin.SetPinActivity
import com.syrono.mseapp.features.signin.composables.SignInScreen
import com.syrono.mseapp.features.signup.AuthFlowToolbarViewModel
import com.syrono.mseapp.features.signup.AuthLauncherModeViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInFragment: Fragment() {

    /* Properties ================================================================================ */

    internal val viewModel by viewModel<SignInViewModel>()

    /**
     * Shared with the activity, so the mode set by whatever started the auth flow is visible here.
     */
    private val authLauncherModeViewModel by sharedViewModel<AuthLauncherModeViewModel>()

    /**
     * Activity-scoped as well, and notified in onCreateView each time this screen's view is
     * created.
     */
    private val authFlowToolbarViewModel by sharedViewModel<AuthFlowToolbarViewModel>()

    private val navigator by inject<AppNavigator>()

    private val directions = SignInFragmentDirections.Companion
    /**
     * Lazy, so the shared view model is read on first use after the fragment is attached rather
     * than at construction, and then reused for the fragment's lifetime.
     */
    internal val launcherMode by lazy { getAuthLauncherMode() }

    /* Methods =================================================================================== */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MseTheme {
                    SignInScreen(viewModel) {
                        // On sign in tapped
                        viewModel.onSignInTapped(launcherMode)
                    }
                }
            }
        }.also {
            // Runs after the view is built but still inside onCreateView, so each recreated view
            // registers a fresh set of observers bound to viewLifecycleOwner, and LiveData drops
            // the old ones when the previous view is destroyed.
            observeModels()
            authFlowToolbarViewModel.onEnteredSignIn(launcherMode)
        }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen from another activity logs another
        // screen view.
        viewModel.onSendingScreenViewEvent("log_in")
    }

    private fun observeModels() {

        viewModel.onNavigateToSignUp.observe(viewLifecycleOwner) {
            // Each observer acts only when getContentIfNotHandled returns content; a null result
            // skips the handler entirely.
            it.getContentIfNotHandled()?.let {
                findNavController().navigate(directions.actionSignInFragmentToSignUpFragment())
            }
        }

        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { target ->
                onSignInSuccess(target)
            }
        }

        viewModel.navigateUserToSetPinScreen.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                onUserRequiresPin()
            }
        }

        viewModel.onPullUserProfileFailure.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.also {
                displayAlertDialogForFailure(it)
            }
        }

        viewModel.onUserNotValidatedEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.also {
                showInvalidAccountMessage(it)
            }
        }

        viewModel.launchToForgotPassword.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.also {
                navigateToForgotPasswordFlow(it)
            }
        }

        viewModel.showPushNotificationsNotice.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Shown on the parent fragment manager; tapping done is handed back to the view
                // model.
                PushNotificationsNoticeDialog
                    .newInstance(false, false)
                    .apply {
                        setOnDoneTapped { viewModel.onDoneShowingPushNotificationNotice() }
                    }
                    .show(parentFragmentManager)
            }
        }
    }

    private fun onSignInSuccess(target: AppNavigationTarget) {
        // activity is null if the fragment is detached when the event arrives, and then the
        // navigation is skipped.
        activity?.let { navigator.launchToDestination(it, target) }
    }

    private fun onUserRequiresPin() {
        activity?.let {
            // Starts the PIN setup activity and finishes the host activity, so pressing back does
            // not return to sign-in.
            it.startActivity(SetPinActivity.buildActivity(it, false))
            it.finish()
        }
    }

    /**
     * The when is an expression, so it must cover every SignInError case; adding a case requires a
     * message mapping here.
     */
    private fun toErrorBody(error: SignInError) = when(error) {
        SignInError.INCORRECT_CREDENTIALS -> R.string.sign_in_error_invalid_credentials
        SignInError.GENERIC -> R.string.sign_in_error_generic
        SignInError.FAILED_TO_PULL_PROFILE -> R.string.sign_in_error_failed_profile_message
    }

    /**
     * details holds two strings that are passed, first then second, as the arguments of the
     * verification-code navigation once the user confirms.
     */
    private fun showInvalidAccountMessage(details: Pair<String, String>) {
        AlertDialogFragment
            .newInstance(
                R.string.sign_in_error_header,
                R.string.sign_in_error_invalid_account
            )
            .setPositiveEvent({
                launchVerificationFragment(details)
            })
            .show(parentFragmentManager, "invalidAccountDialog")
    }

    private fun launchVerificationFragment(details: Pair<String, String>) {
        findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToVerificationCodeFragment(details.first, details.second))
    }

    private fun navigateToForgotPasswordFlow(email: String?) {
        // A null email is turned into an empty string before it becomes a navigation argument.
        findNavController().navigate(directions.actionSignInFragmentToForgotPasswordFragment(email.orEmpty()))
    }

    private fun displayAlertDialogForFailure(error: SignInError) {
        // No title, and the body comes from toErrorBody; the positive action does nothing, so the
        // dialog only informs.
        AlertDialogFragment.newInstance(
            null,
            toErrorBody(error),
            true,
            true
        ).setPositiveEvent({
            // noop
        }).show(
            parentFragmentManager,
            "SignInError"
        )
    }

    companion object {

        /**
         * The negative button just dismisses, while the positive one runs goToSignInAction and
         * leaves any navigation to the caller.
         */
        fun showSignInNeededDialog(context: Context, goToSignInAction: () -> Unit) {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.sign_in_needed_dialog_title))
                .setMessage(context.getString(R.string.sign_in_needed_dialog_message))
                .setNegativeButton(R.string.sign_in_needed_dialog_dismiss) { di, _ -> di.dismiss() }
                .setPositiveButton(R.string.sign_in_needed_dialog_ok) { _, _ -> goToSignInAction() }
                .show()
        }

        /**
         * Same title and message as showSignInNeededDialog but with only a dismiss button, so the
         * user cannot start sign-in from it.
         */
        fun showAlertFeatureOnlyForSignedInUsers(context: Context) {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.sign_in_needed_dialog_title))
                .setMessage(context.getString(R.string.sign_in_needed_dialog_message))
                .setNegativeButton(R.string.signed_in_only_dialog_ok) { di, _ -> di.dismiss() }
                .show()
        }
    }

    /**
     * A null result from the shared view model is replaced by orEmpty, so launcherMode is never
     * null.
     */
    private fun getAuthLauncherMode() = authLauncherModeViewModel.getAuthLauncherMode().orEmpty()
}
