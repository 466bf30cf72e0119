/*
 * Decides from a profile whether a PIN must be set, entered, or neither.
 */
package com.syrono.mseapp.core.authentication.pin

import com.syrono.mseapp.core.userprofile.models.UserProfile

interface DoesUserNeedPinUseCase {
    suspend fun userPinState(profile: UserProfile): PinSetState
}
