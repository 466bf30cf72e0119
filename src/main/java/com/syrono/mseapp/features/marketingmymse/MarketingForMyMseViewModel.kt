package com.syrono.mseapp.features.marketingmymse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.core.adformymse.AdForMyMseUseCase
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.mymsepromotion.MyMsePromotionUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Analytics dispatch calls are delegated to an AnalyticsEventDispatcherImpl built from the same
 * analyticsUseCase.
 */
class MarketingForMyMseViewModel(
    private val adForMyMseUseCase: AdForMyMseUseCase,
    private val isUserAuthedUseCase: IsUserAuthedUseCase,
    private val myMsePromotionUseCase: MyMsePromotionUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    // variables to determine whether or not:
    // is the My MSE advertisement feature enabled
    var myMseAdFeatureEnabled = false
    // should the advertisement be currently shown
    // shouldAdBePermanentlyHidden should always be checked before this
    // is updated
    val shouldShowAd = MutableLiveData(false)
    // should this view permanently disappear
    private var shouldAdBePermanentlyHidden = false
    // should the modal for promotion should be shown
    val shouldShowPromotionModal = MutableLiveData<Event<Unit>>()
    // launch to sign up modal
    val launchToSignUpFlow = MutableLiveData<Event<Unit>>()
    // launch to sign in modal
    val launchToSignInFlow = MutableLiveData<Event<Unit>>()
    // close the modal
    val closeMseModal = MutableLiveData<Event<Unit>>()

    fun onShouldShowAd(shouldShowAd: Boolean) {
        // The permanent-hide flag overrides the requested value; postValue lets this run off the
        // main thread, and of rapid posts only the last may arrive.
        if (!shouldAdBePermanentlyHidden) {
            this.shouldShowAd.postValue(shouldShowAd)
        } else {
            this.shouldShowAd.postValue(false)
        }
    }

    // increments a count for promotion modal
    // in cases where the user is not authed
    fun updateCounter() =
        viewModelScope.launch(getErrorHandler()) {
            // only count for signed-out users
            if (!isUserAuthedUseCase.getUserAuthState()) {
                myMsePromotionUseCase.setCounter()
            }
        }

    fun onShouldShowMyMsePromotionModal() =
        viewModelScope.launch(getErrorHandler()) {
            // show the modal only to signed-out users
            // whose counter is at zero
            if (
                !isUserAuthedUseCase.getUserAuthState() &&
                myMsePromotionUseCase.counter == 0
                ) {
                // The modal is triggered before the reset, so a failing reset still shows it, and
                // the error handler then clears the hide flag.
                shouldShowPromotionModal.trigger()
                // reset counter once the promotion modal
                // has been triggered
                myMsePromotionUseCase.resetCounter()
            }
            // show nothing, not logged in but shown modal already
            // or is logged in and shouldn't show modal
        }

    fun onSetViewVisibilityForAd() =
        viewModelScope.launch(getErrorHandler()) {
            // Feature off or toggle off hides the ad for good; otherwise signed-in users get it
            // hidden and signed-out users may see it.
            if (
                !myMseAdFeatureEnabled ||
                !adForMyMseUseCase.getToggleAd()
            ) {
                shouldAdBePermanentlyHidden = true
                return@launch
            } else {
                // if the user is signed in then
                // hide the advertisement
                shouldAdBePermanentlyHidden =
                    isUserAuthedUseCase.getUserAuthState()
            }
        }

    // using BAU ui toggle to handle whether or not
    // to show advertisement
    fun hideAdPermanently() {
        adForMyMseUseCase.toggleAd(false)
        // Unlike the postValue calls elsewhere, setting value is synchronous and must happen on
        // the main thread.
        shouldShowAd.value = false
        shouldAdBePermanentlyHidden = true
    }

    fun onSignUpTapped() {
        launchToSignUpFlow.trigger()
    }

    fun onSignInTapped() {
        launchToSignInFlow.trigger()
    }

    fun onCloseTapped() {
        closeMseModal.trigger()
    }

    /**
     * A new handler per launch; any failure clears the hide flag, so onShouldShowAd then passes
     * its argument through.
     */
    private fun getErrorHandler() = CoroutineExceptionHandler { _, _ ->
        // function to handle exceptions thrown from coroutine from reading
        // or updating bau toggle
        shouldAdBePermanentlyHidden = false
    }
}
