/*
 * Returns a lazy-list item lambda that, when composed, gets the welcome strings for the given page
 * and shows them through WelcomeTitle.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun PortraitLayoutWelcomeTitle(page: Int): @Composable LazyItemScope.() -> Unit = {
    val welcomeMessages = getWelcomeStrings(page)
    WelcomeTitle(
        strings = welcomeMessages,
    )
}
