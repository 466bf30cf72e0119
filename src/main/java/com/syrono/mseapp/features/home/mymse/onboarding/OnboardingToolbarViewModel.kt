/*
 * Holds toolbar state for the onboarding flow's host. The view observes the LiveData fields to
 * render the title, back button and secondary actions, and forwards each toolbar tap, which emits
 * on one of three navigation event streams. The host must call onDestinationChange whenever the
 * navigation destination changes, because that is where this class recomputes back-button and
 * secondary-action visibility.
 */
package com.syrono.mseapp.features.home.mymse.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.R
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.home.tools.ToolbarDisplayViewModel

class OnboardingToolbarViewModel : ViewModel(),
    ToolbarDisplayViewModel {

    override val screenTitle: MutableLiveData<String> = MutableLiveData("")
    override val isSecondaryActionButtonAvailable: MutableLiveData<Boolean> =
        MutableLiveData(true)
    override val isBackButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    override val isSecondaryActionTextAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    override val secondaryActionText: MutableLiveData<String> = MutableLiveData("")

    val closeView = MutableLiveData<Event<Unit>>()
    val navigateToNextView = MutableLiveData<Event<Unit>>()
    val navigateToPreviousView = MutableLiveData<Event<Unit>>()

    override fun onTapCloseButton() {
        closeView.trigger()
    }

    override fun onTapSecondaryActionText() {
        navigateToNextView.trigger()
    }

    override fun backButtonTap() {
        navigateToPreviousView.trigger()
    }

    /**
     * For example, the welcome step shows the secondary button and hides back, the choose-topics
     * step shows back and the secondary text, and any other destination shows only back.
     */
    fun onDestinationChange(destinationId: Int) {
        isSecondaryActionButtonAvailable.value = isSecondaryActionButtonAvailable(destinationId)
        isBackButtonVisible.value = !isFirstStep(destinationId)
        isSecondaryActionTextAvailable.value = isSecondaryActionTextAvailable(destinationId)
    }

    private fun isFirstStep(destinationId: Int) =
        destinationId == R.id.myMseOnboardingWelcomeStep

    private fun isSecondaryActionButtonAvailable(destinationId: Int) =
        destinationId == R.id.myMseOnboardingWelcomeStep

    private fun isSecondaryActionTextAvailable(destinationId: Int) =
        destinationId == R.id.myMseOnboardingChooseTopicsStepFragment
}
