/*
 * Hosts the third onboarding step as Compose content and turns the view model's one-shot events
 * into actions on the platform. When goToOpenBankingConnect fires with a URL, a confirmation
 * dialog appears. Confirming opens that URL outside the app and then tells the view model the
 * connect flow was launched. closeOnboardingEvent finishes the whole host activity. The observers
 * are attached on each new view, before the screen-view event is sent.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.core_ui.AlertDialogFragment
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.home.mymse.onboarding.composables.MyMseOnboardingStepThreeScreen
import com.syrono.mseapp.features.openbanking.launchOpenConnectUrl
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The third onboarding step: offers to connect a bank account through open banking.
 */
class MyMseOnboardingConnectStepFragment : Fragment() {

    private val viewModel: MyMseOnboardingConnectStepViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also {
        it.setContent {
            MseTheme {
                MyMseOnboardingStepThreeScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs once per created view, so observers are tied to each new view and
        // onEnterScreen reports a screen view every time the view is made again.
        observeModels()
        viewModel.onEnterScreen()
    }

    private fun observeModels() {
        with(viewModel) {
            // The URL is captured by the dialog's positive action, so the link opened is the one
            // carried by this event.
            observeEvent(goToOpenBankingConnect) { connectUrl ->
                AlertDialogFragment
                    .newInstance(
                        titleRes = R.string.dialog_open_banking_connect_screen_title,
                        bodyRes = R.string.dialog_open_banking_connect_screen_description,
                        negativeOption = true
                    )
                    .setPositiveEvent({ onConfirmTapped(connectUrl) }, R.string.confirm)
                    .setNegativeEvent({}, R.string.cancel)
                    .show(parentFragmentManager, "connect bank account")
            }
            // Finishes the host activity, not just this fragment, so everything the activity holds
            // goes with it.
            observeEvent(closeOnboardingEvent) {
                requireActivity().finish()
            }
        }
    }

    private fun onConfirmTapped(connectUrl: String) {
        requireContext().launchOpenConnectUrl(connectUrl)
        // Runs after the launch call, so the view model hears of the launch only once the URL has
        // been handed off.
        viewModel.onConnectBankAccountLaunched()
    }
}
