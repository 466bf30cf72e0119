/*
 * Converts card type strings to CardType by exact, case-sensitive comparison with the companion
 * constants.
 */
package com.syrono.mseapp.core.home.mymse.models

class UserFeedCardTypeGenerator : CardTypeConverter {
    override fun getCardTypeFromString(cardType: String): CardType {
        // Any unmatched string, such as "Top_Tip", falls back to STANDARD instead of failing.
        return when (cardType) {
            topTip -> CardType.TOP_TIP
            top_deals -> CardType.TOP_DEALS
            standard -> CardType.STANDARD
            regular_payment -> CardType.REGULAR_PAYMENT
            else -> CardType.STANDARD
        }
    }

    companion object {
        const val topTip = "top_tip"
        const val top_deals = "top_deals"
        const val standard = "standard"
        const val regular_payment = "regular_payment"
    }
}
