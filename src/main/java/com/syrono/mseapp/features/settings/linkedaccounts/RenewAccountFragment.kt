/*
 * Shows a Compose screen for renewing a linked account, for the provider whose id comes in the
 * fragment arguments. If the id is missing or the view model finds no provider for it, an error
 * screen appears instead, and its action goes back to the linked-accounts list with an error
 * string. Everything after that is driven by one-shot view model events. Renewal errors go to the
 * account detail screen or to the list, link taps open web content, and a redirect URL first pops
 * back to the linked-accounts screen and then launches the external URL.
 */
package com.syrono.mseapp.features.settings.linkedaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.features.content.ContentActivity
import com.syrono.mseapp.features.openbanking.launchOpenConnectUrl
import com.syrono.mseapp.features.settings.linkedaccounts.composables.LinkedAccountRenewalFlow
import com.syrono.mseapp.features.settings.linkedaccounts.composables.LinkedAccountsDetailErrorScreenContent
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val FIREBASE_NO_PROVIDER_ERROR = "No provider"

private const val FIREBASE_NO_PROVIDER_ID_ERROR = "No provider id"

/**
 * The args class uses this same key, but onCreateView reads the literal "providerId", so renaming
 * the key means changing both.
 */
const val RENEW_PROVIDER_ID_KEY = "providerId"

class RenewAccountFragment : Fragment() {

    private val linkedAccountsViewModel: LinkedAccountsViewModel by viewModel()
    internal val renewAccountViewModel: RenewAccountViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        return ComposeView(context).apply {
            setContent {
                // The id is read straight from the arguments rather than through
                // RenewAccountFragmentArgs.fromBundle, so a missing id shows the error screen
                // instead of throwing.
                arguments?.getString("providerId")?.let { providerId ->
                    renewAccountViewModel.getProvider(providerId)?.let { provider ->
                        LinkedAccountRenewalFlow(
                            renewAccountViewModel,
                            provider = provider,
                            onLinkTapped = {
                                renewAccountViewModel.onHyperlinkTapped(it)
                            },
                            onRenewAccountTapped = {
                                renewAccountViewModel.onRenewAccount(it)
                            },
                            onCTATapped = {
                                navigateToLinkedAccountScreen(null)
                            }
                        )
                    } ?: run {
                        // The id exists but getProvider returned null; tapping goes back to the
                        // list with the "No provider" message.
                        LinkedAccountsDetailErrorScreenContent {
                            navigateToLinkedAccountScreen(FIREBASE_NO_PROVIDER_ERROR)
                        }
                    }
                } ?: run {
                    // No arguments, or no "providerId" key, gives the same error screen with the
                    // "No provider id" message.
                    LinkedAccountsDetailErrorScreenContent {
                        navigateToLinkedAccountScreen(FIREBASE_NO_PROVIDER_ID_ERROR)
                    }
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents()
    }

    private fun observeEvents() {
        observeEvent(renewAccountViewModel.renewProviderError) {
            // The event carries a pair; a null accountId means there is no detail screen to return
            // to, so the list is shown instead.
            val (accountId, errorMessage) = it
            if (accountId != null) {
                navigateToLinkedAccountDetailsScreen(accountId, errorMessage)
            } else {
                navigateToLinkedAccountScreen(FIREBASE_NO_PROVIDER_ID_ERROR)
            }
        }

        observeEvent(renewAccountViewModel.launchWebContentForUrl) {
            ContentActivity.startContentActivity(context, it)
        }

        observeEvent(renewAccountViewModel.launchRedirectIntoTrueLayer) {
            navigateToTrueLayerReauthFlow(it)
        }
    }

    private fun navigateToTrueLayerReauthFlow(redirectUrl: String) {
        // Passing false keeps the linked-accounts screen on the back stack, so the user comes back
        // to the list rather than this renewal screen after leaving for the external flow.
        findNavController().popBackStack(R.id.linked_accounts_fragment, false)

        val context = requireContext()
        context.launchOpenConnectUrl(redirectUrl)
    }

    private fun navigateToLinkedAccountScreen(errorMessage: String?) {
        // A null message, as from the CTA tap, opens the list with no error shown.
        val action = RenewAccountFragmentDirections.actionRenewAccountFragmentToLinkedAccountsFragment(linkedAccountError = errorMessage)
        findNavController().navigate(action)
    }

    private fun navigateToLinkedAccountDetailsScreen(accountId: String, errorMessage: String?) {
        val action = RenewAccountFragmentDirections.actionRenewAccountFragmentToLinkedAccountDetailsFragment(accountId, errorMessage)
        findNavController().navigate(action)
    }

    private fun navigateToRenewSuccessScreen() {
        val action = RenewAccountFragmentDirections.actionRenewAccountFragmentToRenewSuccessFragment()
        findNavController().navigate(action)
    }

    override fun onResume() {
        super.onResume()
        // This is sent from onResume, so the event fires again each time the screen returns to the
        // foreground, for example after closing web content.
        renewAccountViewModel.onSendingScreenViewEvent("settings_open_banking_renew_confirmation")
    }
}
