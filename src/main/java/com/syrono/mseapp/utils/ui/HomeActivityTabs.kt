/*
 * Fixed tab-name strings, usable as the tabName for startHomeActivityInSpecificTab.
 */
package com.syrono.mseapp.utils.ui

object HomeActivityTabs {

    const val mse = "mse"
    const val tools = "tools"
    const val bot = "bot"
    const val myMse = "myMse"
}
