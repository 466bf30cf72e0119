/*
 * Drives the bill card screen: it fetches a feed of bill groups, converts them to display models
 * posted through screenState, and turns taps into Event triggers or use-case calls. Two lists
 * share indices: returnedGroups keeps the domain groups from the last fetch, and the CONTENT state
 * holds their display versions, so each groupIndex and cardIndex must point at the same card in
 * both. Every card action first posts a loading version of that card, then sends the answer or
 * change, then refetches the whole feed. Failures inside launched work go through one handler that
 * sets either cardState or screenState to ERROR.
 */
package com.syrono.mseapp.features.home.mymse.billbuster

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.billbuster.AddManualBillUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterBannerUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterCardAnswerUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterCardFeedUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterCardRenameUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterInitialStateUseCase
import com.syrono.mseapp.core.home.billbuster.BillBusterResetRemoveUseCase
import com.syrono.mseapp.core.home.billbuster.CantRemoveBillBusterCardException
import com.syrono.mseapp.core.home.billbuster.CantResetBillBusterCardException
import com.syrono.mseapp.core.home.billbuster.models.BillBusterGroup
import com.syrono.mseapp.core.home.billbuster.models.BillBusterResponse
import com.syrono.mseapp.core.home.billbuster.models.BillCard
import com.syrono.mseapp.core.home.billbuster.models.BillSource
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.home.mymse.billbuster.composables.models.BillBusterScreenState
import com.syrono.mseapp.features.home.mymse.billbuster.composables.models.BottomSheetContentState
import com.syrono.mseapp.features.home.mymse.billbuster.composables.models.CardState
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterCardDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertType
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterDealsAlertUrl
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterGroupDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterPendingGroupDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.models.QuestionType
import com.syrono.mseapp.features.home.mymse.billbuster.utils.toDisplayGroup
import com.syrono.mseapp.features.home.mymse.billbuster.utils.toDisplayPendingGroup
import com.syrono.mseapp.features.home.mymse.billbuster.utils.toLoadingStateDisplayModel
import com.syrono.mseapp.features.home.mymse.billbuster.utils.toQuestionDisplayModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

/**
 * Analytics dispatch is delegated to an AnalyticsEventDispatcherImpl built on the same
 * analyticsUseCase that the tap handlers also call directly. featureTogglesRepo and
 * initialStateUseCase are read only while the properties below are initialised.
 */
