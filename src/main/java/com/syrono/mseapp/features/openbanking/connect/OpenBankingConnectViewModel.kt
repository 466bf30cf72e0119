/*
 * Passes the environment, code generator and analytics use case to OpenBankingBaseViewModel, and
 * adds one back-navigation event. The fragment observes that event and navigates up, or finishes
 * the activity.
 */
package com.syrono.mseapp.features.openbanking.connect

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.openbanking.OpenBankingCodeGenerator
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.openbanking.OpenBankingBaseViewModel

class OpenBankingConnectViewModel(
    environment: Environment,
    codeGenerator: OpenBankingCodeGenerator,
    analyticsUseCase: AnalyticsUseCase,
) : OpenBankingBaseViewModel(
    codeGenerator = codeGenerator,
    analyticsUseCase = analyticsUseCase,
    environment = environment
) {
    /**
     * Skip and close share this single event, so the fragment needs only one observer for both.
     */
    val onNavigateBackEvent = MutableLiveData<Event<Unit>>()

    fun onTapSkip() = onNavigateBackEvent.trigger()

    /**
     * Leaves the screen in the same way as skip.
     */
    fun onTapClose() = onNavigateBackEvent.trigger()
}
