/*
 * Decides which single promotional item the home screen shows and passes the screen's taps back to
 * the matching use cases. On each resume a coroutine checks candidates in a fixed order (SSO
 * action modal, chatbot highlight, notification reprompt, manual bill advert) and fires a one-shot
 * Event on the LiveData of the first one that qualifies. Each check pairs a feature toggle, read
 * once and cached, with its use case's own rule. Dismiss handlers report to the use case before
 * firing their event, while launch handlers only fire events. Analytics dispatch is delegated to
 * an AnalyticsEventDispatcherImpl built from the injected AnalyticsUseCase.
 */
package com.syrono.mseapp.features.home.ssoaactionmodal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.chatbot.ChatbotHighlightUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.home.mymse.usecase.ManualBillEntryAdvertUseCase
import com.syrono.mseapp.core.home.ssoactionmodal.SSOActionModalUseCase
import com.syrono.mseapp.core.notifications.NotificationRepromptUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.launch

/**
 * The toggle repository is a plain constructor parameter, so only the lazy toggle initialisers
 * below capture it.
 */
class HomeScreenPromotionalItemsViewModel(
    private val ssoActionModalUseCase: SSOActionModalUseCase,
    private val isUserAuthed: IsUserAuthedUseCase,
    private val chatbotHighlightUseCase: ChatbotHighlightUseCase,
    private val notificationRepromptUseCase: NotificationRepromptUseCase,
    private val manualBillAdvertUseCase: ManualBillEntryAdvertUseCase,
    featureTogglesRepository: FeatureTogglesRepository,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    // Shows at most one promotional item, in priority order
    fun onResume() {
        // The launch is needed because the SSO check suspends while it reads the auth state.
        viewModelScope.launch {
            // Checks stop at the first true branch. For example, if the SSO check is false and the
            // chatbot check is true, only showChatbotHighlight fires, and the reprompt and advert
            // use cases are never asked. If no branch is true, nothing fires.
            when {
                shouldBeShownSSODialog() -> showSSOActionModal.trigger()
                shouldBeShownChatbotHighlight() -> showChatbotHighlight.trigger()
                shouldBeShownNotificationReprompt() -> showNotificationRepromptDialog.trigger()
                shouldBeShownManualBillEntryAdvert() -> showManualBillAdvert.trigger()
            }
        }
    }

    /**
     * Each Event<Unit> is one-shot, so observers get a signal to act on rather than a state to
     * render.
     */
    val showSSOActionModal = MutableLiveData<Event<Unit>>()
    val launchToCreditClubEvent = MutableLiveData<Event<Unit>>()
    val dismissSSODialog = MutableLiveData<Event<Unit>>()

    val showChatbotHighlight = MutableLiveData<Event<Unit>>()
    val dismissChatbotHighlight = MutableLiveData<Event<Unit>>()

    val showNotificationRepromptDialog = MutableLiveData<Event<Unit>>()

    val showManualBillAdvert = MutableLiveData<Event<Unit>>()
    val launchToBillBuster = MutableLiveData<Event<Unit>>()
    val launchToRegistration = MutableLiveData<Event<Unit>>()
    val dismissManualBillAdvert = MutableLiveData<Event<Unit>>()

    fun onLaunchCreditClub() {
        launchToCreditClubEvent.trigger()
    }

    fun onLaunchToBillBuster() {
        launchToBillBuster.trigger()
    }
    fun onLaunchToRegistration() {
        launchToRegistration.trigger()
    }

    /**
     * The use case is told before the dismiss event fires, so its record is written even if the
     * observer reacts at once.
     */
    fun onDismissSSOActionModal() {
        ssoActionModalUseCase.onSSOActionModalShown()
        dismissSSODialog.trigger()
    }

    fun onDismissChatbotHighlight() {
        chatbotHighlightUseCase.onUserDismissChatbotHighlight()
        dismissChatbotHighlight.trigger()
    }

    fun onDismissManualBillAdvert() {
        manualBillAdvertUseCase.onAcknowledgeAdvert()
        dismissManualBillAdvert.trigger()
    }

    private suspend fun shouldBeShownSSODialog(): Boolean {
        val authed = isUserAuthed()
        // The auth state is always fetched first. The use case is asked only when the user is
        // authed and the toggle is on.
        return authed && showSSOCopy && ssoActionModalUseCase.shouldShowSSOActionModal()
    }

    private fun shouldBeShownChatbotHighlight(): Boolean {
        return chatbotFeatureEnabled && !chatbotHighlightUseCase.hasUserSeenChatbotHighlight()
    }

    private fun shouldBeShownNotificationReprompt(): Boolean {
        return notificationRepromptEnabled
                && notificationRepromptUseCase.shouldShowNotificationReprompt()
    }

    private fun shouldBeShownManualBillEntryAdvert(): Boolean {
        return manualBillEntryEnabled
                && manualBillAdvertUseCase.shouldShowManualBillAdvert()
    }

    /**
     * Each toggle is read once, on first use, and kept for the life of this ViewModel. Toggle
     * changes after that read are not seen until a new instance is created.
     */
    private val showSSOCopy: Boolean by lazy {
        featureTogglesRepository.isEnabled("sso_copy_feature")
    }

    private val chatbotFeatureEnabled: Boolean by lazy {
        featureTogglesRepository.isEnabled("chatbot_feature")
    }

    private val notificationRepromptEnabled: Boolean by lazy {
        featureTogglesRepository.isEnabled("notification_reprompt_feature")
    }
    private val manualBillEntryEnabled: Boolean by lazy {
        featureTogglesRepository.isEnabled("manual_bill_entry_feature")
    }

    private suspend fun isUserAuthed(): Boolean {
        return isUserAuthed.getUserAuthState()
    }

}
