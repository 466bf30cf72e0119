/*
 * Stores where the app should navigate: the last MSE segment chosen, plus one pushed destination
 * each for the MSE segment, the My MSE segment, the settings menu and the tools card. Each pushed
 * value has get, store and reset methods. The getters are suspend functions and return null when
 * nothing is stored.
 */
package com.syrono.mseapp.core.home.mse.tabs

import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.home.MyMseSegment
import com.syrono.mseapp.core.home.SettingsMenu
import com.syrono.mseapp.core.home.ToolsCard

interface IntendedDestinationRepo {
    suspend fun getLastStoredSegment(): MseSegment?
    fun storeSegment(segment: MseSegment?)
    fun storeMsePushedSegment(segment: MseSegment)
    suspend fun getMsePushedSegment(): MseSegment?
    fun resetMsePushedSegment()

    suspend fun getMyMsePushedSegment(): MyMseSegment?
    fun storeMyMsePushedSegment(segment: MyMseSegment)
    fun resetMyMsePushedSegment()

    suspend fun getSettingsPushedMenu(): SettingsMenu?
    fun storeSettingsPushedMenu(menuOption: SettingsMenu)
    fun resetSettingsPushedMenu()

    suspend fun getToolsPushedCard(): ToolsCard?
    fun storeToolsPushedCard(card: ToolsCard)
    fun resetToolsPushedCard()
}
