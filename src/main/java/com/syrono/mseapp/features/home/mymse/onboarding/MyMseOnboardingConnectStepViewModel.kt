/*
 * Adds two things to the shared open banking view model: this step's screen-view event, and a
 * one-shot signal that the user chose not to connect now. The fragment answers that signal by
 * finishing its activity.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.openbanking.OpenBankingCodeGenerator
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.openbanking.OpenBankingBaseViewModel

class MyMseOnboardingConnectStepViewModel(
    analyticsUseCase: AnalyticsUseCase,
    codeGenerator: OpenBankingCodeGenerator,
    environment: Environment
) : OpenBankingBaseViewModel(
    codeGenerator = codeGenerator,
    analyticsUseCase = analyticsUseCase,
    environment = environment
) {
    val closeOnboardingEvent = MutableLiveData<Event<Unit>>()

    fun onEnterScreen() {
        // Sent through the base class's screen-view helper under this fixed screen name.
        onSendingScreenViewEvent("my_mse_onboarding_step_3")
    }

    fun onNotNowTapped() {
        closeOnboardingEvent.trigger()
    }
}
