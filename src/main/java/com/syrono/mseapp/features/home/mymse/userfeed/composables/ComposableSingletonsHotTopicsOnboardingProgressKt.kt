package com.syrono.mseapp.features.home.mymse.userfeed.composables

import androidx.compose.runtime.Composable
import com.syrono.mseapp.features.home.mymse.composables.SignedInCell

@Suppress("ktlint:standard:function-naming")
/**
 * Composable lambda singletons for the hot topics onboarding progress
 */
object ComposableSingletonsHotTopicsOnboardingProgressKt {

    /**
     * Same content as the landing state's lambda_2, but held as a separate instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SignedInCell()
    }
}
