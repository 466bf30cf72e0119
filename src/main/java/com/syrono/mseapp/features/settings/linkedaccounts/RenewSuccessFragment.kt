/*
 * Shows the progress and outcome of a linked-account renewal that was opened from a deep link, and
 * starts that renewal. onCreateView reads the "code" argument and gets the pending provider from
 * RenewAccountViewModel. If either is missing, it navigates back to the linked accounts screen
 * with an error message. onViewCreated then asks the view model to apply the code for that
 * provider. The Compose content observes renewalState and draws RenewStatusScreen while the state
 * is UPDATING or COMPLETE. Its call to action returns to the linked accounts screen with no error.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.features.settings.linkedaccounts.composables.RenewStatusScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to show a status screen upon a successful deep link has occurred, indicating the update to the
 * linked account has now begun successfully.
 */
class RenewSuccessFragment : Fragment() {

    private val renewAccountViewModel by viewModel<RenewAccountViewModel>()

    @Suppress("simplifiable_fragment_view_lifecycle_owner")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val composeView = ComposeView(requireContext())

        // A missing argument becomes an empty string, so the emptiness check below catches it.
        // updateCode is lateinit and must be set here, before onViewCreated reads it.
        updateCode = arguments?.getString("code") ?: ""
        provider = getProvider()

        if (provider?.providerName.isNullOrEmpty()) {
            navigateToLinkedAccountScreen(FIREBASE_NO_UPDATE_CODE_SUPPLIED_ERROR)
        } else if (updateCode.isEmpty()) {
            navigateToLinkedAccountScreen(FIREBASE_NO_UPDATE_CODE_SUPPLIED_ERROR)
        }

        composeView.setContent {
            // UPDATING is the initial value, so the screen shows progress before the view model
            // posts a state. Any state other than UPDATING or COMPLETE draws nothing.
            val renewalState by renewAccountViewModel.renewalState.observeAsState(AccountRenewalState.UPDATING)
            when (renewalState) {
                AccountRenewalState.COMPLETE, AccountRenewalState.UPDATING -> {
                    provider?.apply {
                        val name = providerName
                        name?.let { nameNotNull ->
                            RenewStatusScreen(
                                providerName = nameNotNull,
                                renewalState = renewalState,
                                iconUrl = iconUrl,
                                onCTATapped = {
                                    navigateToLinkedAccountScreen()
                                }
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
        return composeView
    }

    private fun getProvider(): LinkedProviderDisplayObject? {
        val providerId = renewAccountViewModel.getPendingRenewalProviderId()

        // Returns null when no renewal is pending. That null triggers the error navigation in
        // onCreateView and stops onViewCreated from starting an update.
        return if (providerId != null) renewAccountViewModel.getProvider(providerId) else null
    }

    private lateinit var updateCode: String
    private var provider: LinkedProviderDisplayObject? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The update starts only when a provider was found. It passes the code read in
        // onCreateView together with this provider's id.
        provider?.apply {
            renewAccountViewModel.onUpdateLinkedAccount(updateCode, providerId )
        }
    }

    private fun navigateToLinkedAccountScreen(error: String? = null) {
        val action = RenewSuccessFragmentDirections.actionRenewSuccessFragmentToLinkedAccountsFragment(
            linkedAccountError = error
        )
        findNavController().navigate(action)
    }

    override fun onResume() {
        super.onResume()
        renewAccountViewModel.onSendingScreenViewEvent("settings_open_banking_renew_success")
    }
}
