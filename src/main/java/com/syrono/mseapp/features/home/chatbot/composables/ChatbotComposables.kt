/*
 * Builds the chatbot screen: a WebView holding the chat page, with a loading overlay and the
 * new-chat highlight, plus a separate error screen. State comes in from ChatbotViewModel LiveData,
 * observed as Compose state. It goes back out through WebView callbacks that post loading and
 * error changes to the same ViewModel. A raised refresh flag makes the AndroidView update block
 * reload the page, and each load lowers that flag again.
 */
package com.syrono.mseapp.features.home.chatbot.composables

import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.UserAgentProviderImpl
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.core_ui.composables.FullScreenLoadingView
import com.syrono.mseapp.features.home.chatbot.ChatbotViewModel
import com.syrono.mseapp.features.webcontent.WebContentViewModel
import com.syrono.mseapp.utils.webview.appendQueriesAndLoadUrl
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import com.syrono.mseapp.utils.webview.setViewContentForChatbot

@Composable
fun MSEChatbotContent(
    webContentViewModel: WebContentViewModel,
    chatbotViewModel: ChatbotViewModel,
    padding: PaddingValues
) {
    val newChatHighlightState = chatbotViewModel.shouldDisplayNewChatHighlight.observeAsState()
    val chatbotLoadingState = chatbotViewModel.showLoadingState.observeAsState()

    MSEChatbotWebView(
        webContentViewModel,
        chatbotViewModel,
        padding
    )
    ChatbotLoadingState(chatbotLoadingState)
    NewChatHighlightState(newChatHighlightState, chatbotViewModel)
}

@Composable
private fun ChatbotLoadingState(
    shouldShowLoadingState: State<Boolean?>
) {
    // A null value, seen before the LiveData holds anything, counts as hidden.
    AnimatedVisibility(
        visible = shouldShowLoadingState.value ?: false,
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        FullScreenLoadingView(title = stringResource(R.string.loading_message), body = "")
    }
}

@Composable
fun MSEChatbotErrorScreen(
    chatbotViewModel: ChatbotViewModel
) {
    Surface (color = colorResource(R.color.light_blue)) {
        // Retry only posts the CHATBOT screen state; this lambda does not start a page load
        // itself.
        FullScreenError(
            title = R.string.chatbot_generic_error_title,
            body = R.string.chatbot_generic_error_body,
            actionText = R.string.chatbot_generic_error_action,
            onRetryTapped = { chatbotViewModel.onRetryTapped() }
        )
    }
}

@Composable
fun MSEChatbotWebView(
    contentViewModel: WebContentViewModel,
    chatbotViewModel: ChatbotViewModel,
    padding: PaddingValues
) {
    val shouldRefreshState = chatbotViewModel.chatbotShouldRefreshState.observeAsState()

    // The factory builds the WebView and loads it once for each view it creates. The update block
    // runs again on recomposition, and because it reads shouldRefreshState, it also runs again
    // whenever that flag changes.
    AndroidView(
        modifier = Modifier.padding(padding),
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.userAgentString = UserAgentProviderImpl().getUserAgent()

                // Page errors switch the screen to ERROR, and loading changes reported by the
                // WebView go straight into showLoadingState.
                setViewContentForChatbot(
                    viewModel = contentViewModel,
                    onError = { chatbotViewModel.onChatbotError() },
                    entryPoint = UtmCampaignEntryPoint.HOME,
                    updateLoadingState = { showLoadingState ->
                        chatbotViewModel.showLoadingState.postValue(showLoadingState)
                    }
                )

                loadChatbotAtUrl(this, chatbotViewModel)
            }
        },
        update = {
            if (shouldRefreshState.value == true) {
                loadChatbotAtUrl(it, chatbotViewModel)
            }
        }
    )
}

/**
 * Loads the chat URL through appendQueriesAndLoadUrl for the HOME entry point, then lowers the
 * refresh flag. It also shows the loading overlay until the callback given to
 * setViewContentForChatbot posts a new loading value.
 */
private fun loadChatbotAtUrl(
    webView: WebView,
    chatbotViewModel: ChatbotViewModel
) {
    webView.appendQueriesAndLoadUrl(
        "https://chat.savings-portal.example/?isEmbedded=true",
        UtmCampaignEntryPoint.HOME,
        true
    )
    chatbotViewModel.onChatbotLoaded()
    chatbotViewModel.showLoadingState.postValue(true)
}
