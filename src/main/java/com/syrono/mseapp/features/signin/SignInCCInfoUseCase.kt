/*
 * Declares one check that decides whether sign-in shows credit club information.
 */
package com.syrono.mseapp.features.signin

interface SignInCCInfoUseCase {
    fun shouldShowCreditClubInfo(): Boolean
}
