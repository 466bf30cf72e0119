/*
 * Defines deciding whether to show the manual bill advert and recording that it was acknowledged.
 */
package com.syrono.mseapp.core.home.mymse.usecase

interface ManualBillEntryAdvertUseCase {
    fun shouldShowManualBillAdvert(): Boolean
    fun onAcknowledgeAdvert()
}
