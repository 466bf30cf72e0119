/*
 * Writes visibilityStatus straight into the repository's toggleAd property and returns that
 * property unchanged when read.
 */
package com.syrono.mseapp.core.adformymse

class AdForMyMseUseCaseImpl(
    private val repository: AdForMyMseRepository,
) :
    AdForMyMseUseCase {
    override fun toggleAd(visibilityStatus: Boolean) {
        repository.toggleAd = visibilityStatus
    }
    override fun getToggleAd(): Boolean {
        return repository.toggleAd
    }
}
