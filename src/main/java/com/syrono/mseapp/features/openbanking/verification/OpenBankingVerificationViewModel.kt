/*
 * Drives the open banking verification screen. It submits the received code, reloads the user
 * profile and reports progress through LiveData the screen observes. A run moves screenState from
 * LOADING to SUCCESS, or to ERROR through the coroutine exception handler. Navigation and alerts
 * are one-shot Event values fired with trigger, and the next screen depends on a fresh PIN check.
 */
package com.syrono.mseapp.features.openbanking.verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.HasPinUseCase
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.openbanking.OpenBankingCodeConfirmationUseCase
import com.syrono.mseapp.core.openbanking.OpenBankingCodeGenerator
import com.syrono.mseapp.core.userprofile.CantFetchUserProfileException
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.openbanking.OpenBankingBaseViewModel
import com.syrono.mseapp.features.openbanking.verification.OpenBankingVerificationScreenState.ERROR
import com.syrono.mseapp.features.openbanking.verification.OpenBankingVerificationScreenState.LOADING
import com.syrono.mseapp.features.openbanking.verification.OpenBankingVerificationScreenState.SUCCESS

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OpenBankingVerificationViewModel(
    private val codeConfirmationUseCase: OpenBankingCodeConfirmationUseCase,
    private val hasPinUseCase: HasPinUseCase,
    private val profileUseCase: UserProfileUseCase,
    analyticsUseCase: AnalyticsUseCase,
    codeGenerator: OpenBankingCodeGenerator,
    environment: Environment
) : OpenBankingBaseViewModel(codeGenerator, analyticsUseCase, environment) {

  /**
   * Set by onEnteredVerificationWithCode and read inside the verifyCode coroutine, so a retry
   * before that first call fails there and ends in the error handler.
   */
  lateinit var code: String

  /**
   * Starts at LOADING, so closing before any result shows the cancel alert.
   */
  val screenState = MutableLiveData(LOADING)
  val navigateToHomeScreen = MutableLiveData<Event<Unit>>()
  val navigateToSetPin = MutableLiveData<Event<Unit>>()
  val showCancelFlowAlert = MutableLiveData<Event<Unit>>()
  val returnUserToStartOfOpenBankingFlow = MutableLiveData<Event<Unit>>()
  val hasPin = MutableLiveData(false)

  fun onResume() {
    // Re-read on every resume, so hasPin follows the stored state each time the screen returns.
    viewModelScope.launch { hasPin.postValue(hasPinUseCase.hasPin()) }
  }

  fun onEnteredVerificationWithCode(code: String) {
    this.code = code
    verifyCode()
  }

  fun onSkipTapped() = launchNextScreen()

  fun onRetryTapped() = verifyCode()

  fun onCloseTapped() =
      if (screenState.value != SUCCESS) {
        trigger(showCancelFlowAlert)
      } else {
        launchNextScreen()
      }

  fun onConfirmAbortFlowTapped() = trigger(returnUserToStartOfOpenBankingFlow)

  private fun verifyCode() {
    viewModelScope.launch(getVerificationErrorHandler()) {
      screenState.postValue(LOADING)
      // The profile reload runs only after the code is accepted; if submission throws, nothing
      // below runs and the handler picks the outcome.
      codeConfirmationUseCase.submitCodeForVerification(code)
      profileUseCase.userProfileInitialLoading()
      onSendingEvent("ob_connect_account_success")
      updateUserProperty("open_banking_enabled", "true")
      // SUCCESS is posted last, so close skips the alert only after the analytics event and user
      // property are sent.
      screenState.postValue(SUCCESS)
    }
  }

  private fun launchNextScreen() {
    viewModelScope.launch {
      // Asks the use case directly instead of reading the hasPin LiveData, which may still hold
      // false before onResume's update lands.
      if (hasPinUseCase.hasPin()) {
        trigger(navigateToHomeScreen)
      } else {
        trigger(navigateToSetPin)
      }
    }
  }

  // A failed profile reload after verification still sends the user home;
  // any other failure is reported and shown as an error.
  private fun getVerificationErrorHandler(): CoroutineExceptionHandler =
      CoroutineExceptionHandler { _, exception ->
        when (exception) {
          is CantFetchUserProfileException -> trigger(navigateToHomeScreen)
          else -> {
            onSendingEvent("ob_connect_account_failure")
            screenState.postValue(ERROR)
          }
        }
      }
}
