/*
 * Reads and writes one flag recording whether the onboarding was seen.
 */
package com.syrono.mseapp.core.mymseonboarding

interface MyMseOnboardingSeenRepository {

	fun getMyMseOnboardingSeen(): Boolean

	fun setMyMseOnboardingSeen(visibilityStatus: Boolean)

}
