/*
 * Turns onboarding screen taps into one-shot navigation events, exposed as LiveData for the screen
 * to observe. Skipping sign-up first asks pushNotificationUseCase whether a notice is needed. If
 * it is, the notice event fires instead, and the skip-sign-up event waits for
 * onDoneShowingPushNotificationNotice. Analytics dispatch is delegated to an
 * AnalyticsEventDispatcherImpl built from the injected analytics use case.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.notifications.PushNotificationUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class InitialOnBoardingViewModel(
    private val analyticsUseCase: AnalyticsUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {
    val goToSkipSignUpScreen = MutableLiveData<Event<Unit>>()
    val showPushNotificationsNotice = MutableLiveData<Event<Unit>>()
    val navigateToLoginScreenEvent = MutableLiveData<Event<Unit>>()
    val navigateToRegisterScreenEvent = MutableLiveData<Event<Unit>>()
    val navigateToPreviousScreenEvent = MutableLiveData<Event<Unit>>()

    fun onRegisterTapped() {
        navigateToRegisterScreenEvent.trigger()
    }

    fun onLoginTapped() {
        navigateToLoginScreenEvent.trigger()
    }

    fun onSkipSignUpTapped() {
        if (pushNotificationUseCase.needsToShowNotice()) {
            showPushNotificationsNotice.trigger()
        } else {
            goToSkipSignUpScreen.trigger()
        }
    }

    fun onBackTapped() {
        navigateToPreviousScreenEvent.trigger()
    }

    /**
     * This is the second half of the skip path when the notice was shown. It fires the same event
     * as the no-notice branch of onSkipSignUpTapped.
     */
    fun onDoneShowingPushNotificationNotice() {
        goToSkipSignUpScreen.trigger()
    }
}
