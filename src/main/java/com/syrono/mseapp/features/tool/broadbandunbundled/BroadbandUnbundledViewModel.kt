/*
 * Drives the broadband comparison tool's lifecycle: it picks the URL the tool opens with, saves
 * the user's location and current provider to the remote store, and reports each outcome through
 * LiveData events. On start it fetches any saved preferences, caches them in location and
 * currentProvider, and emits either the base URL or a "packages" URL carrying them as query
 * parameters. New input is saved remotely and cached only after the save succeeds, and on exit the
 * cached pair is saved again before the exit event fires. Remote work needs both user consent and
 * sign-in, and any failure hides the loader after a delay and triggers an error event.
 */
package com.syrono.mseapp.features.tool.broadbandunbundled

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.tool.broadbandunbundled.model.BroadbandUnbundledDataModel
import com.syrono.mseapp.core.tool.broadbandunbundled.usecase.BroadbandUnbundledUseCase
import com.syrono.mseapp.core.tool.model.ToolFormValue
import com.syrono.mseapp.core.tool.userconsent.UserConsentUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.tool.toolparentfragment.ToolParentViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BroadbandUnbundledViewModel(private val useCase: BroadbandUnbundledUseCase,
                                  val dispatcher: CoroutineDispatcher,
                                  userConsentUseCase: UserConsentUseCase,
                                  authRepo: AuthenticationRepository)
    : ToolParentViewModel(userConsentUseCase, authRepo) {

    companion object {
        const val baseUrl = "https://www.dealsite.example/compare-broadband-deals/"
    }

    /**
     * Starts true and is only ever set to false, by onUpdateLoadingState, about two seconds after
     * that call.
     */
    val shouldShowLoadingState = MutableLiveData(true)
    val onExitBroadbandUnbundled = MutableLiveData<Event<Unit>>()
    val onStartBroadbandUnbundled = MutableLiveData<Event<String>>()
    val onErrorLoadingTool = MutableLiveData<Event<Unit>>()

    /**
     * A cache of the last values that were saved or fetched successfully; onExitTool sends these
     * back to the remote store.
     */
    private var location: String? = null
    private var currentProvider: String? = null

    /**
     * Catches failures from the coroutines in updateRemoteUserData and onStartTool, so a failed
     * fetch or save hides the loader and reports an error instead of crashing.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ ->
        onUpdateLoadingState()
        onErrorLoadingTool.trigger()
    }

    fun onUpdateLoadingState() {
        viewModelScope.launch(dispatcher) {
            // postValue is used because this coroutine runs on the injected dispatcher, which may
            // be off the main thread.
            delay(2000)
            shouldShowLoadingState.postValue(false)
        }
    }

    fun onCatchingUserInput(location: String?, currentProvider: String?) {
        updateRemoteUserData(location, currentProvider)
    }

    private fun updateRemoteUserData(location: String?, currentProvider: String?) {
        // Without consent and sign-in nothing is sent and the local cache stays as it was.
        if (canUseData())
            viewModelScope.launch(errorHandler) {
                val data = BroadbandUnbundledDataModel(ToolFormValue(location), ToolFormValue(currentProvider))
                useCase.updateUserPreferences(data)
                // This runs only if updateUserPreferences returns without throwing, so a failed
                // save keeps the previous cached values.
                updateLocalValues(location, currentProvider)
            }
    }

    private fun updateLocalValues(location: String?, currentProvider: String?) {
        this.location = location
        this.currentProvider = currentProvider
    }

    override fun onExitTool() {
        // The save is launched asynchronously, so the exit event below fires before it completes.
        updateRemoteUserData(location, currentProvider)
        onExitBroadbandUnbundled.trigger()
    }


    override fun onStartTool() {
        if (canUseData()) {
            viewModelScope.launch(errorHandler) {
                val userInputs = useCase.fetchUserPreferences()
                updateLocalValues(userInputs.location?.value, userInputs.currentProvider?.value)

                // This checks the wrappers, not their values; wrappers holding null values take
                // the else branch.
                if (userInputs.location == null && userInputs.currentProvider == null) {
                    onStartBroadbandUnbundled.trigger(baseUrl)
                } else {
                    // For example, location "Leeds" with no provider gives baseUrl +
                    // "packages?location=Leeds"; when both are present they are joined as
                    // "location=…&currentProvider=…".
                    val builtLocation = buildLocationString(userInputs.location?.value)
                    val builtProvider = buildCurrentProvider(userInputs.currentProvider?.value)

                    val inputAlteredUrl = urlWithPreferences(builtLocation, builtProvider)
                    onStartBroadbandUnbundled.trigger(inputAlteredUrl)
                }
            }
        } else {
            onStartBroadbandUnbundled.trigger(baseUrl)
        }
    }

    private fun canUseData(): Boolean {
        return getUserConsentFlag() && isUserSignedIn()
    }

    private fun urlWithPreferences(location: String?, currentProvider: String?): String {
        // If both parts are null the result ends in "packages?" with an empty query.
        return "${baseUrl}packages?${urlQueriesAsString(listOf(location, currentProvider))}"
    }

    // Joins the non-empty query parts with '&'
    private fun urlQueriesAsString(bigList: List<String?>): String {
        return bigList.filter { !it.isNullOrEmpty() }.joinToString("&")
    }

    private fun buildLocationString(location: String?): String? {
        // Returns null for a null location so urlQueriesAsString drops it; the value is inserted
        // as given, without encoding.
        return location?.let { "location=$it" }
    }

    private fun buildCurrentProvider(currentProvider: String?): String? {
        return currentProvider?.let { "currentProvider=$it" }
    }
}
