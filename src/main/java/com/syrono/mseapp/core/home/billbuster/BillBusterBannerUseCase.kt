/*
 * Use-case view of banner visibility: a current check and a state flow.
 */
package com.syrono.mseapp.core.home.billbuster

import kotlinx.coroutines.flow.StateFlow

interface BillBusterBannerUseCase {
    fun shouldShowBanner(): Boolean
    val bannerVisibilityChanged: StateFlow<Boolean>
}
