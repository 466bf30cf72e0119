package com.syrono.mseapp.features.home.mymse.billbuster.repositories

import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.home.billbuster.BillBusterBannerStateRepo
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementation for the BillBusterBannerStateRepo used for returning whether
 * a banner for BillBuster should show, based on the feature toggles.
 */
class BillBusterBannerStateRepoImpl(
    private val togglesRepo: FeatureTogglesRepository
) : BillBusterBannerStateRepo {

    // the banner follows its feature toggle
    override fun shouldShowBanner() =
        togglesRepo.isEnabled("bill_buster_banner_feature")

    /**
     * Hands out the toggle repository's flow directly, so collectors see visibility changes
     * without this class re-reading the toggle.
     */
    override val bannerVisibilityChanged: StateFlow<Boolean>
        get() = togglesRepo.billBusterBannerVisibility
}
