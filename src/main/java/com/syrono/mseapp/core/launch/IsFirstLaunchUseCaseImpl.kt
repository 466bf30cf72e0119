/*
 * Answers the first-launch question by passing straight through to the repository.
 */
package com.syrono.mseapp.core.launch

class IsFirstLaunchUseCaseImpl(
    private val repo: IsFirstLaunchRepo,
) : IsFirstLaunchUseCase {

    override fun isFirstLaunch(): Boolean =
        repo.isFirstLaunch()
}
