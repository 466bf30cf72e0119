/*
 * Hosts the onboarding Compose screen inside a fragment and turns one-shot view model events into
 * navigation. onCreateView sets the Compose content and then subscribes to the view model's events
 * on the view lifecycle. Each observer acts only when contentIfNotHandled gives a non-null value,
 * so an already handled event that is delivered again triggers nothing. The sign-up, login and
 * skip exits each store the build version code in shared preferences before they leave this
 * screen.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.BuildConfig
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel
import com.syrono.mseapp.features.authentication.initialOnboarding.composables.OnboardingScreenComposable
import com.syrono.mseapp.features.notifications.initialprompt.PushNotificationsNoticeDialog
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.utils.ui.onSaveVersionCodeIntoSharedPreferences
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment : Fragment() {
    /**
     * Resolved through Koin and shared by the Compose content and the event observers below.
     */
    private val viewModel by viewModel<InitialOnBoardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext()).setContentForScreen()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        setupObservers()
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports another screen view.
        viewModel.onSendingScreenViewEvent("intro_screen")
    }

    /**
     * Returns the receiver so onCreateView can create, configure and keep the view in one
     * expression.
     */
    private fun ComposeView.setContentForScreen(): ComposeView {
        setContentToDefaultOnboardingState()
        return this
    }

    private fun ComposeView.setContentToDefaultOnboardingState() = setContent {
        MseTheme {
            OnboardingScreenComposable(
                viewModel = viewModel,
            )
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // A single event leads to a single navigation to the skip-sign-up loading screen.
            goToSkipSignUpScreen.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let { skip() }
            }
            showPushNotificationsNotice.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let {
                    // The view model hears about the dialog only once the dialog reports that done
                    // was tapped.
                    showPushNotificationsNotice {
                        viewModel.onDoneShowingPushNotificationNotice()
                    }
                }
            }
            navigateToLoginScreenEvent.observe(viewLifecycleOwner) { it.contentIfNotHandled?.let { onMoveToLoginScreen() } }
            navigateToRegisterScreenEvent.observe(viewLifecycleOwner) { it.contentIfNotHandled?.let { onMoveToSignUpScreen() } }
            navigateToPreviousScreenEvent.observe(viewLifecycleOwner) { it.contentIfNotHandled?.let { onMoveToPreviousScreen() } }
        }
    }

    /**
     * Starts AuthFlowActivity in the onboarding launch mode; if the fragment has no activity,
     * nothing is saved or started.
     */
    private fun onMoveToSignUpScreen() = activity?.apply {
        onSaveVersionCodeIntoSharedPreferences(BuildConfig.VERSION_CODE)
        val intent = Intent(this, AuthFlowActivity::class.java)
        intent.putExtra("authLauncherMode", "onBoardingFlow")
        startActivity(intent)
    }

    private fun skip() {
        activity?.run { onSaveVersionCodeIntoSharedPreferences(BuildConfig.VERSION_CODE) }
        // Unlike the sign-up and login exits, skip stays inside this navigation graph instead of
        // opening AuthFlowActivity.
        OnboardingFragmentDirections
            .actionOnboardingFragmentToSkipSignUpLoadingScreen()
            .let { findNavController().navigate(it) }
    }

    private fun onMoveToLoginScreen() = activity?.run {
        onSaveVersionCodeIntoSharedPreferences(BuildConfig.VERSION_CODE)
        // Login goes through the activity's own startSignIn helper rather than a hand-built
        // intent.
        AuthFlowActivity.startSignIn(requireContext())
    }

    private fun onMoveToPreviousScreen() {
        // Uses the activity's back handling; when the fragment is detached this does nothing.
        activity?.onBackPressed()
    }

    private fun showPushNotificationsNotice(
        onDone: () -> Unit,
    ) = PushNotificationsNoticeDialog.newInstance(true, true).run {
        setOnDoneTapped {
            onDone()
        }
        // The dialog is shown on the parent fragment manager, not on this fragment's child
        // manager.
        show(this@OnboardingFragment.parentFragmentManager)
    }
}
