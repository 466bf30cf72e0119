/*
 * Drives the first onboarding step: entering the screen sends a screen-view analytics event
 * through the delegated dispatcher, and tapping next emits on navigateToNextScreen so the
 * observing view can move on.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class MyMseOnboardingWelcomeStepViewModel(
    analyticsUseCase: AnalyticsUseCase
) : ViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    val navigateToNextScreen = MutableLiveData<Event<Unit>>()

    fun onEnterScreen() {
        // This is the screen name analytics records for this step.
        onSendingScreenViewEvent("my_mse_onboarding_step_1")
    }

    fun onNextTapped() {
        navigateToNextScreen.trigger()
    }
}
