/*
 * Passes banner visibility straight through from the state repository without changing it.
 */
package com.syrono.mseapp.core.home.billbuster

import kotlinx.coroutines.flow.StateFlow

class BillBusterBannerUseCaseImpl(
        private val bannerState: BillBusterBannerStateRepo
) : BillBusterBannerUseCase {
    /**
     * Read once when the object is built, so later reads return that same flow reference.
     */
    override val bannerVisibilityChanged: StateFlow<Boolean> = bannerState.bannerVisibilityChanged

    override fun shouldShowBanner(): Boolean {
        return bannerState.shouldShowBanner()
    }
}
