/*
 * Turns reprompt UI events into analytics events and reprompt bookkeeping. Showing the sheet
 * stores a timestamp. A grant is only logged. A denial is logged and also passed to the reprompt
 * use case. Dismissing the sheet without answering is logged as skipped and changes nothing else.
 */
package com.syrono.mseapp.features.notifications.reprompt

import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.notifications.NotificationRepromptUseCase

class NotificationRepromptViewModel(
    private val repromptUseCase: NotificationRepromptUseCase, private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {

    fun onRepromptSheetDisplayed() {
        repromptUseCase.storeTimestampForReprompt()
    }

    /**
     * Only the denied branch touches the reprompt use case; a grant sends just the analytics
     * event.
     */
    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            analyticsUseCase.sendEvent("pn_reprompt_permissions_granted")
        } else {
            onUserDeniedPushNotifications()
        }
    }

    private fun onUserDeniedPushNotifications() {
        analyticsUseCase.sendEvent("pn_reprompt_permissions_denied")
        repromptUseCase.onUserDeniedNotification()
    }

    fun onDismissPermissionsDialog() {
        analyticsUseCase.sendEvent("pn_reprompt_permissions_skipped")
    }
}
