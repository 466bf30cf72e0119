/*
 * Base view model that starts the bank connection. A tap on connect builds a URL from the
 * environment's base URL plus a code challenge and emits it once through a LiveData Event. The
 * observer is expected to open the URL and then call onConnectBankAccountLaunched, which logs the
 * launch. Analytics dispatching is delegated to AnalyticsEventDispatcherImpl, which wraps the same
 * analyticsUseCase.
 */
package com.syrono.mseapp.features.openbanking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.openbanking.OpenBankingCodeGenerator
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

open class OpenBankingBaseViewModel(
    private val codeGenerator: OpenBankingCodeGenerator,
    private val analyticsUseCase: AnalyticsUseCase,
    environment: Environment
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    private val urlToConnectToOpenBanking = environment.openBankingTrueLayerUrl
    /**
     * Holds Event-wrapped URLs, so each tap produces a single emission for the observer to open.
     */
    val goToOpenBankingConnect = MutableLiveData<Event<String>>()

    fun onTapConnectBankAccount() {
        goToOpenBankingConnect.trigger(buildOpenBankingUrl())
    }

    fun onConnectBankAccountLaunched() {
        analyticsUseCase.sendEvent("launch_truelayer")
    }

    /**
     * The parameters are appended with "&", so the environment URL must already contain a query
     * string. A challenge of "xyz" gives "<base>&code_challenge=xyz&code_challenge_method=S256",
     * which declares the challenge as SHA-256 based.
     */
    private fun buildOpenBankingUrl(): String {
        val code = getCodeChallenge()
        return "$urlToConnectToOpenBanking&code_challenge=$code&code_challenge_method=S256"
    }

    /**
     * Asks the code generator for a challenge on every call, so each tap builds its URL from
     * whatever the generator returns at that moment.
     */
    private fun getCodeChallenge(): String = codeGenerator.buildCodeChallenge()
}
