/*
 * Runs the eligibility checker screen's logic. On start it fetches session details, but only when
 * the user is signed in and has consented; it keeps the session id and publishes the session, or a
 * failure, through LiveData. On exit it first updates that stored session, then signals exit. The
 * loading flag starts true and is cleared after a page load delay or on a page error. The share,
 * back and page-error events only pass UI actions on to observers.
 */
package com.syrono.mseapp.features.tool.eligibility

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.eligibility.EligibilitySession
import com.syrono.mseapp.core.eligibility.EligibilitySessionUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.tool.userconsent.UserConsentUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.tool.toolparentfragment.ToolParentViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EligibilityCheckerViewModel(
    private val sessionUseCase: EligibilitySessionUseCase,
    val dispatcher: CoroutineDispatcher,
    userConsentUseCase: UserConsentUseCase,
    authRepo: AuthenticationRepository
) : ToolParentViewModel(userConsentUseCase, authRepo) {

    /**
     * Set only by retainSessionId after a successful fetch. It stays null when storage is not
     * allowed or the fetch failed, and then updateEligibilitySession makes no call.
     */
    var currentSessionId: String? = null

    /**
     * Starts true, so loading shows before any page or session result arrives.
     */
    val shouldShowLoadingState = MutableLiveData(true)

    val onSessionDetailsRetrieved = MutableLiveData<Event<EligibilitySession>>()

    val onSessionDetailsFailed = MutableLiveData<Event<Unit>>()

    val launchShareSheet = MutableLiveData<Event<Unit>>()

    val onExitChecker = MutableLiveData<Event<Unit>>()

    val displayPageLoadErrorEvent = MutableLiveData<Event<Unit>>()

    val onNavigateBackEvent = MutableLiveData<Event<Unit>>()


    override fun onStartTool() {
        onEnteredEligibilityChecker()
    }

    override fun onExitTool() {
        onExitEligibilityChecker()
    }

    fun onPageLoaded() {
        viewModelScope.launch(dispatcher) {
            // The loading flag clears 2000 ms after the page reports loaded, not at once, on the
            // injected dispatcher.
            delay(2000)
            shouldShowLoadingState.postValue(false)
        }
    }

    fun onPageError() {
        // An error hides loading right away, with none of the delay used in onPageLoaded.
        shouldShowLoadingState.postValue(false)
        displayPageLoadErrorEvent.trigger()
    }

    fun onShareContentTriggered() {
        launchShareSheet.trigger()
    }

    fun userPressedBack() {
        onNavigateBackEvent.trigger()
    }

    private fun onEnteredEligibilityChecker() {
        viewModelScope.launch(getErrorHandler()) {
            // Without sign-in and consent no session is fetched, and observers get the same
            // failure event as a failed fetch.
            if (!canStoreUsersData()) {
                shouldShowLoadingState.postValue(false)
                onSessionDetailsFailed.trigger()
                return@launch
            }
            shouldShowLoadingState.postValue(true)
            // An exception here skips the id and success steps and goes to getErrorHandler, which
            // raises onSessionDetailsFailed.
            val session = sessionUseCase.fetchSessionDetails()
            retainSessionId(session)
            onSessionDetailsRetrieved.trigger(session)
        }
    }

    private fun onExitEligibilityChecker() {
        // Checked again at exit, so no update is sent if sign-in or consent no longer holds.
        if (canStoreUsersData()) {
            val errorHandler = getUpdateSessionErrorHandler()
            viewModelScope.launch(errorHandler) {
                updateEligibilitySession()
                // Runs only after the update completes. If the update throws, the handler logs it
                // and calls exitChecker, so exit is signalled either way.
                exitChecker()
            }
        } else {
            exitChecker()
        }
    }

    /**
     * Both checks come from ToolParentViewModel, and both must pass.
     */
    private fun canStoreUsersData() = isUserSignedIn() && getUserConsentFlag()

    private suspend fun updateEligibilitySession() {
        // With a null id, no update call is made.
        currentSessionId?.let { sessionId ->
            sessionUseCase.updateSession(sessionId)
        }
    }

    private fun retainSessionId(session: EligibilitySession) {
        currentSessionId = session.sessionId
    }

    private fun exitChecker() {
        onExitChecker.trigger()
    }

    private fun getErrorHandler(): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, _ ->
            onSessionDetailsFailed.trigger()
        }
    }

    private fun getUpdateSessionErrorHandler(): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, exception ->
            Log.d(EligibilityCheckerViewModel::class.java.name, exception.message.orEmpty())
            exitChecker()
        }
    }
}
