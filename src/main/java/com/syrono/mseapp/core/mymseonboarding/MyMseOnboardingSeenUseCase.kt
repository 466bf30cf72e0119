/*
 * Use-case layer exposing the same get and set for the onboarding-seen flag.
 */
package com.syrono.mseapp.core.mymseonboarding

interface MyMseOnboardingSeenUseCase {

	fun getMyMseOnboardingSeen(): Boolean

	fun setMyMseOnboardingSeen(visibilityStatus: Boolean)

}
