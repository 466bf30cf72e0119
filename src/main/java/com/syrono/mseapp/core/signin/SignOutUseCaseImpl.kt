package com.syrono.mseapp.core.signin

import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.authentication.pin.DeletePinFromStorageUseCase
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.repositories.DismissedBroadcastRepository

/**
 * Implementation for [SignOutUseCase] interface.
 *
 * @property authRepo Repository responsible for server-side authentication, such as signing in users and sending codes.
 * @property clearUserDataUseCase Responsible to delete the user’s local data.
 * @property deletePinUseCase Use case for deleting the user’s authentication PIN.
 * @property dismissedBroadcastRepository Repository for dismissed broadcast content.
 * @property analyticsUseCase Use case for logging analytics events.
 */
class SignOutUseCaseImpl(
    private val authRepo: AuthenticationRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val deletePinUseCase: DeletePinFromStorageUseCase,
    private val dismissedBroadcastRepository: DismissedBroadcastRepository,
    private val analyticsUseCase: AnalyticsUseCase
) : SignOutUseCase {

    /**
     * Local data and the PIN are removed before the server sign-out. If authRepo.signOutUser
     * throws, the dismissed insight stays stored even though local data is already gone.
     */
    override suspend fun signOutUser() {
        clearUserDataUseCase.clear()
        deletePinUseCase.delete()
        authRepo.signOutUser()
        dismissedBroadcastRepository.clearDismissedInsight()
    }

    /**
     * The flag is sent as the text "true" or "false" under the key "manual".
     */
    override fun logSignOutEvent(isManual: Boolean) {
        analyticsUseCase.sendEvent(
            "log_out",
            mapOf("manual" to "$isManual")
        )
    }
}
