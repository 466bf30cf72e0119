/*
 * Drives a search widget by holding the typed query, sending submitted searches to a shared view
 * model and to persistence, and exposing screen state plus one-shot Event LiveData for the view to
 * act on. Search history is loaded on a coroutine and published either as an empty state or as
 * content, newest first. onSearchTap acts on the query only when it is non-empty, but it refreshes
 * the history on every call. Submitted searches are forwarded only once searchSharedViewModel has
 * been assigned from outside.
 */
package com.syrono.mseapp.features.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.search.ChatbotAdvertStateUseCase
import com.syrono.mseapp.core.home.search.SearchPersistenceUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.launch

class SearchWidgetViewModel(
    private val persistenceUseCase: SearchPersistenceUseCase,
    private val chatbotAdvertUseCase: ChatbotAdvertStateUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {
    /**
     * While this is null, a submitted search is still persisted but not forwarded.
     */
    var searchSharedViewModel: SearchSharedViewModel? = null
    val screenState = MutableLiveData<SearchScreenState>(SearchScreenState.DefaultState)
    val shouldShowChatbotAdvert = MutableLiveData(true)

    val navigateToChatbotEvent = MutableLiveData<Event<Unit>>()
    val onDismissKeyboard = MutableLiveData<Event<Unit>>()
    val onClearContent = MutableLiveData<Event<Unit>>()
    val onShowClearButton = MutableLiveData<Event<Unit>>()
    val onHideClearButton = MutableLiveData<Event<Unit>>()
    val onHideItself = MutableLiveData<Event<Unit>>()
    val onShowItself = MutableLiveData<Event<Unit>>()

    /**
     * Set only by onTextChange and onClearTap, and kept raw; it is trimmed only when submitted.
     */
    private var queryText = ""

    fun onEnterSearchScreen() {
        shouldShowChatbotAdvert.postValue(chatbotAdvertUseCase.shouldShowChatbotAdvert())
        fetchUserSearchHistory()
    }

    fun onSearchTap() {
        // A query of only spaces passes this check and is submitted as an empty string after
        // trimming.
        if (queryText.isNotEmpty()) {
            searchSharedViewModel?.tappedToSearch(queryPhrase = queryText.trim())
            persistenceUseCase.persistUserSearch(searchPhrase = queryText.trim())
            onDismissKeyboard.trigger()
            onHideItself.trigger()
        }
        // Runs even when the query is empty, so every tap refreshes the shown history.
        fetchUserSearchHistory()
    }

    fun onTextChange(text: String) {
        queryText = text

        if (text.isNotEmpty()) {
            onShowClearButton.trigger()
        } else {
            onHideClearButton.trigger()
        }
    }

    fun onClearTap() {
        queryText = ""
        onClearContent.trigger()
        onHideClearButton.trigger()
    }

    fun onClearSearchHistory() {
        analyticsUseCase.sendEvent("search_clear_history")
        persistenceUseCase.clearSearchHistory()
        fetchUserSearchHistory()
    }

    fun onDismissChatbotAdvert() {
        analyticsUseCase.sendEvent("search_chatbot_close")
        chatbotAdvertUseCase.updateChatbotAdvertDismissedTimestamp()
        // Hides the advert for this screen at once; the next onEnterSearchScreen reads the value
        // from the use case again.
        shouldShowChatbotAdvert.postValue(false)
    }

    fun onUserTappedChatbotCard() {
        analyticsUseCase.sendEvent("search_chatbot_try_now")
        // Opening the chatbot records the same timestamp as dismissing, so the advert is hidden
        // either way.
        chatbotAdvertUseCase.updateChatbotAdvertDismissedTimestamp()
        shouldShowChatbotAdvert.postValue(false)
        navigateToChatbotEvent.trigger()
    }

    private fun fetchUserSearchHistory() {
        viewModelScope.launch {
            val userSearchHistory = persistenceUseCase.getUserSearchHistory()
            screenState.postValue(
                if (userSearchHistory.isEmpty()) {
                    SearchScreenState.EmptyState
                } else {
                    SearchScreenState.SearchScreenContentState(userSearchHistory.reversed())
                }
            )
        }
    }

    fun onHistoricalSearchTapped(it: String) {
        analyticsUseCase.sendEvent("search_history_item_tapped")
        // Reuses the typing and submit path, so the tapped phrase becomes the query, the clear
        // button is shown, and the phrase is submitted and persisted again.
        onTextChange(it)
        onSearchTap()
    }
}
