/*
 * Keeps the app's intended navigation targets in SharedPreferences as integer order values. These
 * are the last top segment, the pushed MSE and My MSE segments, the pushed settings menu and the
 * pushed tools card, each under its own key. Every store writes an order through putInt, and every
 * read goes through getInt and then maps the int back with a to… extension. A pushed value stays
 * in place until its reset method is called, so a caller that should act on it only once needs to
 * reset it after reading it.
 */
package com.syrono.mseapp.features.home.mse.segments.controller

import android.content.SharedPreferences
import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.home.MyMseSegment
import com.syrono.mseapp.core.home.SettingsMenu
import com.syrono.mseapp.core.home.ToolsCard
import com.syrono.mseapp.core.home.mse.tabs.IntendedDestinationRepo
import com.syrono.mseapp.core.utils.toMSESegment
import com.syrono.mseapp.core.utils.toMyMSESegment
import com.syrono.mseapp.core.utils.toSettingsMenu
import com.syrono.mseapp.core.utils.toToolsCard

class IntendedDestinationRepoImpl(val sharedPreferences: SharedPreferences) :
    IntendedDestinationRepo {

    override fun storeSegment(segment: MseSegment?) {
        // A null segment is written as -1, the same value a read gets when the key has never been
        // written.
        putInt(SEGMENT, segment?.order ?: defaultValue)
    }

    override suspend fun getLastStoredSegment(): MseSegment? {
        return getInt(SEGMENT).toMSESegment()
    }

    override fun storeMsePushedSegment(segment: MseSegment) {
        putInt(PUSHED_SEGMENT, segment.order)
    }

    override fun resetMsePushedSegment() {
        putInt(PUSHED_SEGMENT, defaultValue)
    }

    override suspend fun getMsePushedSegment(): MseSegment? {
        return getInt(PUSHED_SEGMENT).toMSESegment()
    }

    override fun storeMyMsePushedSegment(segment: MyMseSegment) {
        // Kept under its own key, apart from the Mse pushed segment, so neither overwrites or
        // clears the other.
        putInt(MY_PUSHED_SEGMENT, segment.order)
    }

    override fun resetMyMsePushedSegment() {
        putInt(MY_PUSHED_SEGMENT, defaultValue)
    }

    override suspend fun getMyMsePushedSegment(): MyMseSegment? {
        return getInt(MY_PUSHED_SEGMENT).toMyMSESegment()
    }

    private fun getInt(key: String): Int {
        // A missing key yields defaultValue (-1), so a fresh install reads -1 for every target.
        return sharedPreferences.getInt(key, defaultValue)
    }

    private fun putInt(key: String, value: Int) {
        // apply updates the in-memory preferences at once and writes to disk in the background. It
        // reports no success or failure.
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun storeSettingsPushedMenu(menuOption: SettingsMenu) {
        putInt(SETTINGS_MENU, menuOption.order)
    }

    override suspend fun getSettingsPushedMenu(): SettingsMenu? {
        return getInt(SETTINGS_MENU).toSettingsMenu()
    }

    override fun resetSettingsPushedMenu() {
        // Unlike the other resets, this one writes SETTINGS_SCREEN's order instead of -1. A read
        // before any store gets -1, but a read after a reset gets the value mapped from
        // SETTINGS_SCREEN's order.
        putInt(SETTINGS_MENU, defaultSettingsValue)
    }

    override fun storeToolsPushedCard(card: ToolsCard) {
        putInt(TOOLS_TAB, card.order)
    }

    override suspend fun getToolsPushedCard(): ToolsCard? {
        return getInt(TOOLS_TAB).toToolsCard()
    }

    override fun resetToolsPushedCard() {
        putInt(TOOLS_TAB, defaultValue)
    }

    companion object {
        const val SEGMENT = "MSETopTab"
        const val PUSHED_SEGMENT = "PushedSegment"
        const val MY_PUSHED_SEGMENT = "MyPushedSegment"
        const val SETTINGS_MENU = "SettingsMenu"
        const val TOOLS_TAB = "ToolsTab"

        const val defaultValue = -1
        /**
         * This is not const because it is read from an enum property at runtime.
         */
        val defaultSettingsValue = SettingsMenu.SETTINGS_SCREEN.order
    }
}
