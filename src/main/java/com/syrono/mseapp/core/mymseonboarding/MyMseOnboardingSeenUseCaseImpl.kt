/*
 * Passes both flag calls straight to the repository without caching or checks, so the repository
 * alone decides how the flag is kept.
 */
package com.syrono.mseapp.core.mymseonboarding

class MyMseOnboardingSeenUseCaseImpl(
	private val repository: MyMseOnboardingSeenRepository
) : MyMseOnboardingSeenUseCase {

	override fun getMyMseOnboardingSeen(): Boolean {
		return repository.getMyMseOnboardingSeen()
	}

	override fun setMyMseOnboardingSeen(visibilityStatus: Boolean) {
		repository.setMyMseOnboardingSeen(visibilityStatus)
	}

}
