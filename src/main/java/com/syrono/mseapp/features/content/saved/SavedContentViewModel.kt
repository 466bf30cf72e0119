/*
 * Drives a saved-content screen. onViewReady starts collecting the use case's savedContent stream
 * and then requests a refresh. Every emitted list is sorted newest-first, wrapped in display
 * models and published to LiveData together with empty/non-empty flags. Delete and undo call the
 * same use case, but the list LiveData changes only when savedContent emits. Analytics calls are
 * forwarded to an internal dispatcher.
 */
package com.syrono.mseapp.features.content.saved

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class SavedContentViewModel(
    private var useCase: ManageUserContentUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel(), AnalyticsEventDispatcher {

    private val analyticsDispatcher: AnalyticsEventDispatcher = AnalyticsEventDispatcherImpl(analyticsUseCase)

    val listOfSavedContent = MutableLiveData<List<SavedContentDisplayModel>>()
    val showNoItemsMessage = MutableLiveData(false)
    val displayListOfContent = MutableLiveData(false)
    val goToContent = MutableLiveData<Event<Content>>()
    val showRemovedContentMessage = MutableLiveData<Event<Content>>()

    fun onViewReady() {

        // Collection is launched before the refresh, so the list LiveData is fed by the stream
        // rather than by getContent's result.
        launchInScope {
            useCase.savedContent.collect {
                onSuccessfullyGotContent(it)
            }
        }

        getContent()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun onSuccessfullyGotContent(content: List<Content>?) {
        // A null list leaves all three LiveData values unchanged. An empty list sets
        // showNoItemsMessage to true and displayListOfContent to false.
        content?.let {
            val mappedData = it.sortedByDescending { it.savedDate }.toDisplaySavedContent()
            showNoItemsMessage.value = mappedData.isEmpty()
            displayListOfContent.value = mappedData.isNotEmpty()
            listOfSavedContent.value = mappedData
        }
    }

    fun onGoToContentTapped(item: SavedContentDisplayModel) {
        goToContent.value = Event(item.content)
    }

    fun onDeleteContent(item: SavedContentDisplayModel) {
        launchInScope {
            useCase.delete(item.content)
            // The message fires only after delete returns. It carries the removed Content, which
            // is the value onUndoRemovingContent takes to save it again.
            showRemovedContentMessage.trigger(item.content)
        }
    }

    fun onTappedToRetryGettingContent() {
        // Clearing first hides both the list and the empty message until the stream emits again.
        reset()
        getContent()
    }

    fun onUndoRemovingContent(content: Content) {
        launchWithLoading {
            useCase.save(content)
            useCase
                .refreshContent()
                .mapError {
                    throw Throwable(it?.message)
                }
        }
    }

    private fun getContent() {
        launchWithLoading {
            useCase
                .refreshContent()
                .mapError {
                    throw Throwable(it?.message)
                }
        }
    }

    private fun reset() {
        displayListOfContent.value = false
        showNoItemsMessage.value = false
        listOfSavedContent.value = listOf()
    }

    override fun onSendingEvent(eventName: String, map: Map<String, String>?) {
        analyticsDispatcher.onSendingEvent(eventName, map)
    }

    override fun onSendingScreenViewEvent(screenName: String) {
        analyticsDispatcher.onSendingScreenViewEvent(screenName)
    }

    override fun updateUserProperty(propertyName: String, value: String) {
        analyticsDispatcher.updateUserProperty(propertyName, value)
    }
}

/**
 * Each Content is wrapped unchanged, and the sorted order is kept.
 */
private fun List<Content>.toDisplaySavedContent() = map { SavedContentDisplayModel(content = it) }
