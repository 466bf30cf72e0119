/*
 * Declares consent loading and counter saving as plain calls, while only flag saving suspends.
 */
package com.syrono.mseapp.core.tool.userconsent

import com.syrono.mseapp.core.tool.model.UserConsentData

interface UserConsentUseCase {
    fun loadUserConsentData(): UserConsentData

    fun saveUserConsentCounter(userConsentCounter: Int)

    suspend fun saveUserConsentFlag(userConsentFlag: Boolean)
}
