/*
 * Runs the hot topics feed screen: it loads onboarding progress, checks whether the user may see
 * the feed, and then posts either GetStartedScreenState or a HotTopicsContentState built from the
 * feed cards and the broadcast insight. Loading fills the cached fields feedData, unfilteredFeed,
 * userOnboardingProgress and broadcastInsight, and later tap handlers read and rebuild from them,
 * so they need a load to have run first. Navigation and messages are one-off Event values fired
 * with trigger. Card state changes pass onUpdatingCardStateFailed as their failure handler, while
 * the overridden onCoroutineError switches the content into an empty error mode.
 */
package com.syrono.mseapp.features.home.mymse.userfeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.analytics.HotTopicsAnalyticsUseCase
import com.syrono.mseapp.core.analytics.PreviousCardState
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardActions
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardModel
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardState
import com.syrono.mseapp.core.home.mymse.models.UserFeedCardType
import com.syrono.mseapp.core.home.mymse.models.toStringifiedCardType
import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsight
import com.syrono.mseapp.core.home.mymse.usecase.BroadcastInsightUseCase
import com.syrono.mseapp.core.home.mymse.usecase.HotTopicsFetchingUseCase
import com.syrono.mseapp.core.home.mymse.usecase.ReadArticlesUseCase
import com.syrono.mseapp.core.home.mymse.usecase.UserFeedUseCase
import com.syrono.mseapp.core.home.mymse.usecase.UserOnboardingProgressUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.home.mymse.OnboardingProgressDisplayState
import com.syrono.mseapp.features.home.mymse.userfeed.models.BroadcastInsightDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.GetStartedScreenState
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsActionDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsCardDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsContentState
import com.syrono.mseapp.features.home.mymse.userfeed.models.HotTopicsScreenContentState
import com.syrono.mseapp.features.home.mymse.userfeed.models.UserOnboardingProgressDisplayModel
import com.syrono.mseapp.features.home.mymse.userfeed.models.toDisplayModel
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint
import kotlinx.coroutines.launch

/**
 * indexOfFirst is zero-based but analytics positions start at one: index 2 becomes position 3, and
 * a card that is not found (-1) becomes 0.
 */
private const val addOneToIndexToSetPositionOfUserFeedCard = 1

