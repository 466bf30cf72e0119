/*
 * Values stored under the authLauncherMode intent extra.
 */
package com.syrono.mseapp.features.signup

object AuthLauncherMode {
    const val onBoardingFlow = "onBoardingFlow"
    const val modal = "modal"
}
