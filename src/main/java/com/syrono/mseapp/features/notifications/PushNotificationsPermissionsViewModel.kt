/*
 * Runs the push-notification permission flow and its analytics. onRequestPermission signals a
 * request through LiveData, the permission result comes back through onPermissionResult, and the
 * dialog-shown and dismissed callbacks only log events. Every analytics event carries a variant
 * parameter taken from feature toggles that are read once, when the view model is built. A denial
 * also notifies the reprompt use case, and any result then fires onReceivedPermissionResult.
 */
package com.syrono.mseapp.features.notifications

import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.notifications.NotificationRepromptUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.extensions.wasPermissionGranted
import com.syrono.mseapp.features.notifications.initialprompt.NotificationsABVariant

class PushNotificationsPermissionsViewModel(
    private val analyticsUseCase: AnalyticsUseCase,
    private val repromptUseCase: NotificationRepromptUseCase,
    featureTogglesRepo: FeatureTogglesRepository
) : ViewModel() {
    /**
     * Triggered by onRequestPermission; observers receive a fresh Event for each request.
     */
    val pushNotificationRequest = MutableLiveData<Event<Unit>>()
    val onReceivedPermissionResult = MutableLiveData<Event<Unit>>()

    /**
     * Toggles are read only at construction, so later toggle changes do not alter this instance's
     * variant.
     */
    private val showVariantA = mutableStateOf(featureTogglesRepo.isEnabled("notification_optin_a_feature"))
    private val showVariantB = mutableStateOf(featureTogglesRepo.isEnabled("notification_optin_b_feature"))
    private val showVariantC = mutableStateOf(featureTogglesRepo.isEnabled("notification_optin_c_feature"))

    fun onRequestPermission() {
        pushNotificationRequest.trigger()
    }

    /**
     * Turns the raw grant-results array into a boolean and delegates, so both overloads share the
     * same analytics and result signalling.
     */
    fun onPermissionResult(grantResults: IntArray) {
        val granted = grantResults.wasPermissionGranted()
        onPermissionResult(granted)
    }

    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            analyticsUseCase.sendEvent("pn_permissions_dialog_granted", addABExperimentParameters())
        } else {
            onUserDeniedPushNotifications()
        }

        // Fires for both outcomes, after the analytics and reprompt calls have returned.
        onReceivedPermissionResult.trigger()
    }

    fun onDismissPermissionsDialog() {
        analyticsUseCase.sendEvent("pn_permissions_skipped", addABExperimentParameters())
    }

    fun getVariantWithToggle(): NotificationsABVariant {
        // Checked in order A, B, C, so with A and B both enabled BaselineA wins; with none enabled
        // it falls back to BaselineA.
        return when {
            showVariantA.value -> {
                Log.d("PNPermissions", "Deploying BaselineA")
                NotificationsABVariant.BaselineA
            }

            showVariantB.value-> {
                Log.d("PNPermissions", "Deploying VariantB")
                NotificationsABVariant.VariantB
            }

            showVariantC.value -> {
                Log.d("PNPermissions", "Deploying VariantC")
                NotificationsABVariant.VariantC
            }

            else -> {
                Log.d("PNPermissions", "No values. Fallback to ${NotificationsABVariant.BaselineA}")
                NotificationsABVariant.BaselineA
            }
        }
    }

    fun onDialogShown() {
        analyticsUseCase.sendEvent("pn_permissions_dialog_shown", addABExperimentParameters())
    }

    private fun onUserDeniedPushNotifications() {
        analyticsUseCase.sendEvent("pn_permissions_dialog_denied", addABExperimentParameters())
        repromptUseCase.onUserDeniedNotification()
    }

    private fun addABExperimentParameters() : Map<String, String> {
        // No else branch is needed because the sealed class has exactly three objects; for
        // example, with only toggle C enabled this yields variant OptInScreenC. Each call also
        // logs again through getVariantWithToggle.
        return when (getVariantWithToggle()) {
            NotificationsABVariant.BaselineA -> mapOf("variant" to "OptInScreenA")
            NotificationsABVariant.VariantB -> mapOf("variant" to "OptInScreenB")
            NotificationsABVariant.VariantC -> mapOf("variant" to "OptInScreenC")
        }
    }
}
