/*
 * Numbers the cards of the tools tab; fromOrder maps 0 to 3 back to a card and sends any other
 * number, e.g. 4, to TOOLS_SCREEN.
 */
package com.syrono.mseapp.core.home

enum class ToolsCard(val order: Int) {
    TOOLS_SCREEN(0),
    CREDIT_CLUB_HOMEPAGE(1),
    CREDIT_CLUB_LOGIN(2),
    CREDIT_CLUB_LOGIN_LEGACY(3);

    companion object {
        fun fromOrder(order: Int): ToolsCard {
            // A constant added without a branch here would resolve to TOOLS_SCREEN.
            return when (order) {
                0 -> TOOLS_SCREEN
                1 -> CREDIT_CLUB_HOMEPAGE
                2 -> CREDIT_CLUB_LOGIN
                3 -> CREDIT_CLUB_LOGIN_LEGACY
                else -> TOOLS_SCREEN
            }
        }
    }
}
