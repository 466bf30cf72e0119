/*
 * Coordinates the search widget, the toggle and the result screens through LiveData events
 * carrying Event wrappers, and holds the last submitted phrase so the result screen can build its
 * URL. A search tap stores the phrase, sends a "search" analytics event through the delegated
 * dispatcher and signals navigation to results. The result screen then calls popSearchQuery.
 * Closing results switches the toggle back to the search widget and signals the close.
 */
package com.syrono.mseapp.features.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.search.SearchUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class SearchSharedViewModel (
    private val searchUseCase: SearchUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    /**
     * Holds an empty string until tappedToSearch runs, so popSearchQuery called before any search
     * builds its URL from an empty phrase.
     */
    private var queryPhrase:String = ""

    val onGoToSearchResult = MutableLiveData<Event<Unit>>()
    val onShowSearchWidget = MutableLiveData<Event<Unit>>()
    val onHideSearchWidget = MutableLiveData<Event<Unit>>()
    val onShowSearchToggle = MutableLiveData<Event<Unit>>()
    val onHideSearchToggle = MutableLiveData<Event<Unit>>()
    val onCloseSearchResults = MutableLiveData<Event<Unit>>()
    val onSwitchToggleToCloseResults = MutableLiveData<Event<Unit>>()
    val onSwitchToggleToSearchWidget = MutableLiveData<Event<Unit>>()
    val onCleanAndDismissSearchWidget = MutableLiveData<Event<Unit>>()


    fun tappedToSearch(queryPhrase:String) {
        this.queryPhrase = queryPhrase
        onSendingEvent("search", mapOf("search_string" to queryPhrase))
        onGoToSearchResult.trigger()
    }

    fun tappedDismissSearchWidget() {
        onHideSearchWidget.trigger()
    }

    fun tappedShowSearchWidget() {
        onShowSearchWidget.trigger()
    }

    /**
     * Triggers the toggle switch before building the URL and the widget cleanup after it. The
     * phrase is not cleared, so a second call returns a URL for the same phrase.
     */
    fun popSearchQuery():String {
        onSwitchToggleToCloseResults.trigger()
        val searchURL = searchUseCase.buildSearchUrl(queryPhrase)
        onCleanAndDismissSearchWidget.trigger()
        return searchURL
    }

    fun tappedToCloseResults() {
        leavingResults()
    }

    fun leavingResults() {
        onSwitchToggleToSearchWidget.trigger()
        onCloseSearchResults.trigger()
    }
}
