/*
 * Hosts the chatbot screen as Compose content inside a fragment: it applies the app theme, puts a
 * pill navbar above the chatbot screen content and forwards navbar taps to the chatbot view model.
 * The navbar buttons' enabled state comes from that view model's LiveData, and each fragment
 * resume is passed on to it.
 */
package com.syrono.mseapp.features.home.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.navbars.MsePillsNavbar
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatBotFragment : Fragment() {

    /**
     * Scoped to this fragment through Koin, so a new instance comes with each new fragment
     * instance.
     */
    private val webContentViewModel: WebContentViewModel by viewModel()
    /**
     * Obtained with sharedViewModel, so this instance is scoped to the host activity and its state
     * outlives this fragment's views.
     */
    private val chatbotViewModel: ChatbotViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                MseTheme {
                    // Before the LiveData holds a value the result is null, so the buttons start
                    // enabled.
                    val isNavbarEnabled = chatbotViewModel.actionBarButtonsEnabled.observeAsState().value ?: true

                    Scaffold(topBar = {
                        MsePillsNavbar(
                            stringResource(id = R.string.chatbot_new_chat_button),
                            stringResource(id = R.string.chatbot_help_button),
                            onInfoTapped = { chatbotViewModel.onInfoTapped() },
                            onNewChatTapped = { chatbotViewModel.onNewChatTapped() },
                            buttonEnabledState = isNavbarEnabled)
                    }) { padding ->
                        MSEChatbotScreenContent(padding, chatbotViewModel, webContentViewModel)
                    }
                }

            }
        }

        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Runs after the fragment's own resume work, on every return to the foreground, not just
        // the first.
        chatbotViewModel.onResume()
    }
}
