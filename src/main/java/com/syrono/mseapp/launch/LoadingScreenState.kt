/*
 * Lists the phases the launch loading screen can show.
 */
package com.syrono.mseapp.launch

enum class LoadingScreenState {
    SHOWING_SPLASH,
    CHECKING_COOKIES
}
