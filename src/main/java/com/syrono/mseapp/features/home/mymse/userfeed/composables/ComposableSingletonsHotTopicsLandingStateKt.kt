/*
 * Supplies three fixed pieces of the landing state: a get-started title, a signed-in cell, and a
 * spacer. The title and the spacer are LazyItemScope extensions, so they fit item blocks of a lazy
 * list.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.features.home.mymse.composables.OnboardingCarouselTitle
import com.syrono.mseapp.features.home.mymse.composables.SignedInCell

/**
 * Holding these in an object means each lambda is created once and shared across uses.
 */
@Suppress("ktlint:standard:function-naming")
/**
 * Composable lambda singletons for the hot topics landing state
 */
object ComposableSingletonsHotTopicsLandingStateKt {

    /**
     * The header text is passed as a string resource id.
     */
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
        OnboardingCarouselTitle(R.string.feed_get_started_header)
    }

    /**
     * This lambda has no receiver, so it can be used outside lazy item blocks.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SignedInCell()
    }

    /**
     * Adds a full-width 24dp vertical gap between lazy list items.
     */
    internal val lambda_3: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.fillMaxWidth().height(24.dp),
        )
    }
}
