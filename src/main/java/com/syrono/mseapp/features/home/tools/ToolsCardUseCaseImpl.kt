/*
 * Reads the pushed tools card from the repository and then clears it there.
 */
package com.syrono.mseapp.features.home.tools

import com.syrono.mseapp.core.home.ToolsCard
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo

class ToolsCardUseCaseImpl(private val cardRepo: IntendedDestinationRepo): ToolsCardUseCase {

    override suspend fun getPushedCard(): ToolsCard? {
        // The pushed card is consumed once read
        return cardRepo.getToolsPushedCard().also {
            // Because `also` runs after the read, the caller still gets the card fetched before
            // the reset.
            cardRepo.resetToolsPushedCard()
        }
    }
}