class HotTopicsViewModel(
    private val progressUseCase: UserOnboardingProgressUseCase,
    private val userFeedUseCase: UserFeedUseCase,
    private val readArticlesUseCase: ReadArticlesUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val broadcastInsightUseCase: BroadcastInsightUseCase,
    private val cardAnalyticsUseCase: HotTopicsAnalyticsUseCase,
    private val feedFetchingUseCase: HotTopicsFetchingUseCase
    ) :
    BaseViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    /**
     * Holds either GetStartedScreenState or a HotTopicsContentState, depending on whether the user
     * can access the feed.
     */
    val screenContent = MutableLiveData<HotTopicsScreenContentState>()

    /**
     * Starts HIDDEN, is overwritten on every content build, and is toggled by
     * updateOnboardingVisibility.
     */
    val onboardingProgressDisplayState =
        MutableLiveData(OnboardingProgressDisplayState.HIDDEN)

    /**
     * These Event wrappers carry one-off actions for the view, such as opening a screen or a URL
     * or showing a message.
     */
    val launchMseScreenEvent = MutableLiveData<Event<Unit>>()
    val launchContentViewForUrl = MutableLiveData<Event<ArticleTappedEvent>>()
    val launchOpenBankingFlow = MutableLiveData<Event<Unit>>()

    val displayUpdatingContentStateError = MutableLiveData<Event<Unit>>()

    val showCompletedMessageToUser = MutableLiveData<Event<HotTopicsCardDisplayModel>>()
    val showRemovedMessageToUser = MutableLiveData<Event<HotTopicsCardDisplayModel>>()
    val showWhyAmISeeingThisPrompt = MutableLiveData<Event<UserFeedCardType>>()


    /**
     * Only INCOMPLETE cards. Being lateinit, reading it before getUserFeed or onCoroutineError has
     * assigned it throws.
     */
    private lateinit var feedData: List<HotTopicsCardDisplayModel>
    /**
     * Every fetched card whatever its state, used only to work out card positions for analytics.
     */
    lateinit var unfilteredFeed: List<HotTopicsCardDisplayModel>
    private lateinit var userOnboardingProgress: UserOnboardingProgressDisplayModel
    /**
     * Stays null until an insight has been loaded.
     */
    private var broadcastInsight: BroadcastInsightDisplayModel? = null

    /**
     * Copied into every HotTopicsContentState built, so the flag at build time decides how the
     * content renders.
     */
    private var isInErrorMode = false

    /**
     * Clears the feed and insight and marks error mode, then posts SUCCESS rather than an error
     * state, so the failure shows through the error-mode content.
     */
    override fun onCoroutineError(error: Throwable) {
        when(error) {
            else -> {
                isInErrorMode = true
                feedData = emptyList()
                broadcastInsight = null
                // This reads the lateinit onboarding progress, so the content is only rebuilt
                // once getUserOnboardingProgress has set it.
                if (::userOnboardingProgress.isInitialized) {
                    screenContent.postValue(buildScreenContent(userOnboardingProgress, feedData, broadcastInsight))
                }
                screenState.postValue(ScreenState.SUCCESS)
            }
        }
    }

    /**
     * Always reloads, unlike onReturnToScreen.
     */
    fun onEnterScreen() {
        loadFreshFeed()
    }

    fun onReturnToScreen() {
        // The fetching use case decides whether a returning user needs new data; otherwise the
        // content already posted stays.
        if(feedFetchingUseCase.shouldFetchUserFeed()) {
            loadFreshFeed()
        }
    }

    fun onViewMoreTapped() {
        launchMseScreenEvent.trigger()
    }

    /**
     * Analytics are recorded every time, but an article is marked read and the screen rebuilt only
     * on its first read. The content view opens in both cases.
     */
    fun onActionTapped(cardId: String, url: String, hasReadBefore: Boolean) {
        launchInScope {
            cardAnalyticsUseCase.recordCardArticleEvent(cardId)
            if(!hasReadBefore) {
                readArticlesUseCase.markArticleAsReadForCard(url, cardId)

                // Changes the cached action object in place; first throws if the card or URL is
                // not in feedData. The same object is in feedData, so updateScreen rebuilds from
                // it.
                feedData
                    .first { it.id == cardId }
                    .actions.first { it.url == url }
                    .hasRead = true

                updateScreen()
            }
            launchContentViewForUrl.trigger(ArticleTappedEvent(url, UtmCampaignEntryPoint.MYMSE))
        }
    }

    fun onConnectBankTapped() {
        launchOpenBankingFlow.trigger()
    }

    /**
     * Swaps FULL and PARTIAL; any other value, HIDDEN included, gives HIDDEN. It reads .value,
     * which may not yet show a postValue still pending.
     */
    fun updateOnboardingVisibility() {
        onboardingProgressDisplayState.postValue(
            when (onboardingProgressDisplayState.value) {
                OnboardingProgressDisplayState.FULL -> OnboardingProgressDisplayState.PARTIAL
                OnboardingProgressDisplayState.PARTIAL -> OnboardingProgressDisplayState.FULL
                else -> OnboardingProgressDisplayState.HIDDEN
            }
        )
    }

    fun onBroadcastInsightTapped(insightUrl: String) {
        launchContentViewForUrl.trigger(
            ArticleTappedEvent(insightUrl, UtmCampaignEntryPoint.BROADCAST)
        )
    }

    fun onCloseBroadcastInsightTapped() {
        // The dismissal is saved in a coroutine, but the local copy below is hidden and posted
        // right away without waiting for it.
        viewModelScope.launch {
            broadcastInsight?.let {
                broadcastInsightUseCase.dismissBroadcastInsight(it.id)
            }
        }
        // copy keeps the rest of the insight; if no insight is cached, it stays null.
        broadcastInsight = broadcastInsight?.copy(shouldShowUser = false)
        // Reads the lateinit userOnboardingProgress and feedData, so a feed must have loaded
        // first.
        screenContent.postValue(buildScreenContent(userOnboardingProgress, feedData, broadcastInsight))
    }

    /**
     * After marking the card complete the whole feed is reloaded, and the INCOMPLETE filter drops
     * the card from feedData. A failure at any step goes to onUpdatingCardStateFailed and no
     * message is shown.
     */
    fun onCardCompleteTapped(card: HotTopicsCardDisplayModel) {
        launchWithLoading({
            cardAnalyticsUseCase.recordCardCompleteEvent(card.id)
            userFeedUseCase.markCardAsComplete(card.id)
            getAndDisplayUserFeedInformation()
            showCompletedMessageToUser.trigger(card)
        },::onUpdatingCardStateFailed)
    }

    fun onCardNotRelevantTapped(card: HotTopicsCardDisplayModel) {
        launchWithLoading({
            cardAnalyticsUseCase.recordCardNotRelevantEvent(card.id)
            userFeedUseCase.markCardAsNotRelevant(card.id)
            getAndDisplayUserFeedInformation()
            showRemovedMessageToUser.trigger(card)
        },::onUpdatingCardStateFailed)
    }

    /**
     * Marking the card incomplete and reloading puts it back into feedData, since only INCOMPLETE
     * cards pass the filter.
     */
    fun onUndoTapped(
        card: HotTopicsCardDisplayModel,
        previousCardState: PreviousCardState
    ) {
        launchWithLoading({
            cardAnalyticsUseCase.recordCardUndoEvent(
                card.id,
                previousCardState
            )
            userFeedUseCase.markCardAsIncomplete(card.id)
            getAndDisplayUserFeedInformation()
        },::onUpdatingCardStateFailed)
    }

    fun onWhyAmISeeingThisTapped(cardId: String) {
        // Throws if cardId is not in feedData.
        val cardType = getTypeForSelectedCard(cardId)
        showWhyAmISeeingThisPrompt.trigger(cardType)
        onSendingScreenViewEvent(screenNameForCardType(cardType))
    }

    private fun getTypeForSelectedCard(cardId: String): UserFeedCardType {
        return feedData.first { cardId == it.id }.cardType
    }

    private fun screenNameForCardType(cardType: UserFeedCardType): String {
        // A when expression over the enum must be exhaustive, so a new UserFeedCardType will not
        // compile until it has a screen name here.
        return when(cardType) {
            UserFeedCardType.OPEN_BANKING -> {
                "user_feed_open_banking_information"
            }
            UserFeedCardType.PREFERENCES -> {
                "user_feed_preferences_information"
            }
        }
    }

    fun sendEventWithIdAndTitle(
        eventName: String,
        card: BroadcastInsightDisplayModel
    ) {
        onSendingEvent(eventName, mapOf(
            "title" to card.title,
            "card_id" to card.id
        ))
    }

    /**
     * card_position counts cards in unfilteredFeed, complete ones included. With unfilteredFeed [A
     * complete, B, C] and feedData [B, C], C gets position 3, not 2.
     */
    fun sendEventWithIdTitleTypeAndPosition(
        eventName: String,
        card: HotTopicsCardDisplayModel
    ) {
        onSendingEvent(eventName, mapOf(
            "title" to card.title,
            "card_id" to card.id,
            "card_type" to card.cardType.toStringifiedCardType(),
            "card_position" to getCardPositionInUnfilteredFeed(card).toString(),
            "card_score" to card.cardScore.toString()
        ))

    }

    fun getCardPositionInUnfilteredFeed(card: HotTopicsCardDisplayModel): Int {
        // Matches cards by id, because the objects in unfilteredFeed are not the ones in feedData.
        return unfilteredFeed.indexOfFirst {
            card.id == it.id
        } + addOneToIndexToSetPositionOfUserFeedCard
    }

    fun onGetStartedTapped() {
        onSendingEvent("user_feed_info_getstarted")
    }

    /**
     * Logs a screen view for the privacy policy page, then opens it in the content view.
     */
    fun onReadMoreTapped() {
        val readMoreUrl = "https://www.publisher-site.example/site/privacy-policy/"
        onSendingScreenViewEvent("user_feed_privacy_policy")
        launchContentViewForUrl.trigger(ArticleTappedEvent(readMoreUrl, UtmCampaignEntryPoint.MYMSE))
    }

    private fun loadFreshFeed() {
        // The flag is cleared before loading so a successful reload builds content with
        // isInErrorMode false. A failed reload sets it again in onCoroutineError.
        resetErrorState()
        launchWithLoading({
            getAndDisplayUserFeedInformation()
        })
    }

    /**
     * Progress is always fetched and cached first. Without feed access, GetStartedScreenState is
     * posted and the feed and insight are not fetched, so their cached values stay as they were.
     */
    private suspend fun getAndDisplayUserFeedInformation() {
        val onboardingProgress = getUserOnboardingProgress()
        if (canUserAccessFeed(onboardingProgress)) {
            onUserHasAccessToFeed(onboardingProgress)
        } else {
            screenContent.postValue(GetStartedScreenState)
        }
    }

    private suspend fun canUserAccessFeed(progress: UserOnboardingProgressDisplayModel): Boolean {
        return userFeedUseCase.canUserAccessFeed(progress.connectedAccounts, progress.selectedCategories)
    }

    /**
     * The feed is fetched before the insight, and both set their cached fields before the combined
     * content is posted.
     */
    private suspend fun onUserHasAccessToFeed(progress: UserOnboardingProgressDisplayModel) {
        val userFeed = getUserFeed()
        val insight = getBroadcastInsight()
        screenContent.postValue(buildScreenContent(progress, userFeed, insight))
    }

    /**
     * Only ends loading and shows the error event; isInErrorMode and the posted content are left
     * as they were.
     */
    internal fun onUpdatingCardStateFailed(error: Throwable) {
        screenState.postValue(ScreenState.SUCCESS)
        displayUpdatingContentStateError.trigger()
    }


    private fun buildScreenContent(
        userOnboardingProgress: UserOnboardingProgressDisplayModel,
        userFeed: List<HotTopicsCardDisplayModel>,
        broadcastInsight: BroadcastInsightDisplayModel?
    ) = HotTopicsContentState(
        userOnboardingProgress,
        broadcastInsight,
        userFeed.size,
        userFeed,
        isInErrorMode = isInErrorMode
    ).apply {
        // Each build resets the onboarding display state, so a FULL set by
        // updateOnboardingVisibility falls back to PARTIAL on the next rebuild while progress is
        // below 100.
        userOnboardingProgress.updateOnboardingDisplayState()
    }

    /**
     * Called synchronously, and caches the progress so later rebuilds can use it without fetching
     * again.
     */
    private fun getUserOnboardingProgress(): UserOnboardingProgressDisplayModel {
        userOnboardingProgress = progressUseCase.getOnboardingProgress().toDisplayModel()
        return userOnboardingProgress
    }

    // unfilteredFeed keeps every card for position analytics, feedData only the incomplete ones
    private suspend fun getUserFeed(): List<HotTopicsCardDisplayModel> {
        val feed = feedFetchingUseCase.getUserFeed()
        unfilteredFeed = feed.map { it.toDisplayModel() }
        // Converting again makes objects separate from unfilteredFeed's, so hasRead changes in
        // onActionTapped affect only feedData.
        feedData = feed
            .filter { it.state == UserFeedCardState.INCOMPLETE }
            .map { it.toDisplayModel() }
        return feedData
    }

    private suspend fun UserFeedCardModel.toDisplayModel(): HotTopicsCardDisplayModel {
        // Read articles are looked up by card id and passed down, so each action's hasRead is set
        // once when it is converted.
        val readArticles = readArticlesUseCase.getListOfReadArticlesForCard(id)
        return HotTopicsCardDisplayModel(
            id = id,
            title = title,
            description = description,
            headingImageUrl = heading.imageUrl,
            headingText = heading.text,
            highlights = highlights,
            actions = actions.toDisplayModel(readArticles),
            cardType = type,
            cardScore = card_score
        )
    }

    private fun List<UserFeedCardActions>.toDisplayModel(
        readArticlesForCard: List<String>
    ) = map {
        HotTopicsActionDisplayModel(
            title = it.title,
            url = it.actionUrl,
            hasRead = readArticlesForCard.contains(it.actionUrl)
        )
    }

    private fun updateScreen() {
        screenContent.postValue(buildScreenContent(userOnboardingProgress, feedData, broadcastInsight))
    }

    /**
     * Never gives FULL: 75 maps to PARTIAL, and 100 or more maps to HIDDEN.
     */
    private fun UserOnboardingProgressDisplayModel.updateOnboardingDisplayState() {
        onboardingProgressDisplayState.postValue(
            when {
                percentageComplete < 100 -> OnboardingProgressDisplayState.PARTIAL

                else -> OnboardingProgressDisplayState.HIDDEN
            }
        )
    }

    private fun resetErrorState() {
        isInErrorMode = false
    }

    private suspend fun getBroadcastInsight(): BroadcastInsightDisplayModel? {
        // Returns null early when there is no insight, leaving the cached broadcastInsight field
        // unassigned in that case.
        val insight = broadcastInsightUseCase.getBroadcastInsight()
            ?: return null
        val insightHasBeenDisabled = broadcastInsightUseCase.hasBroadcastInsightBeenDisabled(insight.id)

        // An insight the user has already dismissed is kept but marked shouldShowUser false
        // instead of being dropped.
        broadcastInsight = insight.toDisplayModel(canShowUser = !insightHasBeenDisabled)
        return broadcastInsight
    }

    private fun BroadcastInsight.toDisplayModel(canShowUser: Boolean) = BroadcastInsightDisplayModel(
        id = id,
        title = title,
        articleUrl = articleUrl,
        highlights = highlights,
        shouldShowUser = canShowUser
    )

}
