/*
 * Supplies whether the banner should show now, plus a flow of visibility changes.
 */
package com.syrono.mseapp.core.home.billbuster

import kotlinx.coroutines.flow.StateFlow

interface BillBusterBannerStateRepo {
    fun shouldShowBanner(): Boolean
    val bannerVisibilityChanged: StateFlow<Boolean>
}
