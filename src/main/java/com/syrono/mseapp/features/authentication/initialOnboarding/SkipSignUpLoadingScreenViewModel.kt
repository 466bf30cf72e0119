package com.syrono.mseapp.features.authentication.initialOnboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.authentication.initialOnboarding.OnboardingCompletedUseCase
import com.syrono.mseapp.core.home.AppNavigationTarget
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class SkipSignUpLoadingScreenViewModel(
    private val onboardingCompletedUseCase: OnboardingCompletedUseCase
) : ViewModel() {
    val goToNextScreen = MutableLiveData<Event<AppNavigationTarget>>()

    /**
     * Each call reads nextScreen again and posts the result as a new event, so the target
     * reflects onboarding state at display time.
     */
    fun onScreenDisplayed() {
        goToNextScreen.trigger(onboardingCompletedUseCase.nextScreen)
    }
}
