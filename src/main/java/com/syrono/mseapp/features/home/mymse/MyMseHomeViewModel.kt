/*
 * Drives the logged-out landing flag and one-shot navigation events for the home screen. It also
 * relays analytics through a dispatcher built from the injected analytics use case. onResume runs
 * a coroutine that first refreshes the landing flag, then may fire the onboarding event and mark
 * onboarding as seen. The two tap handlers only fire the sign-up or sign-in events.
 */
package com.syrono.mseapp.features.home.mymse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingFlowUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyMseHomeViewModel(
  private val isUserAuthed: IsUserAuthedUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val myMseOnboardingFlowUseCase: MyMseOnboardingFlowUseCase,
) : BaseViewModel(), AnalyticsEventDispatcher {

  private val analyticsEventDispatcher: AnalyticsEventDispatcher = AnalyticsEventDispatcherImpl(analyticsUseCase)
  val launchOnboardingFlow = MutableLiveData<Event<Unit>>()
  val launchToSignUpFlow = MutableLiveData<Event<Unit>>()
  val launchToSignInFlow = MutableLiveData<Event<Unit>>()

  /**
   * Starts false. Because it is updated with postValue from a coroutine, the computed state
   * reaches observers only after onResume's work runs.
   */
  val shouldShowLandingState = MutableLiveData<Boolean>(false)

  fun onResume() {
    // The landing state is posted before the onboarding check, so the logged-out screen view is
    // sent even when onboarding follows. Exceptions in this coroutine go to errorHandler.
    viewModelScope.launch(errorHandler) {
      updateLandingScreenState()
      if (shouldShowOnboardingFlowState()) {
        // Onboarding is marked seen only after the event fires. If the scope is cancelled during
        // the one-second delay, onboarding stays unseen and can show on a later resume.
        delay(1000L)
        launchOnboardingFlow.trigger()
        myMseOnboardingFlowUseCase.setMyMseOnboardingSeen(true)
      }
    }
  }

  fun onSignUpTapped() {
    launchToSignUpFlow.trigger()
  }

  fun onSignInTapped() {
    launchToSignInFlow.trigger()
  }

  private suspend fun updateLandingScreenState() {
    val state = shouldShowLandingState()
    if (state) {
      onSendingScreenViewEvent("mymse_logged_out")
    }
    // postValue is used here rather than setValue, and the screen-view event is sent only when the
    // state is true.
    shouldShowLandingState.postValue(state)
  }

  /**
   * True exactly when the auth use case reports the user as not authenticated.
   */
  private suspend fun shouldShowLandingState(): Boolean {
    return !isUserAuthed.getUserAuthState()
  }

  private suspend fun shouldShowOnboardingFlowState(): Boolean {
    return myMseOnboardingFlowUseCase.shouldShowOnboardingFlowState()
  }

  /**
   * All three overrides delegate to analyticsEventDispatcher, so this class meets the
   * AnalyticsEventDispatcher contract without logic of its own.
   */
  override fun onSendingEvent(eventName: String, map: Map<String, String>?) {
    analyticsEventDispatcher.onSendingEvent(eventName, map)
  }

  override fun onSendingScreenViewEvent(screenName: String) {
    analyticsEventDispatcher.onSendingScreenViewEvent(screenName)
  }

  override fun updateUserProperty(propertyName: String, value: String) {
    analyticsEventDispatcher.updateUserProperty(propertyName, value)
  }
}
