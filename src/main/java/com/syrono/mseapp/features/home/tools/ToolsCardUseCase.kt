/*
 * Contract for a suspend lookup of the pushed tools card, which may be null.
 */
package com.syrono.mseapp.features.home.tools

import com.syrono.mseapp.core.home.ToolsCard

interface ToolsCardUseCase {

    suspend fun getPushedCard(): ToolsCard?

}
