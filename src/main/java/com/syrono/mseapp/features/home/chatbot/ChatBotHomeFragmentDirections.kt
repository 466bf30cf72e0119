/*
 * Exposes the two global home navigation actions under this fragment's name, each delegating to
 * HomeNavDirections; only the companion functions are usable.
 */
package com.syrono.mseapp.features.home.chatbot

import androidx.navigation.NavDirections
import com.syrono.mseapp.HomeNavDirections

class ChatBotHomeFragmentDirections private constructor() {
    companion object {
        fun globalToMseHomeContent(): NavDirections =
            HomeNavDirections.globalToMseHomeContent()

        fun globalToMyMseHomeContent(): NavDirections =
            HomeNavDirections.globalToMyMseHomeContent()
    }
}
