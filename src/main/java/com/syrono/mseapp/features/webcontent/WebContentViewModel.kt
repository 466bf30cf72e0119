/*
 * Decides which extra HTTP headers a web view should send, and records cookie-consent activity for
 * the web content screen. Header requests run in a coroutine: the user's auth state is checked
 * first, then the stored token, and the result is published on headersReceivedEvent rather than
 * returned. Consent strings coming from the page go through the cookie extractor and then to the
 * consent use case. A consent dialog shown by the page is logged to Crashlytics as a non-fatal
 * exception.
 */
package com.syrono.mseapp.features.webcontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.cookieconsent.CookieConsentUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.launch.UriValidationUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.launch

/**
 * Shared empty header set, sent both when the user is signed out and when a signed-in user has no
 * token.
 */
private val defaultHeaderMap = emptyMap<String, String>()

class WebContentViewModel(
    private val cookieConsentUseCase: CookieConsentUseCase,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val extractor: CookieExtractor = CookieExtractorImpl(),
    private val isUserAuthedUseCase: IsUserAuthedUseCase,
    private val urlValidationUseCase: UriValidationUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    // Fires once per getAuthHeadersIfAvailable call, after its coroutine finishes, so observers
    // must be attached to receive headers.
    val headersReceivedEvent = MutableLiveData<Event<Map<String, String>>>()

    fun doesRequireAuthHeaders(url: String) = urlValidationUseCase.doesUrlRequireAuthentication(url)

    // The token is looked up only after the auth check passes, so signed-out users never trigger a
    // token read.
    fun getAuthHeadersIfAvailable() {
        viewModelScope.launch {
            val authed = isUserAuthedUseCase.getUserAuthState()
            when {
                !authed -> {
                    headersReceivedEvent.trigger(defaultHeaderMap)
                }

                else -> {
                    val map = getAuthTokenOrDefaultHeaders()
                    headersReceivedEvent.trigger(map)
                }
            }
        }
    }

    // The exception is built and recorded, not thrown, so the screen keeps running; a null cookie
    // string is written into the message as empty.
    fun onCookiesAlertDialogShownToUser(cookiesInManager: String?) {
        firebaseCrashlytics.recordException(
            buildCookieConsentShowMessage(
                cookieConsentUseCase.getFormattedCookieConsent(),
                cookiesInManager ?: ""
            )
        )
    }

    // A null result from the extractor leaves the stored consent unchanged, and any Exception from
    // extraction or the update is recorded instead of ending the coroutine with an error.
    fun onUserConsentToCookies(cookiesConsented: String?) {
        viewModelScope.launch {
            try {
                val optionalCookieConsentValues = extractor.getOptionalCookieConsentValues(cookiesConsented)
                optionalCookieConsentValues?.let {
                    cookieConsentUseCase.updateUserCookieConsent(optionalCookieConsentValues)
                }
            } catch (e: Exception) {
                firebaseCrashlytics.recordException(e)
            }
        }
    }

    // A token "abc" yields {"Authorization": "Bearer abc"}, while a null token yields the empty
    // default map.
    private suspend fun getAuthTokenOrDefaultHeaders(): Map<String, String> {
        val token: String? = isUserAuthedUseCase.getUserToken()
        return when {
            token != null -> mapOf("Authorization" to "Bearer $token")
            else -> return defaultHeaderMap
        }
    }

        private fun buildCookieConsentShowMessage(deviceCookies: String, cookiesInWebView: String): CookiesDisplayedToUserException {
            return CookiesDisplayedToUserException("User has been asked for cookie consent outside the expected flow.  Stored cookies when asked: $deviceCookies.  Cookies currently in the WebView: $cookiesInWebView")
        }

}
