/*
 * Drives the regular-payments screen by posting either a consent-required state or the user's
 * scheduled payments into screenContent. Taps fire one-shot Event signals for navigation, feedback
 * and PIN dialogs. Granting open-banking consent needs a PIN first. Returning from the PIN flow
 * sets a flag, and the next onReturnToScreen uses it to retry consent, so
 * onUserReturnedFromPinFlow must run before onReturnToScreen.
 */
package com.syrono.mseapp.features.home.tools.sections.regularpayments

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.application.models.BaseViewModel
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.HasPinUseCase
import com.syrono.mseapp.core.home.tools.sections.regularpayments.RegularPaymentsUseCase
import com.syrono.mseapp.core.home.tools.sections.regularpayments.ScheduledPayments
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsScreenState.RegularPaymentsConsentRequired
import com.syrono.mseapp.features.home.tools.sections.regularpayments.RegularPaymentsScreenState.RegularPaymentsContent

class RegularPaymentsViewModel(
  private val paymentsUseCase: RegularPaymentsUseCase,
  private val openBankingConsentUseCase: OpenBankingConsentUseCase,
  private val userProfileUseCase: UserProfileUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val hasPinUseCase: HasPinUseCase,
) : BaseViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

  /**
   * Filled with postValue from coroutines. It holds RegularPaymentsConsentRequired or
   * RegularPaymentsContent.
   */
  val screenContent = MutableLiveData<RegularPaymentsScreenState>()
  val launchConnectBankAccount = MutableLiveData<Event<Unit>>()
  val showUserRequiresPinDialog = MutableLiveData<Event<Unit>>()
  val takeUserToSetPinFlow = MutableLiveData<Event<Unit>>()
  val launchFeedbackViaEmail = MutableLiveData<Event<Unit>>()

  /**
   * Set by onUserReturnedFromPinFlow, then read and cleared by updateConsentIfPinHasBeenEntered.
   */
  var pinNowSetAndConsentNeedsUpdating = false

  fun onViewReady() {
    launchWithLoading {
      getUsersScheduledPayments()
    }
  }

  fun onEarlyVersionBannerTapped() {
    trigger(launchFeedbackViaEmail)
  }

  fun onConnectBankAccountTapped() {
    trigger(launchConnectBankAccount)
  }

  fun onRetryTapped() {
    launchWithLoading {
      getUsersScheduledPayments()
    }
  }

  fun onConsentToOpenBankingTapped() {
    launchWithLoading {
      // Without a PIN, no consent is stored and the block ends after asking for one.
      if (!hasPinUseCase.hasPin()) {
        trigger(showUserRequiresPinDialog)
        return@launchWithLoading
      }

      // Consent is stored before reloading, because getUsersScheduledPayments checks it first and
      // would otherwise post the consent-required state again.
      openBankingConsentUseCase.updateOpenBankingConsent(true)
      userProfileUseCase.userProfileInitialLoading()
      getUsersScheduledPayments()
    }
  }

  fun onReturnToScreen() {
    updateConsentIfPinHasBeenEntered()
  }

  fun onUserReturnedFromPinFlow() {
    pinNowSetAndConsentNeedsUpdating = true
  }

  fun onUserConfirmsSetPin() {
    trigger(takeUserToSetPinFlow)
  }

  private suspend fun getUsersScheduledPayments() {
    // Payments are only fetched once consent is given.
    if (!openBankingConsentUseCase.doesUserConsentToOpenBanking()) {
      screenContent.postValue(RegularPaymentsConsentRequired)
    } else {
      updateScreen(paymentsUseCase.getUsersScheduledPayments().toScreenContent())
    }
  }

  /**
   * Subscriptions are shown under otherRegularPayments.
   */
  private fun ScheduledPayments.toScreenContent() = RegularPaymentsContent(
    directDebits = directDebits,
    standingOrders = standingOrders,
    otherRegularPayments = subscriptions,
  )

  private fun updateScreen(content: RegularPaymentsContent) {
    screenContent.postValue(content)
  }

  private fun updateConsentIfPinHasBeenEntered() {
    if (pinNowSetAndConsentNeedsUpdating) {
      onConsentToOpenBankingTapped()
      // The flag is cleared as soon as the consent coroutine is launched, before it finishes. If
      // there is still no PIN, the dialog shows again and the flag stays false.
      pinNowSetAndConsentNeedsUpdating = false
    }
  }
}
