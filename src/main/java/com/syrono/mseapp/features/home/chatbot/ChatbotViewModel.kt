/*
 * Holds the chatbot screen's UI state as LiveData, which the UI changes through these callbacks. A
 * new-chat tap raises the refresh flag and a finished load lowers it. The screen mode moves to
 * ERROR on a load error and back to CHATBOT on retry. Every write uses postValue, so observers get
 * the new value later, on the main thread.
 */
package com.syrono.mseapp.features.home.chatbot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrono.mseapp.core.home.chatbot.ChatbotUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class ChatbotViewModel(
    val useCase: ChatbotUseCase
) : ViewModel() {

    private val _chatbotScreenState = MutableLiveData(ChatbotScreenState.CHATBOT)
    val chatbotScreenState: LiveData<ChatbotScreenState> = _chatbotScreenState

    private val _chatbotShouldRefreshState = MutableLiveData(false)
    val chatbotShouldRefreshState: LiveData<Boolean> = _chatbotShouldRefreshState

    val shouldDisplayNewChatHighlight = MutableLiveData(false)

    // prevent users from createNewChat or seeing info panel if they havent seen the highlight panel
    val actionBarButtonsEnabled = MutableLiveData(true)

    val showLoadingState = MutableLiveData(true)

    val launchInfoPanelEvent = MutableLiveData<Event<Unit>>()

    fun onInfoTapped() {
        launchInfoPanelEvent.trigger()
    }

    fun onNewChatTapped() {
        _chatbotShouldRefreshState.postValue(true)
    }

    fun onChatbotLoaded() {
        _chatbotShouldRefreshState.postValue(false)
    }

    fun onChatbotError() {
        _chatbotScreenState.postValue(ChatbotScreenState.ERROR)
    }

    fun onRetryTapped() {
        _chatbotScreenState.postValue(ChatbotScreenState.CHATBOT)
    }

    /**
     * The highlight and the action bar buttons are always set as opposites: if the use case
     * reports the highlight as unseen, the highlight shows and the buttons are disabled, for
     * example seen=false gives highlight=true and buttons=false.
     */
    fun onResume() {
        val haveSeenHighlight = useCase.hasUserSeenNewChatHighlight()
        shouldDisplayNewChatHighlight.postValue(!haveSeenHighlight)
        actionBarButtonsEnabled.postValue(haveSeenHighlight)
    }

    fun onUserTappedTryNewChat() {
        useCase.onUserTappedHighlight()
        shouldDisplayNewChatHighlight.postValue(false)
        actionBarButtonsEnabled.postValue(true)
    }
}
