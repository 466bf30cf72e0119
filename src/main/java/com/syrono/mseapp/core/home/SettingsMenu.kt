/*
 * Numbers the settings menus; fromOrder turns a number back into a menu, and any value outside 0
 * to 2 gives SETTINGS_SCREEN.
 */
package com.syrono.mseapp.core.home

enum class SettingsMenu(val order: Int) {
    SETTINGS_SCREEN(0),
    LINKED_ACCOUNTS(1),
    USER_PREFERENCES(2);

    companion object {
        fun fromOrder(order: Int): SettingsMenu {
            // The when repeats each constant's order, so a new constant also needs a branch here.
            return when (order) {
                0 -> SETTINGS_SCREEN
                1 -> LINKED_ACCOUNTS
                2 -> USER_PREFERENCES
                else -> SETTINGS_SCREEN
            }
        }
    }
}