class BillBusterViewModel(
    initialStateUseCase: BillBusterInitialStateUseCase,
    private val feedUseCase: BillBusterCardFeedUseCase,
    private val answerUseCase: BillBusterCardAnswerUseCase,
    internal val resetRemoveUseCase: BillBusterResetRemoveUseCase,
    internal val renameUseCase: BillBusterCardRenameUseCase,
    private val bannerUseCase: BillBusterBannerUseCase,
    private val manualBillUseCase: AddManualBillUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    featureTogglesRepo: FeatureTogglesRepository,
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    /**
     * Written only through postValue, so value keeps returning the previous state until the main
     * thread applies the posted one.
     */
    val screenState =
        MutableLiveData<BillBusterScreenState>()
    /**
     * Per-card progress, kept apart from screenState so that a failed remove or reset flags the
     * card without replacing the whole screen.
     */
    val cardState =
        MutableLiveData<CardState>()

    /**
     * Set before displayBottomSheetDialog is triggered, so the sheet opens with the content chosen
     * by the caller.
     */
    val bottomSheetContentState = mutableStateOf(BottomSheetContentState.MODIFY)

    val launchOpenBankingFlow =
        MutableLiveData<Event<Unit>>()

    /**
     * Fed by both plain hyperlinks and deals alerts.
     */
    val launchWebContentForUrl =
        MutableLiveData<Event<String>>()

    val launchLearnMoreAboutBillBusterFlow =
        MutableLiveData<Event<Unit>>()

    val launchYourBillsInformation =
        MutableLiveData<Event<Unit>>()
    val launchContactUsViaEmail =
        MutableLiveData<Event<Unit>>()
    val dismissResetRemoveModal =
        MutableLiveData<Event<Unit>>()

    val getStartedFlow =
        MutableLiveData<Event<Unit>>()

    val displayBottomSheetDialog =
        MutableLiveData<Event<Unit>>()

    /**
     * Read at construction and updated when banner visibility changes; later content states are posted with this value.
     */
    private var showBanner: Boolean = bannerUseCase.shouldShowBanner()

    /**
     * The toggle values are read once at construction; nothing in this class updates them
     * afterwards.
     */
    val showBBResetRemoveMenu =
        mutableStateOf(featureTogglesRepo.isEnabled("bb_reset_remove_feature"))

    val manualBillEntry =
        mutableStateOf(featureTogglesRepo.isEnabled("manual_bill_entry_feature"))

    /**
     * Decides between NOTREADY and LANDING whenever the feed yields no displayable groups.
     */
    val openBankingConnected = mutableStateOf(initialStateUseCase.doesUserHaveConnectedAccount())

    val showRenameBill =
        mutableStateOf(featureTogglesRepo.isEnabled("bb_rename_feature"))

    /**
     * Domain groups from the last fetch that returned groups. It is empty until then, so any index
     * lookup into it before the first load throws.
     */
    private var returnedGroups: List<BillBusterGroup> = listOf()

    init {
        updateState(CardState.INITIAL)
    }

    /**
     * Each call starts a fresh load and also a new collector on bannerVisibilityChanged.
     */
    fun onEnterBillBuster() {
        refreshBillBusterContent()
        observeFeatureFlags()
    }

    private fun observeFeatureFlags() {
        viewModelScope.launch {
            // The collector lives as long as viewModelScope and passes every visibility change
            // into the current content.
            bannerUseCase.bannerVisibilityChanged.collect { updateBannerVisibility(it) }
        }
    }

    /**
     * Records the value; the screen changes only when content is showing. The null scroll position
     * keeps the list where it is.
     */
    internal fun updateBannerVisibility(bannerFlagVisibility: Boolean) {
        showBanner = bannerFlagVisibility
        (screenState.value as? BillBusterScreenState.CONTENT)?.let { value ->
            screenState.postValue(
                BillBusterScreenState.CONTENT(
                    showBanner = bannerFlagVisibility,
                    groups = value.groups,
                    pendingGroups = value.pendingGroups,
                    scrollToBill = null
                )
            )
        }
    }

    fun onConnectBankTapped() {
        launchOpenBankingFlow.trigger()
    }

    fun onHyperlinkTapped(url: String) {
        launchWebContentForUrl.trigger(url)
    }

    /**
     * The analytics event is sent only from the landing variant; the flow is triggered in both
     * cases.
     */
    fun onGetStartedTapped(landing: Boolean) {
        if (landing) analyticsUseCase.sendEvent("manual_bill_entry_getstarted")
        getStartedFlow.trigger()
    }

    /**
     * Analytics gets the lowercased type name. Inline alerts report the URL and Cta alerts report
     * their name; any other subtype only opens the URL.
     */
    fun onDealsAlertTapped(model: BillBusterDealsAlertUrl) {
        val urlString = model.url
        val urlType = when (model.type) {
            BillBusterDealsAlertType.BROADBAND -> "BROADBAND".lowercase()
            BillBusterDealsAlertType.MOBILE -> "MOBILE".lowercase()
        }
        launchWebContentForUrl.trigger(urlString)
        if (model is BillBusterDealsAlertUrl.Inline) {
            analyticsUseCase.sendEvent("bill_buster_deals_alert_inline", mapOf("type" to urlType, "url" to urlString))
        } else if (model is BillBusterDealsAlertUrl.Cta) {
            analyticsUseCase.sendEvent("bill_buster_deals_alert_cta", mapOf("type" to urlType, "name" to model.name))
        }
    }

    fun onRetryTapped() {
        refreshBillBusterContent()
    }

    fun onYourBillsInfoClicked() {
        launchYourBillsInformation.trigger()
    }

    fun onDismissResetRemoveBottomModal() {
        dismissResetRemoveModal.trigger()
    }

    /**
     * findAndUpdateCard runs before launch here, so the loading card is posted at once, and an
     * out-of-range index throws to the caller instead of reaching the error handler. An empty id,
     * meaning no content is showing, skips the removal but still refetches.
     */
    fun onBBCardRemoveConfirmationAction(
        groupIndex: Int,
        cardIndex: Int,
    ) {
        val cardId = findAndUpdateCard(groupIndex, cardIndex)
        viewModelScope.launch(getFetchContentErrorHandler()) {
            if (cardId.isNotEmpty()) {
                // REMOVING is posted before the call. If it throws
                // CantRemoveBillBusterCardException, the handler posts ERROR, and the dismiss on
                // the next lines is skipped, so the modal stays open.
                updateState(CardState.REMOVING)
                resetRemoveUseCase.removeBillBusterCard(cardId = cardId)
                onDismissResetRemoveBottomModal()
            }
            fetchAndDisplayBillBusterContent()
        }
    }

    /**
     * Same order as removal, except that SUCCESS is posted only after the rename returns and there
     * is no modal to dismiss.
     */
    fun onBBCardRenameSubmit(
        groupIndex: Int,
        cardIndex: Int,
        displayName: String,
    ) {
        val cardId = findAndUpdateCard(groupIndex, cardIndex)
        viewModelScope.launch(getFetchContentErrorHandler()) {
            if (cardId.isNotEmpty()) {
                renameUseCase.renameBillBusterBill(cardId = cardId, displayName = displayName)
                updateState(CardState.SUCCESS)
            }
            fetchAndDisplayBillBusterContent()
        }
    }

    /**
     * Mirrors removal, using RESETTING and CantResetBillBusterCardException.
     */
    fun onBBCardResetConfirmationAction(
        groupIndex: Int,
        cardIndex: Int,
    ) {
        val cardId = findAndUpdateCard(groupIndex, cardIndex)
        viewModelScope.launch(getFetchContentErrorHandler()) {
            if (cardId.isNotEmpty()) {
                updateState(CardState.RESETTING)
                resetRemoveUseCase.resetBillBusterCard(cardId = cardId)
                onDismissResetRemoveBottomModal()
            }
            fetchAndDisplayBillBusterContent()
        }
    }

    /**
     * Here the card lookup runs inside the coroutine, so a bad index reaches the handler and ends
     * in screen ERROR. The answer is sent as the literal string YES or NO.
     */
    fun onYesConfirmationAction(questionId: String, groupIndex: Int, cardIndex: Int) {
        viewModelScope.launch(getFetchContentErrorHandler()) {
            val cardId = findAndUpdateCard(groupIndex, cardIndex)
            if (cardId.isNotEmpty()) {
                answerUseCase.confirmYesNoBillBusterCard(cardId, questionId, "YES")
            }
            fetchAndDisplayBillBusterContent()
        }
    }

    fun onNoConfirmationAction(questionId: String, groupIndex: Int, cardIndex: Int) {
        viewModelScope.launch(getFetchContentErrorHandler()) {
            val cardId = findAndUpdateCard(groupIndex, cardIndex)
            if (cardId.isNotEmpty()) {
                answerUseCase.confirmYesNoBillBusterCard(cardId, questionId, "NO")
            }
            fetchAndDisplayBillBusterContent()
        }
    }

    /**
     * The date sent is the caller's argument; the date held on the card display model is not read
     * here.
     */
    fun onDateConfirmationAction(
        questionId: String,
        groupIndex: Int,
        cardIndex: Int,
        date: LocalDate,
    ) {
        viewModelScope.launch(getFetchContentErrorHandler()) {
            val cardId = findAndUpdateCard(groupIndex, cardIndex)
            if (cardId.isNotEmpty()) {
                answerUseCase.confirmDateBillBusterCard(cardId, questionId, date)
            }
            fetchAndDisplayBillBusterContent()
        }
    }

    /**
     * Changes the screen only: no use case is called. The card is rebuilt from its domain model
     * with the chosen date, and the call is ignored unless content is showing.
     */
    fun onUpdateUserSelectedExpiryDate(groupIndex: Int, cardIndex: Int, date: LocalDate) {
        (screenState.value as? BillBusterScreenState.CONTENT)?.let { currentScreenState ->
            updateCardSelectedExpiryDate(currentScreenState, groupIndex, cardIndex, date)
        }
    }

    /**
     * The four submit handlers share one shape: post the loading card, send the answer keyed by
     * card id and question id, then refetch.
     */
    fun onRadioSubmit(
        action: BillBusterAction.RadioSubmit,
    ) {
        viewModelScope.launch(getFetchContentErrorHandler()) {
            val cardId = findAndUpdateCard(action.groupIndex, action.cardIndex)

            if (cardId.isNotEmpty()) {
                answerUseCase.confirmRadioBillBusterCard(
                    cardId, action.questionId, action.selection
                )
            }

            fetchAndDisplayBillBusterContent()
        }
    }

    fun onAmountSubmit(
        action: BillBusterAction.AmountSubmit,
    ) {
        viewModelScope.launch(getFetchContentErrorHandler()) {
            val cardId = findAndUpdateCard(action.groupIndex, action.cardIndex)
            if (cardId.isNotEmpty()) {
                answerUseCase.submitCurrencyBillBusterCard(
                    cardId,
                    action.questionId,
                    action.amount,
                )
            }

            fetchAndDisplayBillBusterContent()
        }
    }

    fun onPostcodeSubmit(
        action: BillBusterAction.PostcodeSubmit,
    ) {
        viewModelScope.launch(getFetchContentErrorHandler()) {
            val cardId = findAndUpdateCard(action.groupIndex, action.cardIndex)
            if (cardId.isNotEmpty()) {
                answerUseCase.submitPostcodeBillBusterCard(
                    cardId, action.questionId, action.postcode
                )
            }

            fetchAndDisplayBillBusterContent()
        }
    }

    fun onAutocompleteDropdownSubmit(
        action: BillBusterAction.AutocompleteDropdownSubmit,
    ) {
        viewModelScope.launch(getFetchContentErrorHandler()) {
            val cardId = findAndUpdateCard(action.groupIndex, action.cardIndex)
            if (cardId.isNotEmpty()) {
                answerUseCase.submitDropDownBillBusterCard(
                    cardId, action.questionId, action.selection
                )
            }

            fetchAndDisplayBillBusterContent()
        }
    }

    /**
     * Returns null unless content is showing and the displayed card is a question model whose
     * question type is DatePicker.
     */
    fun getCardCurrentExpiryDate(
        groupIndex: Int,
        cardIndex: Int,
    ): LocalDate? {
        val card = getCardAtIndex(groupIndex, cardIndex)
        return (card as? BillBusterCardDisplayModel.BillBusterCardQuestionDisplayModel)?.question?.let { question ->
            (question.type as? QuestionType.DatePicker)?.selectedLocalTime
        }
    }

    fun onWelcomeTapped(landing: Boolean) {
        if (landing) analyticsUseCase.sendEvent("manual_bill_entry_learnmore")
        launchLearnMoreAboutBillBusterFlow.trigger()
    }

    fun onEarlyVersionBannerTapped() {
        launchContactUsViaEmail.trigger()
    }

    /**
     * Reads the domain list rather than the display list, so the answer comes from the last fetch
     * even while the card shows as loading.
     */
    fun wasCardAddedViaOB(groupIndex: Int, cardIndex: Int): Boolean {
        return returnedGroups[groupIndex].cards[cardIndex].billSource == BillSource.OPEN_BANKING
    }

    /**
     * The refresh is launched and not awaited, so the new-bill-questions check runs before the new
     * feed arrives. That feed can later raise the NEW_BILL_COMPLETED sheet as well.
     */
    fun onManualBillFlowCompleted() {
        refreshBillBusterContent()

        if (manualBillUseCase.shouldShowNewBillQuestionsDialog()) {
            bottomSheetContentState.value = BottomSheetContentState.NEW_BILL_STARTED
            displayBottomSheetDialog.trigger()
        }
    }

    fun onUserAcknowledgesQuestionFlow() {
        manualBillUseCase.onAcknowledgeNewBillQuestionsDialog()
    }

    fun onUserAcknowledgesNewBill() {
        manualBillUseCase.onAcknowledgeNewBillAddedDialog()
    }

    private fun getCardAtIndex(
        groupIndex: Int,
        cardIndex: Int,
    ) = (screenState.value as? BillBusterScreenState.CONTENT)?.let { value ->
        value.groups[groupIndex].cards[cardIndex]
    }

    /**
     * Returns an empty id when the screen is not CONTENT; callers treat that as nothing to send
     * but still refetch. On CONTENT it posts the loading card and reads the id from the state
     * captured before that post.
     */
    private fun findAndUpdateCard(
        groupIndex: Int,
        cardIndex: Int,
    ): String {
        var cardId: String = ""
        screenState.value?.let { currentScreenState ->
            if (currentScreenState is BillBusterScreenState.CONTENT) {
                updateCardStateToLoadingState(currentScreenState, groupIndex, cardIndex)
                cardId = currentScreenState.groups[groupIndex].cards[cardIndex].id
            }
        }
        return cardId
    }

    private fun updateCardStateToLoadingState(
        currentScreenState: BillBusterScreenState.CONTENT,
        groupIndex: Int,
        cardIndex: Int,
    ) {
        val cards = currentScreenState.groups[groupIndex].cards.toMutableList()
        // The loading model is built from the domain card in returnedGroups, which relies on both
        // lists having the same shape.
        cards[cardIndex] = returnedGroups[groupIndex].cards[cardIndex].toLoadingStateDisplayModel()
        val groups = currentScreenState.groups
        val updatedGroups = groups.toMutableList()
        updatedGroups[groupIndex] = groups[groupIndex].copy(cards = cards)
        screenState.postValue(
            BillBusterScreenState.CONTENT(
                showBanner = showBanner,
                groups = updatedGroups.toList(),
                pendingGroups = currentScreenState.pendingGroups,
                scrollToBill = null
            )
        )
    }

    /**
     * Takes the date from its argument and pairs it with the domain card at the same indices.
     */
    private fun updateCardSelectedExpiryDate(
        currentScreenState: BillBusterScreenState.CONTENT,
        groupIndex: Int,
        cardIndex: Int,
        selectedExpiryDate: LocalDate,
    ) {
        // A card with no question is left unchanged, and the date is dropped.
        if (doesCardAtIndexContainQuestion(groupIndex, cardIndex)) {
            val cardsAtGroup = currentScreenState.groups[groupIndex].cards.toMutableList()
            cardsAtGroup[cardIndex] =
                returnedGroups[groupIndex].cards[cardIndex].toQuestionDisplayModel(selectedExpiryDate)
            val updatedGroups = updateGroupToContainCards(currentScreenState, groupIndex, cardsAtGroup)
            screenState.postValue(
                BillBusterScreenState.CONTENT(
                    showBanner = showBanner,
                    groups = updatedGroups,
                    pendingGroups = currentScreenState.pendingGroups,
                    scrollToBill = null
                )
            )
        }
    }

    /**
     * Works on a copy, so the posted state holds a new list and the earlier CONTENT value is not
     * changed.
     */
    private fun updateGroupToContainCards(
        currentScreenState: BillBusterScreenState.CONTENT,
        groupIndex: Int,
        cards: List<BillBusterCardDisplayModel>,
    ): List<BillBusterGroupDisplayModel> {
        val groups = currentScreenState.groups
        val updatedGroups = groups.toMutableList()
        updatedGroups[groupIndex] = groups[groupIndex].copy(cards = cards)
        return updatedGroups.toList()
    }

    /**
     * Checks the domain card, not the display model, which may currently be a loading model.
     */
    private fun doesCardAtIndexContainQuestion(groupIndex: Int, cardIndex: Int): Boolean {
        return returnedGroups[groupIndex].cards[cardIndex].question != null
    }

    private fun refreshBillBusterContent() {
        viewModelScope.launch(getFetchContentErrorHandler()) {
            // LOADING is posted only on a full refresh. Refetches after an action keep the current
            // content visible until the new feed replaces it.
            screenState.postValue(BillBusterScreenState.LOADING)
            fetchAndDisplayBillBusterContent()
        }
    }

    /**
     * Shared by the refresh and by every action. Pending groups are converted every time but reach
     * the screen only inside CONTENT.
     */
    private suspend fun fetchAndDisplayBillBusterContent() {
        val result = feedUseCase.fetchBillBusterContent()
        val parsedPendingSavings: List<BillBusterPendingGroupDisplayModel> = result.pendingGroups.toDisplayPendingGroup()

        // This local shadows the field. The field is replaced only when the feed returns groups,
        // so a null response keeps the previous domain list.
        val returnedGroups = result.groups

        if (returnedGroups != null) {
            this.returnedGroups = returnedGroups
            val parsedBillBusterModel = returnedGroups.toDisplayGroup()
            // A null conversion result is handled the same way as a null groups list.
            parsedBillBusterModel?.let {
                screenState.postValue(
                    BillBusterScreenState.CONTENT(
                        showBanner = showBanner,
                        groups = parsedBillBusterModel,
                        pendingGroups = parsedPendingSavings,
                        scrollToBill = getStartingScrollPosition()
                    )
                )
            } ?: setCorrectScreenStateForNoContent()
        } else {
            setCorrectScreenStateForNoContent()
        }
        // Runs after every fetch, including the fetches that follow card actions.
        displayFirstTimeManualBillAddedIfRequired(result)
    }

    private fun displayFirstTimeManualBillAddedIfRequired(result: BillBusterResponse) {
        // Collects manual cards that have no open question. A null groups list gives null, which
        // shows no dialog.
        val manualBillAlreadyExists = result.groups?.flatMap { it.cards }?.filter {
            it.billSource == BillSource.MANUAL
        }?.filter { it.question == null }

        if (!manualBillAlreadyExists.isNullOrEmpty() && manualBillUseCase.shouldShowNewBillAddedDialog()) {
            bottomSheetContentState.value = BottomSheetContentState.NEW_BILL_COMPLETED
            displayBottomSheetDialog.trigger()
        }
    }

    /**
     * For example, a user with a connected account whose feed has no groups sees NOTREADY; a user
     * without one sees LANDING.
     */
    private fun setCorrectScreenStateForNoContent() {
        if (openBankingConnected.value) {
            screenState.postValue(BillBusterScreenState.NOTREADY)
        } else {
            screenState.postValue(BillBusterScreenState.LANDING)
        }
    }

    /**
     * postValue can be called from any thread, which covers both the init block and coroutines.
     */
    internal fun updateState(state: CardState) {
        cardState.postValue(state)
    }

    fun onModifyBottomSheet() {
        bottomSheetContentState.value = BottomSheetContentState.MODIFY
    }

    fun onRenameCardAction() {
        bottomSheetContentState.value = BottomSheetContentState.MODIFY_RENAME
    }

    /**
     * The target id comes from the feed use case; no id means scrollToBill is null and the list is
     * not moved.
     */
    private fun getStartingScrollPosition(): Int? {
        val cardShouldMoveTo = feedUseCase.shouldScrollToId()
        return cardShouldMoveTo?.let { getScrollPositionForBillWithId(it) }
    }

    /**
     * With groups A (2 cards) and B (3 cards), the second card of B is at flattened index 3 and
     * group index 1, giving 3 + (1 + 1) = 5. An id found in no group gives -1 + 0 = -1.
     */
    private fun getScrollPositionForBillWithId(
        billId: String,
    ): Int {
        val groupIndex = getIndexOfGroupThatHasCard(billId)
        val cards = returnedGroups.flatMap { it.cards }

        // Index in the flattened card list, offset by the group position
        return cards.indexOfFirst { card -> doesMatchId(card, billId) } + groupIndex
    }

    private fun getIndexOfGroupThatHasCard(returnedId: String): Int {
        // Index of the first group holding the card, plus one
        return returnedGroups.indexOfFirst { group ->
            group.cards.any { card -> doesMatchId(card, returnedId) }
        } + 1
    }

    private fun doesMatchId(
        card: BillCard,
        billId: String,
    ) = card.id == billId

    /**
     * A new handler is created for each launch. Remove and reset failures flag only the card; any
     * other throwable, including failed fetches and index errors thrown inside the coroutine,
     * replaces the screen with ERROR.
     */
    private fun getFetchContentErrorHandler(): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            when (throwable) {
                is CantRemoveBillBusterCardException -> cardState.postValue(CardState.ERROR)
                is CantResetBillBusterCardException -> cardState.postValue(CardState.ERROR)
                else -> screenState.postValue(BillBusterScreenState.ERROR)
            }
        }
    }
}
