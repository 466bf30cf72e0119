/*
 * Backs the first push-notification prompt. The view asks needsToShowNotice, then registers a
 * completion callback and a selfDismiss flag through onViewReady, and then reports taps and
 * resumes. Taps record the notice as shown and emit one-shot Event values for device settings or
 * dismissal, while onResume re-asks the use case.
 */
package com.syrono.mseapp.features.notifications.initialprompt

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.notifications.PushNotificationUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

class PushNotificationsViewModel(
    private val notificationsUseCase: PushNotificationUseCase,
    featureTogglesRepo: FeatureTogglesRepository
) : ViewModel() {

    private var onDone: (() -> Unit)? = null
    private var selfDismiss: Boolean = false

    val goToNotificationsDeviceSetting = MutableLiveData<Event<Unit>>()
    val dismiss = MutableLiveData<Event<Unit>>()
    val showSSOCopyChange = mutableStateOf(featureTogglesRepo.isEnabled("sso_copy_feature"))

    fun needsToShowNotice(): Boolean = notificationsUseCase.needsToShowNotice()
    /**
     * Must run before the acknowledge and resume paths; until then onDone is null and skipped, and
     * selfDismiss stays false.
     */
    fun onViewReady(selfDismiss: Boolean, onDone: () -> Unit) {
        this.selfDismiss = selfDismiss
        this.onDone = onDone
    }

    fun onTapAlterSettings() {
        notificationsUseCase.onNotificationsNoticeShown()
        goToNotificationsDeviceSetting.trigger()
    }

    fun onUserAcknowledgesNotifications() {
        notificationsUseCase.onNotificationsNoticeShown()
        onDone?.invoke()
        if (selfDismiss)
            dismiss.trigger()
    }

    fun onTapBack() {
        dismiss.trigger()
    }

    fun onResume() {
        if (!notificationsUseCase.needsToShowNotice()) {
            onDone?.invoke()
            // As in acknowledgement, dismissal waits on selfDismiss, whereas onTapBack always
            // triggers it.
            if (selfDismiss)
                dismiss.trigger()
        }
    }
}
