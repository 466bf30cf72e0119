/*
 * Declares storage for consent state: a counter and a flag that are loaded together as
 * UserConsentData but saved separately, plus reading, writing and clearing of UserConsentOptions.
 */
package com.syrono.mseapp.core.tool

import com.syrono.mseapp.core.tool.model.UserConsentData
import com.syrono.mseapp.core.userprofile.models.UserConsentOptions

interface UserConsentRepository {
    fun loadUserConsentData(): UserConsentData

    fun saveUserConsentCounter(userConsentCounter: Int)

    fun saveUserConsentFlag(userConsentFlag: Boolean)

    fun getUserConsentOptions(): UserConsentOptions

    fun setUserConsentOptions(consentOptions: UserConsentOptions)

    fun clear()
}
